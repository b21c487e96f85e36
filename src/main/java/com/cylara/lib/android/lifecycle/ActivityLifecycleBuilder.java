/*
 * Turns two optional callbacks into one Application.ActivityLifecycleCallbacks that counts started
 * activities. The setters store callbacks on the builder. build copies them into the returned
 * object, whose counter alone decides when each one fires. Only start and stop events matter; the
 * other callbacks are empty.
 */
package com.cylara.lib.android.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds activity callbacks that report when the app comes to the foreground (the first activity
 * started) and goes to the background (the last started activity stopped).
 */
public class ActivityLifecycleBuilder {
    /**
     * No-op defaults let build work when a setter is never called. Passing null to a setter
     * instead makes the first matching event throw NullPointerException.
     */
    private Function1<Activity, Unit> onFirstActivityStarted = activity -> Unit.INSTANCE;
    private Function1<Activity, Unit> onLastActivityStopped = activity -> Unit.INSTANCE;

    public ActivityLifecycleBuilder setOnFirstActivityStarted(Function1<Activity, Unit> callback) {
        this.onFirstActivityStarted = callback;
        return this;
    }

    public ActivityLifecycleBuilder setOnLastActivityStopped(Function1<Activity, Unit> callback) {
        this.onLastActivityStopped = callback;
        return this;
    }

    public Application.ActivityLifecycleCallbacks build() {
        // Captured at build time, so setter calls made afterwards change later builds but not this
        // one.
        final Function1<Activity, Unit> onFirst = onFirstActivityStarted;
        final Function1<Activity, Unit> onLast = onLastActivityStopped;
        return new Application.ActivityLifecycleCallbacks() {
            // Activities started and not yet stopped; each built object has its own count.
            private int startedCount;

            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment compares the old value, so only the 0-to-1 step fires. A starts
                // (0 to 1, fires), B starts (1 to 2), A stops (2 to 1), B stops (1 to 0, fires
                // below).
                if (startedCount++ == 0) {
                    onFirst.invoke(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedCount == 0) {
                    onLast.invoke(activity);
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
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }
}
