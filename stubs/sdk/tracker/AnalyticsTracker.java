// Stand-in for the Algolia insights click tracker (scrambled as tracker.AnalyticsTracker), which no registry serves: only what the app calls.
// A no-op recorder: in debug mode it logs each action.
package tracker;

import android.util.Log;

import java.util.List;

import v1.AlternateGroupTvBinding;

public final class AnalyticsTracker {
    private static final AnalyticsTracker TRACKER = new AnalyticsTracker();

    private boolean debug;

    public static AnalyticsTracker getTracker() {
        return TRACKER;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void trackAction(String action, String queryId, AlternateGroupTvBinding.ContextData data, List<Integer> positions) {
        if (debug) {
            Log.d("AnalyticsTracker", action + " " + queryId + " " + data.query + " " + positions);
        }
    }
}
