/*
 * Thin wrapper over one SharedPreferences instance: each getter reads one key with a fixed
 * default, and each setter writes one key through apply(). After apply() the value is visible to
 * later reads at once, while the disk write happens in the background. Nothing is cached here, so
 * a change made through another wrapper of the same file shows up on the next read. clearSession
 * is the only bulk operation.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The tokens and flags DataManager keeps, in the app's one SharedPreferences file (the keys
 * "isDayZero" and "user_preferred_language" are shared with PreferenceStore). Token getters
 * return "" when the key is absent.
 */
public class PrefsHelper {

    private static final String SESSION_TOKEN = "session_token";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String USER_TOKEN = "user_token";
    private static final String ONBOARDING_TOKEN = "onboarding_token";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String SESSION_ID = "session_id";

    private final SharedPreferences prefs;

    public PrefsHelper(final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getAccessToken() {
        return prefs.getString(ACCESS_TOKEN, "");
    }

    public void setAccessToken(String value) {
        prefs.edit().putString(ACCESS_TOKEN, value).apply();
    }

    public String getSessionToken() {
        return prefs.getString(SESSION_TOKEN, "");
    }

    public void setSessionToken(String value) {
        prefs.edit().putString(SESSION_TOKEN, value).apply();
    }

    public String getRefreshToken() {
        return prefs.getString(REFRESH_TOKEN, "");
    }

    public String getUserToken() {
        return prefs.getString(USER_TOKEN, "");
    }

    public void setUserToken(String value) {
        prefs.edit().putString(USER_TOKEN, value).apply();
    }

    public String getOnboardingToken() {
        return prefs.getString(ONBOARDING_TOKEN, "");
    }

    public void setDeviceToken(String value) {
        prefs.edit().putString(DEVICE_TOKEN, value).apply();
    }

    public void setSessionId(String value) {
        prefs.edit().putString(SESSION_ID, value).apply();
    }

    /**
     * True on a device that has never stored the flag, so a fresh install counts as day zero until
     * setDayZero(false) is called.
     */
    public boolean isDayZero() {
        return prefs.getBoolean("isDayZero", true);
    }

    public void setDayZero(boolean value) {
        prefs.edit().putBoolean("isDayZero", value).apply();
    }

    public String getLocale() {
        return prefs.getString("user_preferred_language", "en");
    }

    /**
     * Null until the key is stored; the geofence model below follows the same rule.
     */
    public String getApiKey() {
        return prefs.getString("api_key", null);
    }

    public String getGeofenceModel() {
        return prefs.getString("geofence_model", null);
    }

    public String getPlatform() {
        return prefs.getString("platform", "android");
    }

    /** Removes the tokens and the session id; the flags stay. */
    public void clearSession() {
        // All removals go into one editor and one apply, so the keys disappear together; the
        // device token and the day-zero, locale and platform values survive.
        prefs.edit().remove(SESSION_TOKEN).remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).remove(USER_TOKEN)
                .remove(ONBOARDING_TOKEN).remove(SESSION_ID).apply();
    }
}
