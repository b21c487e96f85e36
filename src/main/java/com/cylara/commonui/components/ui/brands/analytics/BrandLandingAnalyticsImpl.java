/*
 * Both live tile kinds go through one private method that sends a content click with the category
 * "Live". That click carries the positions of the tile and its section, their titles, the
 * section's sponsor and machine names, and the brand title. The page load sends the brand title
 * with the brand landing page type. application comes from BffAnalyticsImpl.
 */
package com.cylara.commonui.components.ui.brands.analytics;

import android.app.Application;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalyticsImpl;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.OnAirNowItem;
import com.cylara.data.model.api.bff.items.CysaNixItem;

import analytics.MParticleAnalytics;

/**
 * Reports the brand landing page of one brand (its display title) and taps on its live tiles.
 */
public class BrandLandingAnalyticsImpl extends BffAnalyticsImpl implements BrandLandingAnalytics {
    private final String brandTitle;

    public BrandLandingAnalyticsImpl(Application application, String brandTitle) {
        super(application);
        this.brandTitle = brandTitle;
    }

    @Override
    public void trackPageLoad() {
        // brandTitle is passed twice, on either side of the page type string.
        MParticleAnalytics.logPageLoadWithCategoryOnly(application, brandTitle,
                BffRequest.Variables.PageType.BRAND_LANDING_PAGE.toString(), brandTitle);
    }

    @Override
    public void trackOnAirNowClick(OnAirNowItem onAirNowItem) {
        trackLiveClick(onAirNowItem);
    }

    @Override
    public void trackCysaNixClick(CysaNixItem cysaNixItem) {
        trackLiveClick(cysaNixItem);
    }

    private void trackLiveClick(Item item) {
        // A tile without item analytics sends null in both slots that carry the title. The
        // analytics data and its parent section data are read unconditionally, so every tile must
        // carry them.
        String title = item.getItemAnalytics() != null ? item.getItemAnalytics().getTitle() : null;
        // Arguments are positional: tile position, section position, section title, tile title,
        // "Live", tile title again, the brand title twice, then the section's sponsor and machine
        // names. The slots between them are null.
        MParticleAnalytics.logContentClickSimple(
                application,
                null,
                item.getAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getTitle(),
                title,
                "Live",
                title,
                null,
                null,
                null,
                brandTitle,
                brandTitle,
                null,
                null,
                null,
                item.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                item.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                null,
                null,
                null);
    }
}
