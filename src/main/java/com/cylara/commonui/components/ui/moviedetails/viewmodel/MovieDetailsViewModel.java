/*
 * Passes its parts to BffViewModel and starts the page fetch as part of binding.
 */
package com.cylara.commonui.components.ui.moviedetails.viewmodel;

import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.commonui.components.ui.moviedetails.analytics.MovieDetailsAnalytics;
import com.cylara.commonui.components.ui.moviedetails.interactor.MovieDetailsInteractor;
import com.cylara.commonui.components.ui.moviedetails.router.MovieDetailsRouter;

/**
 * The movie details page: the BFF sections of the movie the url alias names.
 */
public class MovieDetailsViewModel extends BffViewModel<MovieDetailsRouter, MovieDetailsInteractor, MovieDetailsAnalytics> {

    public MovieDetailsViewModel(MovieDetailsInteractor interactor, MovieDetailsRouter router, MovieDetailsAnalytics analytics) {
        super(interactor, router, analytics);
    }

    /** The screen does nothing but show the page, so binding the view model loads it. */
    @Override
    public void bindData() {
        // The base binding runs before loadPage, and every bindData call asks for the page again
        // through loadPage.
        super.bindData();
        loadPage();
    }
}
