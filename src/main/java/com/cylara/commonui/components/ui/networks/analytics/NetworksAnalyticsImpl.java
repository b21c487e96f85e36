/*
 * Reports the networks page load under the page name Networks.
 */
package com.cylara.commonui.components.ui.networks.analytics;

import android.app.Application;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalyticsImpl;
import com.cylara.data.model.api.bff.BffRequest;

import analytics.MParticleAnalytics;

public class NetworksAnalyticsImpl extends BffAnalyticsImpl implements NetworksAnalytics {
    private static final String PAGE_NAME = "Networks";

    public NetworksAnalyticsImpl(Application application) {
        super(application);
    }

    @Override
    public void trackLoadData() {
        // The page type sent is the ALL_BRANDS string, the same value that
        // NetworksInteractorImpl.getPageTypeName requests, so the load event and the fetched page
        // name the same type.
        MParticleAnalytics.logPageLoadSimple(application, PAGE_NAME, BffRequest.Variables.PageType.ALL_BRANDS.toString());
    }
}
