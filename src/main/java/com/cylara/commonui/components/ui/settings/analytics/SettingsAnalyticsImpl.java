/*
 * Settings analytics implementation that passes the Application up to the shared base analytics
 * class and fills the settings tracking interface for screen views and brand-tile actions.
 */
package com.cylara.commonui.components.ui.settings.analytics;

import android.app.Application;

import com.cylara.data.model.api.bff.BrandTileItem;

import tracking.BaseAnalyticsImpl;

import playback.VideoAnalyticsData;

public class SettingsAnalyticsImpl extends BaseAnalyticsImpl implements SettingsAnalytics {

    public SettingsAnalyticsImpl(Application application) {
        super(application);
    }

    @Override
    public void trackScreenView(VideoAnalyticsData videoAnalyticsData) {

    }

    @Override
    public void trackAction(BrandTileItem item) {

    }

}
