// Stand-in for the LaunchDarkly Android client (com.launchdarkly.android), which no registry serves: only what the app calls.
package com.launchdarkly.android;

import com.google.gson.JsonElement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The feature flags of the app's LaunchDarkly project. No flag is served, so each variation answers
 * the caller's default; only a test's own call ({@link #setFlag}) gives a flag a value.
 */
public final class LDClient {

    private static final LDClient INSTANCE = new LDClient();

    private final Map<String, Object> flags = new ConcurrentHashMap<>();

    /**
     * Never throws here; LaunchDarkly's get() throws LaunchDarklyException until init has run.
     */
    public static LDClient get() {
        return INSTANCE;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        Object value = flags.get(flagKey);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public JsonElement jsonVariation(String flagKey, JsonElement defaultValue) {
        Object value = flags.get(flagKey);
        return value instanceof JsonElement ? (JsonElement) value : defaultValue;
    }

    /** Sets {@code flagKey} as the project's dashboard would; null takes the flag away. */
    public void setFlag(String flagKey, Object value) {
        if (value == null) flags.remove(flagKey); else flags.put(flagKey, value);
    }
}
