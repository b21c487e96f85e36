/*
 * Dagger factory that supplies PeacockRouter by calling providePeacockRouter on its module, and it
 * throws if that call returns null. No instance is cached, so each get() produces whatever the
 * module returns on that call.
 */
package com.cylara.commonui.components.ui.peacock;

import com.cylara.commonui.components.ui.peacock.router.PeacockRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeacockFeatureModule_ProvidePeacockRouterFactory implements Factory<PeacockRouter> {
    private final PeacockFeatureModule module;

    public PeacockFeatureModule_ProvidePeacockRouterFactory(PeacockFeatureModule module) {
        this.module = module;
    }

    public static PeacockFeatureModule_ProvidePeacockRouterFactory create(PeacockFeatureModule module) {
        return new PeacockFeatureModule_ProvidePeacockRouterFactory(module);
    }

    public static PeacockRouter provideRouter(PeacockFeatureModule module) {
        return Preconditions.checkNotNullFromProvides(module.providePeacockRouter());
    }

    @Override
    public PeacockRouter get() {
        return provideRouter(module);
    }
}
