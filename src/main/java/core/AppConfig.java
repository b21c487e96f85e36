/*
 * Static MVPD flag answers: three fixed false values, plus a temp-pass table read from
 * LaunchDarkly on every call. getTempPassConfig turns the flag's JSON object into a
 * TempPassConfig. Its forGenre looks up a genre by name, so a caller gets a temp pass id, or null,
 * in two steps.
 */
package core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.launchdarkly.android.LDClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The TV-provider (MVPD) flags the auth manager reads. The remote config model that EnvConfig
 * holds (com.cylara.config.model.AppConfig) carries none of them, so each comes from a plain
 * default here: no channel is exempt from auth kill, no brand filter and geo failures are
 * reported. The temp passes by genre are a LaunchDarkly flag.
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static boolean isAuthKillExempt(String channelId) {
        return false;
    }

    public static boolean isBrandFilterEnabled() {
        return false;
    }

    public static boolean shouldIgnoreGeoFailure(String channelId) {
        return false;
    }

    /** The "temp-pass" flag, a JSON object of temp pass ids by genre; null while none is served. */
    public static TempPassConfig getTempPassConfig() {
        // Null is the fallback when the flag is not served. A value that is not an object, such as
        // an array, is treated the same way.
        JsonElement flag = LDClient.get().jsonVariation("temp-pass", null);
        if (flag == null || !flag.isJsonObject()) {
            return null;
        }
        Map<String, GenreTempPass> byGenre = new HashMap<>();
        for (Map.Entry<String, JsonElement> genre : ((JsonObject) flag).entrySet()) {
            // For example, {"drama": "tp1"} maps "drama" to a pass with id "tp1". A value that is
            // a nested object makes getAsString throw, and the whole call fails.
            byGenre.put(genre.getKey(), new GenreTempPass(genre.getValue().getAsString()));
        }
        return new TempPassConfig(byGenre);
    }

    /** Nothing is evaluated per MVPD, so a sign-in changes no flag. */
    public static void onMvpdAuthenticated() {
    }

    /** The temp passes offered, by genre. */
    public static final class TempPassConfig {
        private final java.util.Map<String, GenreTempPass> byGenre;

        public TempPassConfig(java.util.Map<String, GenreTempPass> byGenre) {
            this.byGenre = byGenre;
        }

        public GenreTempPass forGenre(String genre) {
            // A null genre and an unknown genre both give null, and the HashMap lookup is
            // case-sensitive.
            return genre == null ? null : byGenre.get(genre);
        }
    }

    public static final class GenreTempPass {
        private final String tempPassId;

        public GenreTempPass(String tempPassId) {
            this.tempPassId = tempPassId;
        }

        public String getTempPassId() {
            return tempPassId;
        }
    }
}
