/*
 * Analytics for the network-not-included screen: it hands the application to the shared
 * out-of-package analytics base and adds no reporting of its own.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.analytics;

import android.app.Application;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageAnalyticsImpl;

public class NetworkNotIncludedAnalyticsImpl extends OutOfPackageAnalyticsImpl implements NetworkNotIncludedAnalytics {

    public NetworkNotIncludedAnalyticsImpl(Application application) {
        super(application);
    }
}
