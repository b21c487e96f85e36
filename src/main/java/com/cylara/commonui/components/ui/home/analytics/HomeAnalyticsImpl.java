/*
 * Sends home page events through MParticleAnalytics, labelled with the page type the module binds
 * for the fragment.
 */
package com.cylara.commonui.components.ui.home.analytics;

import android.app.Application;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalyticsImpl;
import com.cylara.commonui.components.ui.home.helper.HomePageType;

import analytics.MParticleAnalytics;
import app.marketing.MarketingModuleData;
import app.preview.Preview;

/**
 * Home page analytics: the BFF tile events of the base class, the page load and video previews.
 */
public class HomeAnalyticsImpl extends BffAnalyticsImpl implements HomeAnalytics {
    private static final String PAGE_NAME = "Home";
    private final HomePageType pageType;

    public HomeAnalyticsImpl(Application application, HomePageType pageType) {
        super(application);
        this.pageType = pageType;
    }

    @Override
    public void trackPageLoad() {
        // The reported type is the toString() of the page type's value.
        MParticleAnalytics.logPageLoadSimple(application, PAGE_NAME, pageType.getPageType().toString());
    }

    @Override
    public void trackPreview(Preview preview) {
        // Sections without marketing data are still reported, with a null V4 id and sponsor name.
        MarketingModuleData data = preview.getSection().getData();
        // Only the content id, page type, duration, elapsed time, progress and sponsor name are
        // filled; the remaining arguments are passed as null or 0.
        MParticleAnalytics.logVideoPreview(application, null, null, null, null,
                data != null ? data.getV4ID() : null, pageType.getPageType().toString(), preview.getDuration(), null,
                preview.getTimeElapsed(), preview.getProgress(), 0, 0, null, null,
                data != null ? data.getSponsorName() : null);
    }
}
