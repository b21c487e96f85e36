package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.analytics;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageAnalytics;

/** What the screen that offers a signed-in user to spend a credit reports. */
public interface OutOfPackageUseCreditAnalytics extends OutOfPackageAnalytics {
}
