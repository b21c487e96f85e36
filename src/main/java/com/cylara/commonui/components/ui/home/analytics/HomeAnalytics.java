/*
 * Home page analytics: the BFF tile events, plus the page load and video preview progress.
 */
package com.cylara.commonui.components.ui.home.analytics;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalytics;

import app.preview.Preview;

public interface HomeAnalytics extends BffAnalytics {
    void trackPageLoad();

    /**
     * Reports how much of a section's video preview has played.
     */
    void trackPreview(Preview preview);
}
