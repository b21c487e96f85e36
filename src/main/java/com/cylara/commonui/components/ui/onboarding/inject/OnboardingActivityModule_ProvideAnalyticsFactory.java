/*
 * Factory for OnboardingAnalytics. get() pulls the Application from its provider on every call and
 * passes it to the module's createAnalytics through the static provideAnalytics. provideAnalytics
 * can also be called directly with a module and an Application. create() only builds the factory.
 */
package com.cylara.commonui.components.ui.onboarding.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.onboarding.analytics.OnboardingAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingActivityModule_ProvideAnalyticsFactory implements Factory<OnboardingAnalytics> {
    private final OnboardingActivityModule module;

    private final Provider<Application> applicationProvider;

    public OnboardingActivityModule_ProvideAnalyticsFactory(OnboardingActivityModule module,
                                                            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OnboardingAnalytics get() {
        // Each call asks the provider again and, since createAnalytics constructs anew, returns a
        // fresh analytics object.
        return provideAnalytics(module, applicationProvider.get());
    }

    public static OnboardingActivityModule_ProvideAnalyticsFactory create(OnboardingActivityModule module,
                                                      Provider<Application> applicationProvider) {
        return new OnboardingActivityModule_ProvideAnalyticsFactory(module, applicationProvider);
    }

    /** Proxies {@link OnboardingActivityModule#createAnalytics(Application)}. */
    public static OnboardingAnalytics provideAnalytics(OnboardingActivityModule instance, Application application) {
        // Throws instead of returning null if the module method yields null.
        return Preconditions.checkNotNullFromProvides(instance.createAnalytics(application));
    }
}
