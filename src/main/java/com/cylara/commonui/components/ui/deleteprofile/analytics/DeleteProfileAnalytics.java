/*
 * The one analytics event the delete-profile screen reports.
 */
package com.cylara.commonui.components.ui.deleteprofile.analytics;

public interface DeleteProfileAnalytics {
    /**
     * Reports that the user deleted the profile.
     */
    void trackProfileDeleted();
}
