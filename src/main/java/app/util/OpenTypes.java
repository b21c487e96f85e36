/*
 * Holds action label strings and reads two first-launch values from the shared preferences of
 * PreferenceStore.
 */
package app.util;

import settings.prefs.PreferenceStore;

public class OpenTypes {
    public static String launchAction = "Launch";
    public static String openAction = "Open";
    public static String branchLinkAction = "Branch Link";
    public static String deepLinkAction = "Deep Link";

    public static String getFirstAppLaunchDate() {
        // Returns an empty string when the date was never stored; isFirstAppLaunch likewise
        // returns false when its key is absent.
        return PreferenceStore.getPreferences().getString("first_app_launch_date", "");
    }

    public static boolean isFirstAppLaunch() {
        return PreferenceStore.getPreferences().getBoolean("is_app_first_launch", false);
    }
}
