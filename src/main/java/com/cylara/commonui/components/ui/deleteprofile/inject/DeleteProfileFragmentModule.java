/*
 * Creates the delete-profile view model and its analytics. The generated factories call these
 * methods and reject a null result.
 */
package com.cylara.commonui.components.ui.deleteprofile.inject;

import android.content.Context;

import com.cylara.commonui.components.ui.deleteprofile.analytics.DeleteProfileAnalytics;
import com.cylara.commonui.components.ui.deleteprofile.analytics.DeleteProfileAnalyticsImpl;
import com.cylara.commonui.components.ui.deleteprofile.viewmodal.DeleteProfileViewModel;

/**
 * Builds the delete-profile screen's view model and analytics for injection.
 */
public class DeleteProfileFragmentModule {

    /**
     * The view model takes no arguments; it reaches the session itself through
     * AppSession.getInstance().
     */
    DeleteProfileViewModel provideDeleteProfileVM() {
        return new DeleteProfileViewModel();
    }

    DeleteProfileAnalytics provideDeleteProfileAnalyticsImpl(Context context) {
        return new DeleteProfileAnalyticsImpl(context);
    }
}
