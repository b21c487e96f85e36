/*
 * Dagger factory for SearchViewModel. On each get it resolves the interactor, router, analytics
 * and repository providers, and the module builds a new view model from them. Whether those four
 * are shared between view models depends on the providers passed to create. With factories that
 * build new objects, each get produces a fresh set. If the module returns null, checkNotNull
 * throws NullPointerException.
 */
package com.cylara.commonui.components.ui.search.di;

import com.cylara.commonui.components.ui.search.analytics.SearchAnalytics;
import com.cylara.commonui.components.ui.search.interactor.SearchInteractor;
import com.cylara.commonui.components.ui.search.router.SearchRouter;
import com.cylara.commonui.components.ui.search.viewmodel.SearchViewModel;

import javax.inject.Provider;

import app.data2.AlgoliaSearcher;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class SearchFragmentModule_ProvideViewModelFactory implements Factory<SearchViewModel> {
    private final SearchFragmentModule module;

    /**
     * Each of the four provider fields matches one constructor argument of the view model, in the
     * same order as createViewModel.
     */
    private final Provider<SearchInteractor> interactorProvider;

    private final Provider<SearchRouter> routerProvider;

    private final Provider<SearchAnalytics> analyticsProvider;

    private final Provider<AlgoliaSearcher> repositoryProvider;

    public SearchFragmentModule_ProvideViewModelFactory(SearchFragmentModule module,
                                                        Provider<SearchInteractor> interactorProvider,
                                                        Provider<SearchRouter> routerProvider,
                                                        Provider<SearchAnalytics> analyticsProvider,
                                                        Provider<AlgoliaSearcher> repositoryProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchViewModel get() {
        // Java evaluates arguments left to right, so the providers are called in the order
        // interactor, router, analytics, repository. Any side effects of building them happen in
        // that order.
        return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), repositoryProvider.get());
    }

    public static SearchFragmentModule_ProvideViewModelFactory create(SearchFragmentModule module,
                                                                      Provider<SearchInteractor> interactorProvider,
                                                                      Provider<SearchRouter> routerProvider,
                                                                      Provider<SearchAnalytics> analyticsProvider,
                                                                      Provider<AlgoliaSearcher> repositoryProvider) {
        return new SearchFragmentModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, repositoryProvider);
    }

    /**
     * Static, so a view model can be built from already-resolved dependencies without a factory
     * instance. The argument order must stay in step with createViewModel.
     */
    public static SearchViewModel provideViewModel(SearchFragmentModule instance,
                                                   SearchInteractor interactor, SearchRouter router, SearchAnalytics analytics, AlgoliaSearcher repository) {
        return checkNotNull(instance.createViewModel(interactor, router, analytics, repository));
    }
}
