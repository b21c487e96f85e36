/*
 * Adds one page-load event for the networks screen to the BFF tracking calls.
 */
package com.cylara.commonui.components.ui.networks.analytics;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalytics;

public interface NetworksAnalytics extends BffAnalytics {
    /**
     * Reports that the networks page is loaded.
     */
    void trackLoadData();
}
