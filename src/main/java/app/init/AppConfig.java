/*
 * Static accessors with no instances. The environment follows EnvConfig, while the flavor is a
 * constant.
 */
package app.init;

import config.EnvConfig;

/**
 * The build's environment and flavor, which AppModule puts beside the platform, version and brand
 * from resources when it builds AppConfigData.
 */
public final class AppConfig {

    private static final String FLAVOR = "mobile";

    private AppConfig() {
    }

    public static String getEnvironment() {
        // Any environment that is not production reports stage.
        return EnvConfig.getInstance().isProdEnvironment() ? "prod" : "stage";
    }

    public static String getFlavor() {
        return FLAVOR;
    }

    /** Whether page previews play: on when the build's Gardatix key is set. */
    public static final class Flags {

        private Flags() {
        }

        public static boolean isEnabled() {
            String key = EnvConfig.getInstance().getGardatixKey();
            // A null or empty key turns previews off, while any non-empty string turns them on.
            // EnvConfig is read afresh on each call.
            return key != null && !key.isEmpty();
        }
    }
}
