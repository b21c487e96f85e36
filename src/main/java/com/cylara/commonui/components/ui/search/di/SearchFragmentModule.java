/*
 * Factory methods for the search screen's dependencies. They build a router, analytics bound to
 * the Application, an interactor from a DataManager and an InteractorService, an AlgoliaSearcher
 * from a Context, and a view model built from those four. Each call constructs a new object. The
 * package-private methods are called by the Dagger factory classes in the same package, which wrap
 * each result in checkNotNull.
 */
package com.cylara.commonui.components.ui.search.di;

import android.app.Application;
import android.content.Context;

import com.cylara.commonui.components.ui.search.analytics.SearchAnalytics;
import com.cylara.commonui.components.ui.search.analytics.SearchAnalyticsImpl;
import com.cylara.commonui.components.ui.search.interactor.SearchInteractor;
import com.cylara.commonui.components.ui.search.interactor.SearchInteractorImpl;
import com.cylara.commonui.components.ui.search.router.SearchRouter;
import com.cylara.commonui.components.ui.search.router.SearchRouterImpl;
import com.cylara.commonui.components.ui.search.viewmodel.SearchViewModel;

import app.data.DataManager;

import app.data2.AlgoliaSearcher;

import service.InteractorService;

public class SearchFragmentModule {

    SearchRouter createRouter() {
        return new SearchRouterImpl();
    }

    SearchAnalytics createAnalytics(Application application) {
        return new SearchAnalyticsImpl(application);
    }

    SearchInteractor createInteractor(DataManager dataManager, InteractorService repository) {
        return new SearchInteractorImpl(dataManager, repository);
    }

    AlgoliaSearcher createRepository(Context context) {
        return new AlgoliaSearcher(context);
    }

    /**
     * The arguments are passed in this order because the view model factory supplies them in this
     * order.
     */
    SearchViewModel createViewModel(SearchInteractor searchInteractor, SearchRouter searchRouter, SearchAnalytics searchAnalytics, AlgoliaSearcher repository) {
        return new SearchViewModel(searchInteractor, searchRouter, searchAnalytics, repository);
    }
}
