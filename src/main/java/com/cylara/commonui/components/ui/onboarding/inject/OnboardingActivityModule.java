/*
 * Factory methods for the onboarding screen's parts. Analytics is built from the Application, the
 * announcer from a ResourceProvider, the router with no inputs, the interactor from a data manager
 * and interactor service, and the view model from the other four plus a ResourceProvider. Every
 * creator except provideOnboardingViewModel builds a new instance per call, and the matching
 * Factory classes call them.
 */
package com.cylara.commonui.components.ui.onboarding.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.onboarding.analytics.OnboardingAnalytics;
import com.cylara.commonui.components.ui.onboarding.analytics.OnboardingAnalyticsImpl;
import com.cylara.commonui.components.ui.onboarding.announcer.OnboardingAnnouncer;
import com.cylara.commonui.components.ui.onboarding.announcer.OnboardingAnnouncerImpl;
import com.cylara.commonui.components.ui.onboarding.interactor.OnboardingInteractor;
import com.cylara.commonui.components.ui.onboarding.interactor.OnboardingInteractorImpl;
import com.cylara.commonui.components.ui.onboarding.router.OnboardingRouter;
import com.cylara.commonui.components.ui.onboarding.router.OnboardingRouterImpl;
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;

import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;

import app.resources.ResourceProvider;

import service.InteractorService;

public class OnboardingActivityModule {

    /**
     * The parameter order differs from the constructor order: the constructor takes announcer,
     * interactor, router, analytics, resourceProvider.
     */
    OnboardingViewModel createViewModel(OnboardingAnnouncer announcer, OnboardingAnalytics analytics, OnboardingRouter router, OnboardingInteractor interactor, ResourceProvider resourceProvider) {
        return new OnboardingViewModel(announcer, interactor, router, analytics, resourceProvider);
    }

    OnboardingAnalytics createAnalytics(Application application) {
        return new OnboardingAnalyticsImpl(application);
    }

    /**
     * The parameter is the ResourceProvider handed to the announcer, despite its name.
     */
    OnboardingAnnouncer createAnnouncer(ResourceProvider announcer) {
        return new OnboardingAnnouncerImpl(announcer);
    }

    OnboardingRouter createRouter() {
        return new OnboardingRouterImpl();
    }

    OnboardingInteractor createInteractor(DataManager dataManager, InteractorService interactorService) {
        return new OnboardingInteractorImpl(dataManager, interactorService);
    }

    /**
     * Builds nothing; it wraps the view model it is given.
     */
    ProvidedValue<OnboardingViewModel> provideOnboardingViewModel(OnboardingViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }
}
