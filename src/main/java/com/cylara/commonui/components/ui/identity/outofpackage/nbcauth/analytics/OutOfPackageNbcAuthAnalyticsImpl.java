/*
 * Inherits all reporting from OutOfPackageAnalyticsImpl; this subclass only gives the screen's
 * analytics interface its own injectable type.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.analytics;

import android.app.Application;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageAnalyticsImpl;

public class OutOfPackageNbcAuthAnalyticsImpl extends OutOfPackageAnalyticsImpl implements OutOfPackageNbcAuthAnalytics {

    public OutOfPackageNbcAuthAnalyticsImpl(Application application) {
        super(application);
    }
}
