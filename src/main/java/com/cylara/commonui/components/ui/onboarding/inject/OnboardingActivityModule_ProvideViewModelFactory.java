/*
 * Factory for OnboardingViewModel. get() pulls one value from each of its five providers and
 * passes them with the module to the static provideViewModel, which calls the module's
 * createViewModel. Since createViewModel constructs with new, each get() produces a separate view
 * model with its own dependencies. create() only builds the factory.
 */
package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.analytics.OnboardingAnalytics;
import com.cylara.commonui.components.ui.onboarding.announcer.OnboardingAnnouncer;
import com.cylara.commonui.components.ui.onboarding.interactor.OnboardingInteractor;
import com.cylara.commonui.components.ui.onboarding.router.OnboardingRouter;
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;

import javax.inject.Provider;

import app.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingActivityModule_ProvideViewModelFactory implements Factory<OnboardingViewModel> {
    private final OnboardingActivityModule module;
    private final Provider<OnboardingAnnouncer> announcerProvider;
    private final Provider<OnboardingAnalytics> analyticsProvider;
    private final Provider<OnboardingRouter> routerProvider;
    private final Provider<OnboardingInteractor> interactorProvider;
    /**
     * Supplies the ResourceProvider, the last argument to createViewModel.
     */
    private final Provider<ResourceProvider> dependencyProvider;

    public OnboardingActivityModule_ProvideViewModelFactory(OnboardingActivityModule module,
        Provider<OnboardingAnnouncer> announcerProvider,
        Provider<OnboardingAnalytics> analyticsProvider, Provider<OnboardingRouter> routerProvider,
        Provider<OnboardingInteractor> interactorProvider,
        Provider<ResourceProvider> dependencyProvider) {
        this.module = module;
        this.announcerProvider = announcerProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public OnboardingViewModel get() {
        // Arguments follow createViewModel's parameter order: announcer, analytics, router,
        // interactor, resource provider. The module then reorders them for the constructor.
        return provideViewModel(
                module,
                announcerProvider.get(),
                analyticsProvider.get(),
                routerProvider.get(),
                interactorProvider.get(),
                dependencyProvider.get());
    }

    public static OnboardingActivityModule_ProvideViewModelFactory create(OnboardingActivityModule module,
        Provider<OnboardingAnnouncer> announcerProvider, Provider<OnboardingAnalytics> analyticsProvider,
        Provider<OnboardingRouter> routerProvider, Provider<OnboardingInteractor> interactorProvider,
        Provider<ResourceProvider> dependencyProvider) {
        // create() takes the providers in the same order as the constructor.
        return new OnboardingActivityModule_ProvideViewModelFactory(module, announcerProvider, analyticsProvider, routerProvider, interactorProvider, dependencyProvider);
    }

    /** Proxies {@link OnboardingActivityModule#createViewModel(OnboardingAnnouncer, OnboardingAnalytics, OnboardingRouter, OnboardingInteractor, ResourceProvider)}. */
    public static OnboardingViewModel provideViewModel(OnboardingActivityModule instance, OnboardingAnnouncer licenseAnnouncer,
      OnboardingAnalytics analytics, OnboardingRouter router,
      OnboardingInteractor interactor, ResourceProvider resourceProvider) {
        // The announcer arrives here as licenseAnnouncer. A null view model from the module throws
        // instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.createViewModel(
                licenseAnnouncer, analytics, router, interactor, resourceProvider));
    }
}
