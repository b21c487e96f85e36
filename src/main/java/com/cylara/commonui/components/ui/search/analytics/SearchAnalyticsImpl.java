/*
 * Sends search-screen analytics events to MParticleAnalytics, using the application held by the
 * base class. When result logging has a non-empty query, it also sends a "Search Result Click"
 * action through AnalyticsTracker. Before that action, it sets the user tracker session's user id
 * to the current mParticle user id. A no-results event goes to OmnitureManager first and then to
 * MParticleAnalytics.
 */
package com.cylara.commonui.components.ui.search.analytics;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mparticle.MParticle;
import com.cylara.logic.model.AlgoliaRootSearch;

import tracking.UserTracker;

import tracking.BaseAnalyticsImpl;

import java.util.Arrays;

import analytics.MParticleAnalytics;
import analytics.OmnitureManager;

import v1.AlternateGroupTvBinding;

import config.EnvConfig;

import tracker.AnalyticsTracker;

public class SearchAnalyticsImpl extends BaseAnalyticsImpl implements SearchAnalytics {

    public SearchAnalyticsImpl(Application application) {
        super(application);
    }

    @Override
    public void trackSearchEvent(String category, String action, String value) {
        MParticleAnalytics.trackEvent(application, category, action, value);
    }



    @Override
    public void trackSearchTerm(@NonNull String eventName, @NonNull String searchTerm) {
        MParticleAnalytics.logSearchTerm(application, eventName, searchTerm);
    }

    @Override
    public void trackPageEvent(@NonNull String pageTitle, @NonNull String eventName) {
        // The event name comes before the page title here, with null between them.
        MParticleAnalytics.logPageEvent(application, eventName, null, pageTitle);
    }

    @Override
    public void trackSearchFilters(String eventName, String eventType, String eventSubType, String eventContentCategory, String eventContentPosition, String eventContentType, String eventPromoName, Boolean includePremiumContent, String tier, String contentType, String network, String type, String objectType, String container, String premiumLabel){
        MParticleAnalytics.logSearchFilters(application, eventName, eventType, eventSubType, eventContentCategory, eventContentPosition, eventContentType, eventPromoName, includePremiumContent, tier, contentType, network, type, objectType, container, premiumLabel);
    }

    @Override
    public void trackSearchResults(String pageTitle, int totalHits, int ePro14, String ePro18, String ePro15, String channel, String subChannel, String network, String season, String genre, String rating, String series, String episode, String userType, String viewingAfter, @Nullable AlgoliaRootSearch algoliaRootSearch, String searchQuery) {
        // After series, five nulls are passed, and episode is passed after userType.
        // algoliaRootSearch and searchQuery are not sent to mParticle.
        MParticleAnalytics.logSearchResults(application, pageTitle, totalHits, ePro14, ePro18, ePro15, channel,subChannel, network, season, genre, rating, series, null, null, null, null, null, userType, episode, viewingAfter);
        // searchQuery must be non-null. An empty query logs results without the click action.
        // Otherwise the query, the int ePro14 and the Algolia query id are passed on, or a fixed
        // placeholder text when no search root exists.
        if(!searchQuery.isEmpty()){
            this.trackSearchResultClick(searchQuery,ePro14, algoliaRootSearch != null ? algoliaRootSearch.getQueryId() : "QueryId not available");
        }
    }

    private void trackSearchResultClick(String eV51, int eV52, String eV55){
        // The numeric mParticle id is turned into a decimal string. This needs an mParticle
        // instance that has a current user.
        String customerId = Long.toString(MParticle.getInstance().Identity().getCurrentUser().getId());

        UserTracker.forContext(application)
                .getSession()
                .setUserId(customerId);

        // Debug is turned on only in staging and before the action is sent. Nothing here turns it
        // off again.
        if(EnvConfig.getInstance().isStaging()){
            AnalyticsTracker.getTracker().setDebug(true);
        }

        // The query id is the second argument, the query is wrapped in ContextData, and the int
        // value becomes a one-element list.
        AnalyticsTracker.getTracker().trackAction("Search Result Click", eV55, new AlternateGroupTvBinding.ContextData(eV51), Arrays.asList(eV52));
    }

    @Override
    public void trackNoResults(String pageTitle, String searchQuery) {
        OmnitureManager.INSTANCE.trackSearch("None", false);
        MParticleAnalytics.logNoResults(application, pageTitle, searchQuery);
    }
}
