/*
 * init checks the stack's list first, so calling it again for the same activity leaves one entry
 * rather than a duplicate.
 */
package playback;

import android.app.Activity;

import com.cylara.logic.managers.ActivityStack;

/**
 * Puts an activity that starts a playback-related flow on the app's activity stack, once.
 */
public final class LifecycleHelper {

    private LifecycleHelper() {
    }

    public static void init(Activity activity) {
        if (!ActivityStack.getActivities().contains(activity)) {
            ActivityStack.push(activity);
        }
    }
}
