/*
 * Supplies the movie details screen's objects for injection: the URL alias read from the launching
 * intent, an interactor built with it, a router, an analytics object tied to the Application, and
 * a view model made from the interactor, router and analytics. The view model is also offered
 * wrapped in ProvidedValue. All the other methods build a new object on every call. The matching
 * _Factory classes call these methods and null-check what they return.
 */
package com.cylara.commonui.components.ui.moviedetails.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.moviedetails.analytics.MovieDetailsAnalytics;
import com.cylara.commonui.components.ui.moviedetails.analytics.MovieDetailsAnalyticsImpl;
import com.cylara.commonui.components.ui.moviedetails.interactor.MovieDetailsInteractor;
import com.cylara.commonui.components.ui.moviedetails.interactor.MovieDetailsInteractorImpl;
import com.cylara.commonui.components.ui.moviedetails.router.MovieDetailsRouter;
import com.cylara.commonui.components.ui.moviedetails.router.MovieDetailsRouterImpl;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.moviedetails.viewmodel.MovieDetailsViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;

import service.InteractorService;

import util.StringUtils;

public class MovieDetailsActivityModule {

    /**
     * A missing "urlAlias" extra gives the fallback passed to StringUtils.orDefault instead of null,
     * so later providers always get a value.
     */
    String provideUrlAlias(MovieDetailsActivity activity) {
        return StringUtils.orDefault(activity.getIntent().getStringExtra("urlAlias"), "");
    }

    /**
     * Passes the alias through unchanged to MovieDetailsInteractorImpl, together with the data and
     * service dependencies.
     */
    MovieDetailsInteractor provideInteractor(DataManager dataManager, InteractorService interactorService, String urlAlias) {
        return new MovieDetailsInteractorImpl(dataManager, interactorService, urlAlias);
    }

    MovieDetailsRouter provideRouter() {
        return new MovieDetailsRouterImpl();
    }

    /**
     * Builds the view model from exactly the three dependencies it is given and adds nothing of
     * its own.
     */
    MovieDetailsViewModel provideViewModel(
            MovieDetailsInteractor interactor,
            MovieDetailsRouter router,
            MovieDetailsAnalytics analytics) {
        return new MovieDetailsViewModel(interactor, router, analytics);
    }

    /**
     * Wraps the view model it is given instead of building another.
     */
    ProvidedValue<MovieDetailsViewModel> provideMovieDetailsViewModel(MovieDetailsViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }

    /**
     * Needs only the Application, not the activity, to build the analytics object.
     */
    MovieDetailsAnalytics provideShowDetailsAnalytics(Application application) {
        return new MovieDetailsAnalyticsImpl(application);
    }
}
