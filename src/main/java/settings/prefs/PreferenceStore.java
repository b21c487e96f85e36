/*
 * Keeps app-wide flags and strings in one private SharedPreferences file opened by init, which
 * must run first: until then the static handle is null and every read or write throws
 * NullPointerException. Typed getters and setters map fixed keys onto the generic getBoolean,
 * getString, putBoolean and putString helpers. Each write is committed synchronously. Caption
 * settings are stored as JSON and also cached in a static field, so after the first write or
 * successful read they come from memory rather than the file.
 */
package settings.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.cylara.logic.model.CaptionSettings;

public class PreferenceStore {
  private static Gson gson;
  /**
   * Cache for getClosedCaptions, filled by setClosedCaptions or by the first successful parse and
   * never cleared here.
   */
  private static CaptionSettings closedCaptionsSettings;
  private static SharedPreferences preferences;

  static {
    gson = new Gson();
  }

  public static void init(Context context) {
    // Each call repeats the lookup of the same file name and replaces the static handle.
    preferences = context.getSharedPreferences("dev_setting_pref", Context.MODE_PRIVATE);
  }

  /** The store's preferences file, for settings read by key. */
  public static SharedPreferences getInstance() {
    return preferences;
  }

  public static boolean isFirstLaunchComplete() {
    return getBoolean("first_launch_complete");
  }

  public static void setFirstLaunchComplete(boolean isFirstLaunchComplete) {
    putBoolean("first_launch_complete", isFirstLaunchComplete);
  }

  public static void setForkScreenShownFirstTimeLive(boolean isForkScreenShownFirstTime) {
    putBoolean("fork_screen_shown_first_time_live",
        isForkScreenShownFirstTime);
  }

  public static void setForkScreenShownFirstTimeVod(boolean isForkScreenShownFirstTime) {
    putBoolean("fork_screen_shown_first_time_vod",
        isForkScreenShownFirstTime);
  }

  public static void setMarketingScreenShownFirstTime(boolean isMarketingScreenShowFirstTime) {
    putBoolean("marketing_screen_shown_first_time",
        isMarketingScreenShowFirstTime);
  }

  public static boolean isForkScreenShownFirstTimeLive() {
    return getBoolean("fork_screen_shown_first_time_live");
  }

  public static boolean isForkScreenShownFirstTimeVod() {
    return getBoolean("fork_screen_shown_first_time_vod");
  }

  public static boolean isNoTvProviderSelectedForVod() {
    return getBoolean("no_tv_provider_selected_for_vod");
  }

  public static boolean isYesTvProviderSelectedForVod() {
    return getBoolean("yes_tv_provider_selected_for_vod");
  }

  public static void setUserPreferredLanguage(String userPreferredLanguage) {
    putString("user_preferred_language", userPreferredLanguage);
  }

  public static String getUserPreferredLanguage() {
    return getPreferences().getString("user_preferred_language",
        "en");
  }

  public static boolean isLanguageUnset() {
    // Checks whether the key is present rather than its value. A stored "en" therefore counts as
    // set, while getUserPreferredLanguage falls back to "en" when the key is missing.
    return !preferences.contains("user_preferred_language");
  }

  public static void setClosedCaptions(CaptionSettings captionSettings) {
    closedCaptionsSettings = captionSettings;
    SharedPreferences.Editor editor = getPreferences().edit();
    // The cache holds the caller's own object, while the file gets its JSON form as of this call.
    editor.putString("preferences_settings_closed_captions", gson.toJson(captionSettings));
    editor.commit();
  }

  public static CaptionSettings getClosedCaptions() {
    if (closedCaptionsSettings != null) {
      // Returns a new CaptionSettings built from the cached one, so readers do not receive the
      // cached reference.
      return new CaptionSettings(closedCaptionsSettings);
    }
    String json = getPreferences().getString("preferences_settings_closed_captions", null);
    if (json != null) {
      try {
        closedCaptionsSettings = gson.fromJson(json, CaptionSettings.class);
        // A copy, as the cached branch above gives.
        return new CaptionSettings(closedCaptionsSettings);
      } catch (Exception e) {
        // Any failure while parsing the stored JSON surfaces as IllegalArgumentException, and the
        // cache stays empty because the assignment never happened.
        throw new IllegalArgumentException("Object storaged with key preferences_settings_closed_captions is instanceof other class");
      }
    }

    // Reached only when neither the cache nor the file holds captions.
    return null;
  }

  public static boolean getBoolean(String key) {
    // A missing key reads as false.
    return getBooleanWithDefault(key, Boolean.FALSE);
  }

