/*
 * Reports whether a weakly held activity exists and its lifecycle has reached RESUMED.
 */
package app.lifecycle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

public class ActivityStateChecker {
  public static boolean isActivityResumed(WeakReference<FragmentActivity> activityWeakReference) {
    // A null reference or a collected activity yields false. RESUMED is the highest lifecycle
    // state, so the check is true only while the activity is resumed.
    return activityWeakReference != null &&
        activityWeakReference.get() != null &&
        activityWeakReference.get().getLifecycle().getCurrentState()
            .isAtLeast(Lifecycle.State.RESUMED);
  }
}
