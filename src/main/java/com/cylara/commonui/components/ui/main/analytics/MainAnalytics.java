/*
 * Adds no behaviour to BaseAnalyticsImpl; it only gives the main screen its own analytics type,
 * built from the application.
 */
package com.cylara.commonui.components.ui.main.analytics;

import android.app.Application;

import tracking.BaseAnalyticsImpl;

/**
 * Analytics of the main screen; its hosted screens report their own events.
 */
public class MainAnalytics extends BaseAnalyticsImpl {

    public MainAnalytics(Application application) {
        super(application);
    }
}
