/*
 * Declares the discovery screen's tracking calls on top of BaseAnalytics: video story tiles, item
 * selections with an action and position, item impressions and named events.
 */
package com.cylara.commonui.components.ui.discovery.analytics;

import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.VideoStoryItem;

import tracking.BaseAnalytics;

public interface DiscoveryAnalytics extends BaseAnalytics {

    void trackTile(VideoStoryItem videoStoryItem);

    /**
     * positionOption is a boxed Float, so a caller may pass null.
     */
    void trackItemSelected(Item item, String action, Float positionOption);

    void trackItemImpression(Item item);

    void trackEvent(String event);

}
