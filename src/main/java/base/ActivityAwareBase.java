package base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.base.feature.ActivityProvider;
import com.cylara.logic.dataaccess.config.AppConfig;
import com.cylara.logic.managers.ActivityRouter;
import com.cylara.logic.model.Video;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;

import app.player.input.NavigationTarget;
import app.player.input.VideoPlayerDestination;
import device.DeviceInfo;

/**
 * Base of routers and helpers that act on whichever activity is in front. Created with any
 * context, it follows the application's activities until the screen it was made for is destroyed,
 * and holds the current one only weakly, so it never keeps a finished activity alive.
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
        // The screen it is made for (the context, else the one in front): once that is destroyed,
        // it stops following, so the application no longer holds it.
        final Activity owner = context instanceof Activity ? (Activity) context : current.get();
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
                if (activity == owner) application.unregisterActivityLifecycleCallbacks(this);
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

    /** Opens the screen for the video, which it reads from the "video" extra. */
    protected void startVideoActivity(Activity activity, Class<?> activityClass, Video video) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra("video", Parcels.wrap(video));
        activity.startActivity(intent);
    }

    protected void startIntentActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /** A live video plays on the main screen's live tab, any other in the VOD player. */
    protected Class<?> resolveActivityClass(Video video) {
        return video.isLive() ? ActivityRouter.getInstance().getRouteConfig().getMainActivity()
                : VodPlayerMobileFeatureActivity.class;
    }

    /** The VOD player is opened through the app's feature intents; other screens read the "video" extra. */
    protected void startResolvedVideoActivity(Activity activity, Class<?> activityClass, Video video) {
        if (activityClass == VodPlayerMobileFeatureActivity.class) {
            activity.startActivity(AppConfig.getInstance().getFeatureIntentBuilder()
                    .buildIntent(new VideoPlayerDestination(video.getGuid(), NavigationTarget.DEFAULT, false)));
        } else {
            startVideoActivity(activity, activityClass, video);
        }
    }

    /** Credits are spent on a Fire TV through its own screen. */
    protected boolean requiresFireTvCredits(Video video) {
        return DeviceInfo.getInstance().isFireTv();
    }
}
