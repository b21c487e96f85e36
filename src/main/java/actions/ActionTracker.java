/*
 * Turns a CTA press on a tile into one CTA-exit analytics call. It takes the tile's own analytics
 * data, the title of its parent shelf and the page brand from the item.
 */
package actions;

import android.content.Context;

import com.cylara.data.model.api.bff.ActionableItem;
import com.cylara.data.model.api.bff.AnalyticsData;
import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.Item;

import analytics.MParticleAnalytics;

/**
 * Reports the CTA of a tile that was acted on, with the tile's shelf and page brand.
 */
public final class ActionTracker {

    private ActionTracker() {
    }

    public static void track(Context context, ActionableItem item, CTA cta) {
        // Only Item carries analytics data, so any other actionable item, or a missing CTA, logs
        // nothing.
        if (cta == null || !(item instanceof Item)) return;
        AnalyticsData analyticsData = ((Item) item).getAnalyticsData();
        // Missing analytics data makes the shelf title and the brand null; the event is still
        // logged.
        AnalyticsData shelf = analyticsData != null ? analyticsData.getParentAnalyticsData() : null;
        MParticleAnalytics.logCtaExit(context, cta.getAnalytics(), analyticsData, shelf != null ? shelf.getTitle() : null,
                analyticsData != null ? analyticsData.getPageBrand() : null);
    }
}
