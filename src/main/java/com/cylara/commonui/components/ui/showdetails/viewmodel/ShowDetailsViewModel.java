/*
 * Adds no state to BffViewModel. It passes the interactor, router, analytics, gradient event and
 * playback bridge to the base, and only changes binding so the page starts loading as soon as the
 * view model is bound. The interactor's url alias decides which show is loaded.
 */
package com.cylara.commonui.components.ui.showdetails.viewmodel;

import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;
import com.cylara.commonui.components.ui.showdetails.analytics.ShowDetailsAnalytics;
import com.cylara.commonui.components.ui.showdetails.interactor.ShowDetailsInteractor;
import com.cylara.commonui.components.ui.showdetails.router.ShowDetailsRouter;

import playback.EventBridge;

/**
 * The show details page: the BFF sections of the show the url alias names, with the gradient
 * background and the playback events of its tiles.
 */
public class ShowDetailsViewModel extends BffViewModel<ShowDetailsRouter, ShowDetailsInteractor, ShowDetailsAnalytics> {

    public ShowDetailsViewModel(ShowDetailsInteractor interactor, ShowDetailsRouter router, ShowDetailsAnalytics analytics,
                                GradientBackgroundEvent gradientEvent, EventBridge playbackController) {
        super(interactor, router, analytics, gradientEvent, playbackController);
    }

    /** The screen does nothing but show the page, so binding the view model loads it. */
    @Override
    public void bindData() {
        // The base binds first, so whatever it sets up is in place before loadPage starts.
        super.bindData();
        loadPage();
    }
}
