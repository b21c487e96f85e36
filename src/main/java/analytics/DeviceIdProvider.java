/*
 * Both lookups read Settings.Secure through the context's content resolver. Without a context,
 * each falls back to a fixed answer.
 */
package analytics;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's id and ad-tracking choice for analytics hits.
 */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    /** The device's Android id; null without a context. */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Whether the user limited ad tracking in the system settings; false without a context. */
    public static Boolean isAdTrackingOptedOut(Context context) {
        if (context == null) {
            return false;
        }
        // The setting defaults to 0 when it is absent, so only a stored 1 counts as opted out; any
        // other value reads as false.
        return Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) == 1;
    }
}
