/*
 * Factory for OnboardingRouter. get() calls the module's createRouter through the static
 * provideRouter, with no dependencies. Each call returns a new router.
 */
package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.router.OnboardingRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingActivityModule_ProvideRouterFactory implements Factory<OnboardingRouter> {
    private final OnboardingActivityModule module;

    public OnboardingActivityModule_ProvideRouterFactory(OnboardingActivityModule module) {
        this.module = module;
    }

    @Override
    public OnboardingRouter get() {
        return provideRouter(module);
    }

    public static OnboardingActivityModule_ProvideRouterFactory create(OnboardingActivityModule module) {
        return new OnboardingActivityModule_ProvideRouterFactory(module);
    }

    /** Proxies {@link OnboardingActivityModule#createRouter()}. */
    public static OnboardingRouter provideRouter(OnboardingActivityModule instance) {
        // A null router from the module is turned into an exception.
        return Preconditions.checkNotNullFromProvides(instance.createRouter());
    }
}
