/*
 * The single reporting hook of the out-of-package screens; OutOfPackageAnalyticsImpl accepts a
 * null video.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.helper;

import com.cylara.logic.model.Video;

import tracking.BaseAnalytics;

/** What the out-of-package screens report: the button the user pressed, for the locked video. */
public interface OutOfPackageAnalytics extends BaseAnalytics {
    void trackClick(String action, Video video);
}
