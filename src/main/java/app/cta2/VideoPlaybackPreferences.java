/*
 * Stores the stream-on-Wi-Fi checkbox state as the boolean "video_playback" in the app preference
 * store, using a synchronous commit.
 */
package app.cta2;

import android.content.SharedPreferences;
import android.view.View;

import settings.prefs.PreferenceStore;

public class VideoPlaybackPreferences  {
    public void savePlaybackPreference(View view, boolean isStreamOnWiFiChecked) {
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putBoolean("video_playback", isStreamOnWiFiChecked);
        editor.commit();
    }
}
