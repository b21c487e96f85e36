/*
 * Adds nothing to BaseAnalyticsImpl; it only hands the Application to the base constructor.
 */
package com.cylara.commonui.components.ui.webview.analytics;

import android.app.Application;

import tracking.BaseAnalyticsImpl;

public class WebViewAnalyticsImpl extends BaseAnalyticsImpl {

    public WebViewAnalyticsImpl(Application application) {
        super(application);
    }
}
