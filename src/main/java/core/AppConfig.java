package core;

/**
 * The TV-provider (MVPD) flags the auth manager reads. The remote config model that EnvConfig
 * holds (com.cylara.config.model.AppConfig) carries none of them, so each comes from a plain
 * default here: no channel is exempt from auth kill, no brand filter, no temp pass configured and
 * geo failures are reported.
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

    /** Null while no temp pass is configured. */
    public static TempPassConfig getTempPassConfig() {
        return null;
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
