/*
 * Reads and writes settings through one injected SharedPreferences, each accessor bound to a fixed
 * key with its own default when the key is absent. Setters open a fresh editor per call. All but
 * setPreferredLanguage use apply(), which updates the in-memory map at once and writes to disk in
 * the background.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class PlaybackPrefs implements PlaybackPrefsApi {

    private final SharedPreferences prefs;

    public PlaybackPrefs(final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public String getCallsign() {
        // Returns null until a callsign has been stored under this key.
        return prefs.getString("callsign", null);
    }

    @Override
    public boolean isPlayerQosPanelShown() {
        return prefs.getBoolean("showPlayerQosPanel", false);
    }

    @Override
    public String getPreferredLanguage() {
        // Defaults to "en" when no language has been saved.
        return prefs.getString("user_preferred_language", "en");
    }

    @Override
    public void setPreferredLanguage(String value) {
        // commit() blocks the calling thread until the write finishes, and its success flag is not
        // used.
        prefs.edit().putString("user_preferred_language", value).commit();
    }

    @Override
    public String getLastPlayedChannel() {
        return prefs.getString("live_last_played_channel", null);
    }

    @Override
    public void setLastPlayedChannel(String value) {
        prefs.edit().putString("live_last_played_channel", value).apply();
    }

    @Nullable
    @Override
    public String getLastPlayedPid() {
        return prefs.getString("live_last_played_pid", null);
    }

    @Override
    public void setLastPlayedPid(@Nullable String pid) {
        // In SharedPreferences, putting a null string removes the key, so the getter falls back to
        // its null default again.
        prefs.edit().putString("live_last_played_pid", pid).apply();
    }

    @Override
    public void setLastPlayedStreamAccessName(String accessName) {
        prefs.edit().putString("live_last_played_stream_access_name", accessName).apply();
    }

    @Override
    public String getLastPlayedChannelAnalyticBrand() {
        return prefs.getString("live_last_played_channel_analytic_brand", null);
    }

    @Override
    public void setLastPlayedChannelAnalyticBrand(String value) {
        prefs.edit().putString("live_last_played_channel_analytic_brand", value).apply();
    }


    @Override
    public String getTelemundoCallsign() {
        return prefs.getString("telemundocallsign", null);
    }

    @Override
    public void setOnboardingMvpdConfirmed(boolean value) {
        prefs.edit().putBoolean("onboarding_mvpd_confirmed", value).apply();
    }

    @Override
    public void clearVodProviderPrompts() {
        // Both flags are set to true through two separate editors, so they are applied as two
        // independent writes rather than one edit.
        prefs.edit().putBoolean("no_tv_provider_selected_for_vod", true).apply();
        prefs.edit().putBoolean("fork_screen_shown_first_time_vod", true).apply();
    }

    @Override
    public String getBroadcastCoastType() {
        return prefs.getString("broadcastCoastType", null);
    }

    @Override
    public String getUserIdmId() {
        // The default here and in getUserEmail is an empty string rather than null, so a missing
        // value reads as empty.
        return prefs.getString("NBC_USER_IDM_ID_V2", "");
    }

    @Override
    public String getUserEmail() {
        return prefs.getString("NBC_USER_EMAIL_V2", "");
    }
}
