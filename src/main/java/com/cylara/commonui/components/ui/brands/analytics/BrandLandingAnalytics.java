/*
 * Adds three brand landing calls to the shared BFF tile events: one page load, and taps on
 * on-air-now and CysaNix live tiles.
 */
package com.cylara.commonui.components.ui.brands.analytics;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalytics;
import com.cylara.data.model.api.bff.OnAirNowItem;
import com.cylara.data.model.api.bff.items.CysaNixItem;

/**
 * Brand landing analytics: the BFF tile events of the base, the page load and the live tiles.
 */
public interface BrandLandingAnalytics extends BffAnalytics {
    void trackPageLoad();

    void trackOnAirNowClick(OnAirNowItem onAirNowItem);

    void trackCysaNixClick(CysaNixItem cysaNixItem);
}
