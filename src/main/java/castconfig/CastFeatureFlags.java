/*
 * Static holder that cannot be created; isCastDisabled always returns false.
 */
package castconfig;

/**
 * Switches for the Chromecast feature. No configuration of this version turns casting off, so it
 * stays on.
 */
public final class CastFeatureFlags {

    private CastFeatureFlags() {
    }

    public static boolean isCastDisabled() {
        return false;
    }
}
