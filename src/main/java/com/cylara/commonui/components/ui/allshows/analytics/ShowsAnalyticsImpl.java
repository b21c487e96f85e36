/*
 * Sends the all-shows events through the static MParticleAnalytics logger, using the application
 * kept by BffAnalyticsImpl. Both page loads share the page name and the paginated all-shows page
 * type. They differ only in whether a category label goes with the brand.
 */
package com.cylara.commonui.components.ui.allshows.analytics;

import android.app.Application;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalyticsImpl;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.SeriesItem;

import analytics.MParticleAnalytics;

/**
 * All-shows analytics: the page load for the selected brand (null for "All") and category, and
 * series tile clicks.
 */
public class ShowsAnalyticsImpl extends BffAnalyticsImpl implements ShowsAnalytics {
    private static final String PAGE_NAME = "All Shows";

    public ShowsAnalyticsImpl(Application application) {
        super(application);
    }

    @Override
    public void trackSeriesTileSelected(SeriesItem seriesItem, String categoryLabel, int categoryIndex, String brandTitle) {
        trackSeriesClick(seriesItem);
    }

    @Override
    public void trackCategorySelected(String brandTitle, String categoryLabel) {
        // A category pick is logged as a fresh page load that carries both the brand title and the
        // category label.
        MParticleAnalytics.logPageLoadWithClip(application, PAGE_NAME,
                BffRequest.Variables.PageType.PAGINATED_ALL_SHOWS.toString(), brandTitle, categoryLabel);
    }

    @Override
    public void trackPageView(String brandTitle) {
        // With no category, only the brand title goes with the page load.
        MParticleAnalytics.logPageLoadWithCategoryOnly(application, PAGE_NAME,
                BffRequest.Variables.PageType.PAGINATED_ALL_SHOWS.toString(), brandTitle);
    }
}
