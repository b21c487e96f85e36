/*
 * One process-wide instance holds the last resumed activity behind a weak reference, so tracking
 * an activity does not stop it from being collected once it finishes. Each resume replaces that
 * reference, and a fragment's resume does the same through its activity, which may be null.
 */
package com.cylara.logic.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/** Remembers the activity resumed last. */
public final class ActivityTracker {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private WeakReference<Activity> resumed = new WeakReference<>(null);

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void trackResume(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    /** A resumed fragment's activity is the one resumed. */
    public void onFragmentResumed(Fragment fragment) {
        trackResume(fragment.getActivity());
    }
}
