/*
 * Contract for the stored playback settings: what was last played (channel, pid, stream access
 * name, analytic brand), the preferred language and the signed-in account details, with setters
 * only for the values the app writes back.
 */
package app.prefs;

import androidx.annotation.Nullable;

/** The playback and live-channel settings the app keeps; PlaybackPrefs stores them. */
public interface PlaybackPrefsApi {

    String getCallsign();

    boolean isPlayerQosPanelShown();

    String getPreferredLanguage();

    void setPreferredLanguage(String value);

    String getLastPlayedChannel();

    void setLastPlayedChannel(String value);

    @Nullable
    String getLastPlayedPid();

    /**
     * Accepts null, matching the nullable getter above.
     */
    void setLastPlayedPid(@Nullable String pid);

    void setLastPlayedStreamAccessName(String accessName);

    String getLastPlayedChannelAnalyticBrand();

    void setLastPlayedChannelAnalyticBrand(String value);

    String getTelemundoCallsign();

    void setOnboardingMvpdConfirmed(boolean value);

    void clearVodProviderPrompts();

    String getBroadcastCoastType();

    String getUserIdmId();

    String getUserEmail();
}
