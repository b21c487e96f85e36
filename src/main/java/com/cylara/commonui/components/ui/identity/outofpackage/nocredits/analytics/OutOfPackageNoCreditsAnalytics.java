package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.analytics;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageAnalytics;

/** What the screen shown to a signed-in user who has no credits left reports. */
public interface OutOfPackageNoCreditsAnalytics extends OutOfPackageAnalytics {
}
