// Stand-in for the LaunchDarkly Android client (com.launchdarkly.android), which no registry serves: only what the app calls.
package com.launchdarkly.android;

/** Told when the value of a feature flag changes. */
public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