  public static boolean getBooleanWithDefault(String key, Boolean defaultValue) {
    // A null defaultValue is unboxed for getBoolean and throws NullPointerException.
    return getPreferences().getBoolean(key, defaultValue);
  }

  public static void putBoolean(String key, Boolean value) {
    SharedPreferences.Editor editor = getPreferences().edit();
    // A null value is unboxed here and throws NullPointerException.
    editor.putBoolean(key, value);
    // commit writes synchronously on the calling thread, and its success result is ignored.
    editor.commit();
  }

  public static String getString(String key) {
    return getPreferences().getString(key, null);
  }

  public static void putString(String key, String value) {
    SharedPreferences.Editor editor = getPreferences().edit();
    editor.putString(key, value);
    editor.commit();
  }

  public static String getBroadcastCoastType() {
    return getString("broadcastCoastType");
  }

  public static void setBroadcastCoastType(String broadcastCoastType) {
    putString("broadcastCoastType", broadcastCoastType);
  }

  public static boolean isTvProviderLinked() {
    return getBoolean("tv_provider_linked");
  }

  public static void setNoTvProviderSelectedForVod(boolean isLinked) {
    putBoolean("no_tv_provider_selected_for_vod", isLinked);
  }

  public static void setYesTvProviderSelectedForVod(boolean isLinked) {
    putBoolean("yes_tv_provider_selected_for_vod", isLinked);
  }

  public static void setNoTvProviderSelectedForLive(boolean isNoSelected) {
    putBoolean("no_tv_provider_selected_for_live", isNoSelected);
  }

  public static void setYesTvProviderSelectedForLive(boolean isYesSelected) {
    putBoolean("yes_tv_provider_selected_for_live", isYesSelected);
  }

  public static void setTvProviderLinked(boolean isLinked) {
    putBoolean("tv_provider_linked", isLinked);
  }

  public static void setLastSelectedMvpd(String mvpd) {
    putString("last_selected_mvpd", mvpd);
  }

  public static String getLastSelectedMvpd() {
    return getString("last_selected_mvpd");
  }

  public static boolean isOnboardingMvpdConfirmed() {
    return getBoolean("onboarding_mvpd_confirmed");
  }

  public static void setServiceZip(String serviceZip) {
    putString("serviceZip", serviceZip);
  }

  public static String getServiceZip() {
    return getString("serviceZip");
  }

  public static boolean isDayZero() {
    // Unlike most flags here, a missing key reads as true, so day zero holds until
    // setIsDayZero(false) is stored.
    return getPreferences().getBoolean("isDayZero", true);
  }

  public static void setIsDayZero(boolean isDayZero) {
    putBoolean("isDayZero", isDayZero);
  }

  public static void setPreferencesHasUserDataTransferred(Boolean hasUserDataTransferred) {
    putBoolean("preferences_has_user_data_transferred", hasUserDataTransferred);
  }

  public static void setRecentWatchedVideoTitle(String recentWatchedVideoTitle) {
    putString("recent_watched_video_title", recentWatchedVideoTitle);
  }

  public static String getRecentWatchedVideoTitle() {
    // Returns an empty string, not null, when nothing was stored.
    return getPreferences().getString("recent_watched_video_title", "");
  }

  public static void clearLivePlayback() {
    // Putting null through the editor removes the key, so later reads get their defaults.
    putString("live_last_played_pid", null);
    putString("live_last_played_channel", null);
  }

  public static Boolean getZeroBounceVerify(Boolean defaultValue) {
    return getBooleanWithDefault("zero_bounce_verify", defaultValue);
  }

  public static void setZeroBounceVerify(Boolean value) {
    putBoolean("zero_bounce_verify", value);
  }

  public static Boolean getZeroBounceVerifyOverride(Boolean defaultValue) {
    return getBooleanWithDefault("zero_bounce_verify_override", defaultValue);
  }

  public static void setZeroBounceVerifyOverride(Boolean value) {
    putBoolean("zero_bounce_verify_override", value);
  }

  public static void incrementCounter(String key) {
    int counter = 0;
    // A missing key starts at 0, so the first call stores 1, and a stored 4 becomes 5. Read and
    // write are separate steps with no lock, so concurrent calls can lose an increment. A non-int
    // value under the key makes getInt throw ClassCastException.
    if (getPreferences().contains(key)) {
      counter = getPreferences().getInt(key, 0);
    }
    SharedPreferences.Editor editor = getPreferences().edit();
    editor.putInt(key, counter + 1);
    editor.commit();
  }

  public static SharedPreferences getPreferences() {
    // Returns the same object as getInstance, which is null before init.
    return preferences;
  }
}
