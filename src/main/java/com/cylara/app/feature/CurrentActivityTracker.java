/*
 * setActivity replaces the reference. getActivity returns null before any set, after a clear, or
 * once the activity is garbage collected, so callers must handle null.
 */
package com.cylara.app.feature;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the resumed activity weakly, so a tracked activity is never kept alive by it.
 */
public class CurrentActivityTracker {
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public Activity getActivity() {
        return activityRef.get();
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /** Forgets the activity only when it is the tracked one. */
    public void clearActivity(Activity activity) {
        // Identity comparison: clearing an old activity after a new one was set leaves the new one
        // tracked.
        if (activityRef.get() == activity) {
            activityRef = new WeakReference<>(null);
        }
    }
}
