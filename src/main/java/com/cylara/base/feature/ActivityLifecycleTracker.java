/*
 * Lifecycle callbacks that remember the last started activity through a weak reference. A start
 * replaces it, and a destroy clears it only when the destroyed activity is the one held. Every
 * other callback does nothing.
 */
package com.cylara.base.feature;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the most recently started activity until it is destroyed; the fallback for the
 * resumed-activity tracker while no activity is resumed.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts empty, so getActivity returns null until the first start.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public Activity getActivity() {
        // Can also return null once the activity has been garbage-collected, because the reference
        // is weak.
        return activityRef.get();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The latest start wins: starting B while A is still alive makes getActivity return B.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // An identity check, so destroying an older activity A leaves a newer B in place.
        if (activityRef.get() == activity) {
            activityRef = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
