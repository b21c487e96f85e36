/*
 * Builds PeacockViewModel instances for Dagger. The constructor stores three javax.inject
 * providers. get() pulls one analytics, one router and one interactor from them and passes all
 * three to newInstance, which calls the view-model constructor in that order.
 */
package com.cylara.commonui.components.ui.peacock.viewmodel;

import com.cylara.commonui.components.ui.peacock.analytics.PeacockAnalytics;
import com.cylara.commonui.components.ui.peacock.interactor.PeacockInteractor;
import com.cylara.commonui.components.ui.peacock.router.PeacockRouter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PeacockViewModel_Factory implements Factory<PeacockViewModel> {
    private final Provider<PeacockAnalytics> analyticsProvider;

    private final Provider<PeacockRouter> routerProvider;

    private final Provider<PeacockInteractor> interactorProvider;

    public PeacockViewModel_Factory(Provider<PeacockAnalytics> analyticsProvider,
            Provider<PeacockRouter> routerProvider, Provider<PeacockInteractor> interactorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Each call asks every provider again, so whether view models share instances is decided by
     * the bindings behind the providers, not here.
     */
    @Override
    public PeacockViewModel get() {
        return newInstance(this.analyticsProvider.get(), this.routerProvider.get(), this.interactorProvider.get());
    }

    public static PeacockViewModel_Factory create(Provider<PeacockAnalytics> analyticsProvider,
            Provider<PeacockRouter> routerProvider, Provider<PeacockInteractor> interactorProvider) {
        return new PeacockViewModel_Factory(analyticsProvider, routerProvider, interactorProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold the three dependencies.
     */
    public static PeacockViewModel newInstance(PeacockAnalytics analytics, PeacockRouter router,
            PeacockInteractor interactor) {
        return new PeacockViewModel(analytics, router, interactor);
    }
}
