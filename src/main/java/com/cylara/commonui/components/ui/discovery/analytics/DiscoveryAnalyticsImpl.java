/*
 * Maps discovery screen events to MParticleAnalytics calls. All of them are tagged with one
 * section string, which page loads also use as the page name.
 */
package com.cylara.commonui.components.ui.discovery.analytics;

import android.app.Application;

import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.VideoStoryItem;

import analytics.MParticleAnalytics;

import tracking.BaseAnalyticsImpl;

/**
 * The discovery screen's events, under the "Mobile Discover" section title the BFF screens give
 * discover tiles.
 */
public class DiscoveryAnalyticsImpl extends BaseAnalyticsImpl implements DiscoveryAnalytics {

    private static final String SECTION = "Mobile Discover";

    public DiscoveryAnalyticsImpl(Application application) {
        super(application);
    }

    @Override
    public void trackTile(VideoStoryItem videoStoryItem) {
        // The story's series is reported as the click action and its brand title as the shelf.
        MParticleAnalytics.logClickActionWithShelf(application, videoStoryItem.getItemAnalytics().getSeries(),
                videoStoryItem.getItemAnalytics().getBrand().getTitle(), SECTION);
    }

    @Override
    public void trackItemSelected(Item item, String action, Float positionOption) {
        // The caller's action text takes the place that trackTile gives to the series.
        MParticleAnalytics.logClickActionWithShelf(application, action, item.getItemAnalytics().getBrand().getTitle(), SECTION);
    }

    @Override
    public void trackItemImpression(Item item) {
        // Sends the item's own position, then its parent shelf's position and sponsor name, both
        // read from the parent analytics data.
        MParticleAnalytics.logShelfImpression(application, item.getAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getPosition(), SECTION,
                item.getAnalyticsData().getParentAnalyticsData().getSponsorName());
    }

    @Override
    public void trackEvent(String event) {
        // SECTION fills both the page and the section argument; the event name goes last.
        MParticleAnalytics.logPageLoadWithShow(application, SECTION, SECTION, null, event);
    }
}
