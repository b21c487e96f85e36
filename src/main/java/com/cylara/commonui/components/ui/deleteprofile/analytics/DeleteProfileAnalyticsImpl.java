/*
 * Sends the profile-deleted event through MParticleAnalytics with the reason "User Initiated" and
 * the current date.
 */
package com.cylara.commonui.components.ui.deleteprofile.analytics;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import analytics.MParticleAnalytics;

public class DeleteProfileAnalyticsImpl implements DeleteProfileAnalytics {
    private final Context context;

    public DeleteProfileAnalyticsImpl(Context context) {
        this.context = context;
    }

    @Override
    public void trackProfileDeleted() {
        // SimpleDateFormat uses the default time zone, and Locale.US keeps the digits Western in
        // any device language.
        MParticleAnalytics.logProfileDeleted(context, "User Initiated",
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
    }
}
