/*
 * Holds static helpers only, and the private constructor stops anyone from creating an instance.
 * trackAppLaunch writes one info log line that names the activity and the intent that started it.
 */
package com.cylara.logic.utils;

import android.app.Activity;

import logging.Logger;

/** Activity helpers shared by the launcher. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Records that the app was launched through this activity. */
    public static void trackAppLaunch(Activity activity) {
        Logger.info("ActivityUtils", "[trackAppLaunch] activity: %s, intent: %s", activity, activity.getIntent());
    }
}
