/*
 * Dagger factory that produces MovieDetailsViewModel through
 * MovieDetailsActivityModule.provideViewModel. It stores the module and providers for the
 * interactor, router and analytics. get() resolves them in that order and hands them to
 * newInstance, which passes them to the module and null-checks the result. The module builds a new
 * view model on each call, so every get() yields a separate MovieDetailsViewModel built from
 * dependencies requested again for that call.
 */
package com.cylara.commonui.components.ui.moviedetails.inject;

import com.cylara.commonui.components.ui.moviedetails.analytics.MovieDetailsAnalytics;
import com.cylara.commonui.components.ui.moviedetails.interactor.MovieDetailsInteractor;
import com.cylara.commonui.components.ui.moviedetails.router.MovieDetailsRouter;
import com.cylara.commonui.components.ui.moviedetails.viewmodel.MovieDetailsViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieDetailsActivityModule_ProvideViewModelFactory implements Factory<MovieDetailsViewModel> {
    private final MovieDetailsActivityModule module;

    /**
     * Resolved on each get(), not at construction, so creating the factory requests no interactor.
     */
    private final Provider<MovieDetailsInteractor> interactorProvider;

    /**
     * Supplies the router argument; whether it returns a new or shared router depends on its own
     * binding, and the same holds for analyticsProvider.
     */
    private final Provider<MovieDetailsRouter> routerProvider;

    private final Provider<MovieDetailsAnalytics> analyticsProvider;

    public MovieDetailsActivityModule_ProvideViewModelFactory(MovieDetailsActivityModule module,
                                                              Provider<MovieDetailsInteractor> interactorProvider,
                                                              Provider<MovieDetailsRouter> routerProvider,
                                                              Provider<MovieDetailsAnalytics> analyticsProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Dependencies are requested interactor first, then router, then analytics, matching the
     * parameter order of provideViewModel.
     */
    @Override
    public MovieDetailsViewModel get() {
        return newInstance(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get());
    }

    /**
     * Forwards the module and the three providers unchanged to the constructor; nothing is
     * resolved here.
     */
    public static MovieDetailsActivityModule_ProvideViewModelFactory create(
            MovieDetailsActivityModule module,
            Provider<MovieDetailsInteractor> interactorProvider,
            Provider<MovieDetailsRouter> routerProvider,
            Provider<MovieDetailsAnalytics> analyticsProvider) {
        return new MovieDetailsActivityModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider);
    }

    public static MovieDetailsViewModel newInstance(MovieDetailsActivityModule instance,
                                                    MovieDetailsInteractor interactor,
                                                    MovieDetailsRouter router,
                                                    MovieDetailsAnalytics analytics) {
        // Preconditions.checkNotNullFromProvides wraps the module's result before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor, router, analytics));
    }
}
