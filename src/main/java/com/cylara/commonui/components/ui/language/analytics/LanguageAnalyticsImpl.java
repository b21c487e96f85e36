/*
 * Language screen analytics on the shared base; the language choice is logged through
 * MParticleAnalytics with the application from the base.
 */
package com.cylara.commonui.components.ui.language.analytics;

import android.app.Application;

import analytics.MParticleAnalytics;
import tracking.BaseAnalyticsImpl;

public class LanguageAnalyticsImpl extends BaseAnalyticsImpl implements LanguageAnalytics {

    public LanguageAnalyticsImpl(Application application) {
        super(application);
    }

    @Override
    public void trackLanguageToggle(String language) {
        MParticleAnalytics.logLanguageToggle(application, language);
    }
}
