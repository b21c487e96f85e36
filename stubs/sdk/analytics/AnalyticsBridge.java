// Stand-in for the analytics bridge that VideoAnalyticsImp hands live starts to (analytics.AnalyticsBridge,
// in no file of the tree and served by no registry): only what the app calls.
// A recorder: it keeps the last live start's analytics.
package analytics;

import android.content.Context;

import com.cylara.data.model.api.bff.BffItemAnalytics;

public class AnalyticsBridge {
    private static final AnalyticsBridge INSTANCE = new AnalyticsBridge();

    private BffItemAnalytics lastLiveStart;

    public static AnalyticsBridge getInstance() {
        return INSTANCE;
    }

    public void trackLiveStart(BffItemAnalytics itemAnalytics, Context context) {
        lastLiveStart = itemAnalytics;
    }
}
