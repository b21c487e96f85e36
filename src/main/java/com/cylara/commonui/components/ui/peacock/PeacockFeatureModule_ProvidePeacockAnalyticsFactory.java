/*
 * Dagger factory that supplies PeacockAnalytics by calling providePeacockAnalytics on the module
 * it was created with, and it throws if that call returns null. Every get() calls the module
 * again, so nothing is cached at this level.
 */
package com.cylara.commonui.components.ui.peacock;

import com.cylara.commonui.components.ui.peacock.analytics.PeacockAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeacockFeatureModule_ProvidePeacockAnalyticsFactory implements Factory<PeacockAnalytics> {
    private final PeacockFeatureModule module;

    public PeacockFeatureModule_ProvidePeacockAnalyticsFactory(PeacockFeatureModule module) {
        this.module = module;
    }

    public static PeacockFeatureModule_ProvidePeacockAnalyticsFactory create(PeacockFeatureModule module) {
        return new PeacockFeatureModule_ProvidePeacockAnalyticsFactory(module);
    }

    /**
     * This static path serves callers that already hold the module, and it applies the same null
     * check as get().
     */
    public static PeacockAnalytics provideAnalytics(PeacockFeatureModule module) {

        return Preconditions.checkNotNullFromProvides(module.providePeacockAnalytics());
    }

    @Override
    public PeacockAnalytics get() {
        return provideAnalytics(module);
    }
}
