package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.analytics;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageAnalytics;

/** What the screen shown when the TV provider's package lacks the network reports. */
public interface NetworkNotIncludedAnalytics extends OutOfPackageAnalytics {
}
