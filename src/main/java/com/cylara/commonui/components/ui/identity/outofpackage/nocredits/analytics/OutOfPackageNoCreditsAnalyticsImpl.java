/*
 * Analytics for the no-credits screen: it passes the application to the shared out-of-package
 * analytics base and adds no reporting of its own.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.analytics;

import android.app.Application;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageAnalyticsImpl;

public class OutOfPackageNoCreditsAnalyticsImpl extends OutOfPackageAnalyticsImpl implements OutOfPackageNoCreditsAnalytics {

    public OutOfPackageNoCreditsAnalyticsImpl(Application application) {
        super(application);
    }
}
