/*
 * Adds deep-link handling and live routing to the BFF view model. The constructor takes the
 * deep-link strings and registers a callback on the loading flag; that callback passes the page
 * value to openDeepLink once and then blanks both strings. loadData adds a page-load report to
 * each load, and bindData subscribes to section item events to open the live screen.
 */
package com.cylara.commonui.components.ui.home.viewmodel;

import androidx.databinding.Observable;

import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.commonui.components.ui.home.analytics.HomeAnalytics;
import com.cylara.commonui.components.ui.home.interactor.HomeInteractor;
import com.cylara.commonui.components.ui.home.router.HomeRouter;
import com.cylara.data.model.api.bff.items.LiveId;

import app.analytics.GardatixPreviewAnalytics;
import playback.EventBridge;
import logging.Logger;
import settings.Settings;

/**
 * Shows the home BFF page (hero, lead carousel, shelves, premium shelf, marketing module, continue
 * watching, link and selectable groups) and, when opened from a deep link, routes to its target
 * once the page has loaded.
 */
public class HomeViewModel extends BffViewModel<HomeRouter, HomeInteractor, HomeAnalytics> {
    private final GardatixPreviewAnalytics previewAnalytics;
    /**
     * Not final because the callback sets both to empty strings after following the link; the page
     * type is only ever logged.
     */
    private String deeplinkPageType;
    private String deeplinkPageValue;

    public HomeViewModel(HomeInteractor interactor, HomeRouter router, HomeAnalytics analytics, EventBridge config,
                         GardatixPreviewAnalytics previewAnalytics, Settings settings, String deeplinkPageType,
                         String deeplinkPageValue) {
        super(interactor, router, analytics);
        this.previewAnalytics = previewAnalytics;
        this.deeplinkPageType = deeplinkPageType;
        this.deeplinkPageValue = deeplinkPageValue;

        Logger.info("HomeViewModel", "/init/ #deepLink; pageType: '%s', pageValue: '%s'", deeplinkPageType, deeplinkPageValue);
        // Registered during construction, so it is already in place when the fragment's first
        // onResume calls loadData.
        observeReadyState();
    }

    public GardatixPreviewAnalytics getPreviewAnalytics() {
        return previewAnalytics;
    }

    /** The page load is tracked as the page starts loading, as on the other BFF screens. */
    @Override
    public void loadData() {
        super.loadData();
        getParams().trackPageLoad();
    }

    /** An On Now tile opens the live screen on its channel, as on a brand page. */
    @Override
    public void bindData() {
        super.bindData();
        // The subscription is added to getDisposables() so it ends with the view model's other
        // subscriptions. Each event passes a call-sign LiveId, the parent shelf's machine name, a
        // null content type and item position 0.
        getDisposables().add(getSectionItemEvents().events().subscribe(onAirNowItem -> getRepository().navigateToLive(
                new LiveId.CallSignIdentity(onAirNowItem.getTile().getCallSign()),
                onAirNowItem.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                onAirNowItem.getTile().getPeacockNotification(), null, 0)));
    }

    /**
     * The deep link is followed once, on the first load that completes; it is cleared then, so a
     * reload stays on the home page.
     */
    private void observeReadyState() {
        getLoading().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Expects a non-null page value. An empty value means there was no deep link or it
                // was already followed, so nothing happens.
                if (getLoading().get() && !deeplinkPageValue.isEmpty()) {
                    Logger.debug("HomeViewModel", "[observeReadyState] #deepLink; pageType: %s, pageValue: %s", deeplinkPageType, deeplinkPageValue);
                    // The value is copied and both fields are blanked before openDeepLink runs, so
                    // any later loading change finds an empty value and the link is never opened
                    // twice.
                    String deepLink = deeplinkPageValue;
                    deeplinkPageType = "";
                    deeplinkPageValue = "";
                    getRepository().openDeepLink(deepLink);
                }
            }
        });
    }
}
