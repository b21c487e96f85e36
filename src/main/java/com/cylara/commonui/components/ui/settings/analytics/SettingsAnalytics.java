/*
 * Declares the two tracking calls the settings screen adds to BaseAnalytics: a screen view with
 * its video analytics data, and an action with the tapped brand tile.
 */
package com.cylara.commonui.components.ui.settings.analytics;

import com.cylara.data.model.api.bff.BrandTileItem;

import playback.VideoAnalyticsData;
import tracking.BaseAnalytics;

/**
 * Analytics of the settings screen: its screen view and the actions taken on its items.
 */
public interface SettingsAnalytics extends BaseAnalytics {
    void trackScreenView(VideoAnalyticsData videoAnalyticsData);

    void trackAction(BrandTileItem item);
}
