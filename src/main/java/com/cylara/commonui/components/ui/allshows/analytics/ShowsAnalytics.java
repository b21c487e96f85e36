/*
 * Analytics for the all-shows screen, on top of the shared BffAnalytics calls: a series tile tap
 * with its category and brand context, a category change, and a page view.
 */
package com.cylara.commonui.components.ui.allshows.analytics;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalytics;
import com.cylara.data.model.api.bff.SeriesItem;

public interface ShowsAnalytics extends BffAnalytics {
    void trackSeriesTileSelected(SeriesItem seriesItem, String categoryLabel, int categoryIndex, String brandTitle);

    void trackCategorySelected(String brandTitle, String categoryLabel);

    void trackPageView(String brandTitle);
}
