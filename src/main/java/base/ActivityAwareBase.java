package base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.base.feature.ActivityProvider;

import java.lang.ref.WeakReference;

/**
 * Base of routers and helpers that act on whichever activity is in front. Created with any
 * context, it follows the application's activities and holds the current one only weakly, so it
 * never keeps a finished activity alive.
 */
public abstract class ActivityAwareBase {

    /** The current activity, and whether it is resumed. */
    public static final class ActivityHolder {
        private final Activity activity;
        private final boolean resumed;

        ActivityHolder(Activity activity, boolean resumed) {
            this.activity = activity;
            this.resumed = resumed;
        }

        @Nullable
        public Activity getActivity() {
            return activity;
        }

        public boolean isResumed() {
            return resumed;
        }

        public Activity component1() {
            return activity;
        }

        public boolean component2() {
            return resumed;
        }
    }

    private WeakReference<Activity> current = new WeakReference<>(null);
    private boolean resumed;

    public ActivityAwareBase(Context context) {
        Application application = (Application) context.getApplicationContext();
        // Made while a screen is already in front (a router of a fragment), it starts from that one.
        if (application instanceof ActivityProvider) {
            setCurrent(((ActivityProvider) application).getCurrentActivity(), false);
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                setCurrent(activity, false);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                setCurrent(activity, false);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                setCurrent(activity, true);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                if (current.get() == activity) resumed = false;
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (current.get() == activity) setCurrent(null, false);
            }
        });
    }

    private void setCurrent(Activity activity, boolean resumed) {
        current = new WeakReference<>(activity);
        this.resumed = resumed;
    }

    /** Null when no activity is in front. */
    @Nullable
    public ActivityHolder getActivityHolder() {
        Activity activity = current.get();
        return activity == null ? null : new ActivityHolder(activity, resumed);
    }

    @Nullable
    public ActivityHolder activityHolder() {
        return getActivityHolder();
    }

    @Nullable
    protected static ActivityHolder getActivityHolder(ActivityAwareBase owner) {
        return owner.getActivityHolder();
    }
}
