/*
 * useLocalContent always returns false, so any branch gated by it never runs.
 */
package features;

/**
 * Switches of the settings pages. No configuration of this version asks for the Volley text
 * fetcher, so pages load through the app's HTTP client.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean useLocalContent() {
        return false;
    }
}
