/*
 * Declares the tracking calls the search screen makes, on top of BaseAnalytics; it holds no logic,
 * and each implementation decides how a call is sent.
 */
package com.cylara.commonui.components.ui.search.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.logic.model.AlgoliaRootSearch;

import tracking.BaseAnalytics;

/**
 * What the search screen reports: searches, search terms, page views, filters, results and
 * searches without results.
 */
public interface SearchAnalytics extends BaseAnalytics {
    void trackSearchEvent(String category, String action, String value);

    /**
     * Both arguments are annotated non-null.
     */
    void trackSearchTerm(@NonNull String eventName, @NonNull String searchTerm);

    void trackPageEvent(@NonNull String pageTitle, @NonNull String eventName);

    void trackSearchFilters(String eventName, String eventType, String eventSubType, String eventContentCategory, String eventContentPosition, String eventContentType, String eventPromoName, Boolean includePremiumContent, String tier, String contentType, String network, String type, String objectType, String container, String premiumLabel);

    /**
     * totalHits and ePro14 are ints, and algoliaRootSearch is the only parameter annotated
     * nullable, so implementations must handle its absence.
     */
    void trackSearchResults(String pageTitle, int totalHits, int ePro14, String ePro18, String ePro15, String channel, String subChannel, String network, String season, String genre, String rating, String series, String episode, String userType, String viewingAfter, @Nullable AlgoliaRootSearch algoliaRootSearch, String searchQuery);

    /**
     * Takes the page title and the query that found nothing.
     */
    void trackNoResults(String pageTitle, String searchQuery);
}
