/*
 * Spend-a-credit reports come wholly from the shared out-of-package analytics, which receives the
 * application at construction.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.analytics;

import android.app.Application;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageAnalyticsImpl;

public class OutOfPackageUseCreditAnalyticsImpl extends OutOfPackageAnalyticsImpl implements OutOfPackageUseCreditAnalytics {

    public OutOfPackageUseCreditAnalyticsImpl(Application application) {
        super(application);
    }
}
