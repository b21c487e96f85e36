/*
 * Each setter opens its own edit and applies it, so the value is visible in memory at once and
 * written to disk in the background.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in user's identity (e-mail, IDM id and session token) in the app's settings
 * file, under the keys PlaybackPrefs reads them back from.
 */
public class AppPreferences {

    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences("dev_setting_pref", Context.MODE_PRIVATE);
    }

    public void setEmail(String email) {
        prefs.edit().putString("NBC_USER_EMAIL_V2", email).apply();
    }

    public void setIdmId(String idmId) {
        prefs.edit().putString("NBC_USER_IDM_ID_V2", idmId).apply();
    }

    public void setToken(String token) {
        prefs.edit().putString("NBC_USER_TOKEN_V2", token).apply();
    }
}
