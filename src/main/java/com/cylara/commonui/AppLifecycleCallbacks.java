/*
 * Mirrors activity lifecycle events into ActivityStack. An activity is pushed when it is created,
 * and removed either when it pauses while finishing or when it is destroyed. The remaining
 * activity and component callbacks are required by the two interfaces and have empty bodies.
 */
package com.cylara.commonui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cylara.logic.managers.ActivityStack;

/** Keeps ActivityStack's list of open activities as they are created and destroyed. */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A finishing activity reaches this call after it was already passed to remove when it
        // paused.
        ActivityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // A finishing activity is no longer open: the one it uncovers resumes before it is destroyed.
        if (activity.isFinishing()) {
            ActivityStack.remove(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
