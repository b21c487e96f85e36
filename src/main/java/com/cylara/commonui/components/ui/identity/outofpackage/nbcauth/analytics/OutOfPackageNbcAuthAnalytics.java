package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.analytics;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageAnalytics;

/** What the sign-in offer shown to a signed-out user reports. */
public interface OutOfPackageNbcAuthAnalytics extends OutOfPackageAnalytics {
}
