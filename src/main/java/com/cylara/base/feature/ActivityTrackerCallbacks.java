/*
 * Lifecycle callbacks that forward resume and pause to a CurrentActivityTracker, which decides
 * what to keep. Every other callback does nothing.
 */
package com.cylara.base.feature;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cylara.app.feature.CurrentActivityTracker;

/**
 * Keeps a CurrentActivityTracker on the resumed activity: set on resume, cleared on pause.
 */
public class ActivityTrackerCallbacks implements Application.ActivityLifecycleCallbacks {
    private final CurrentActivityTracker tracker;

    /**
     * The tracker is not checked here, so a null tracker throws on the first resume.
     */
    public ActivityTrackerCallbacks(CurrentActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        tracker.setActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Passes the paused activity itself, so the tracker is told which activity is leaving.
        tracker.clearActivity(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
