/*
 * Sends each out-of-package action through the app's analytics helper, using the Application as
 * context.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.helper;

import android.app.Application;

import com.cylara.logic.model.Video;

import analytics.MParticleAnalytics;

/** Reports each button as a sign-up click with the video's show, season and brand. */
public class OutOfPackageAnalyticsImpl implements OutOfPackageAnalytics {
    private final Application application;

    public OutOfPackageAnalyticsImpl(Application application) {
        this.application = application;
    }

    @Override
    public void trackClick(String action, Video video) {
        // A null video is allowed: show title, season number and brand title are then all passed
        // as null. The last argument is null in every case.
        MParticleAnalytics.logSignUpClick(application, action,
                video != null ? video.getShowTitle() : null,
                video != null ? video.getSeasonNumber() : null,
                video != null ? video.getBrandDisplayTitle() : null,
                null);
    }
}
