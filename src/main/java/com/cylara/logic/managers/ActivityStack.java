/*
 * Keeps static state guarded by the class lock: the activities in push order, and the feature-flag
 * client with its HTTP client provider. Every method is static synchronized, so pushes, removals
 * and reads from different threads don't interleave.
 */
package com.cylara.logic.managers;

import android.app.Activity;

import com.cylara.logic.managers.launchdarkly.LaunchDarklyClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The app's open activities, oldest first, and the feature-flag client that lives while one of
 * them is in the foreground: the application sets the client up when the first activity starts
 * and releases it when the last one stops.
 */
public final class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();
    private static LaunchDarklyClient launchDarklyClient;
    private static Provider<OkHttpClient> httpClientProvider;

    private ActivityStack() {
    }

    public static synchronized void init(LaunchDarklyClient client, Provider<OkHttpClient> httpClient) {
        launchDarklyClient = client;
        httpClientProvider = httpClient;
    }

    /**
     * Only the client is checked, so this turns false after release until init runs again.
     */
    public static synchronized boolean isInitialized() {
        return launchDarklyClient != null;
    }

    /** The live guide is offered while the feature-flag client is set up. */
    public static synchronized boolean isLiveGuideAvailable() {
        return isInitialized();
    }

    public static synchronized void release() {
        launchDarklyClient = null;
        httpClientProvider = null;
    }

    public static synchronized void push(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        // Removes the first entry equal to the activity, so an activity pushed twice needs two
        // removals.
        activities.remove(activity);
    }

    public static synchronized List<Activity> getActivities() {
        // Returns a copy, so callers may iterate it while activities are pushed or removed.
        return new ArrayList<>(activities);
    }
}
