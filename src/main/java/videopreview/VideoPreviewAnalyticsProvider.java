/*
 * Declares one call through which an item hands over its video preview's analytics data.
 */
package videopreview;

import com.cylara.data.model.api.bff.analytics.VideoPreviewAnalytics;

/**
 * An item that can describe its video preview for analytics.
 */
public interface VideoPreviewAnalyticsProvider {
    VideoPreviewAnalytics getVideoPreviewAnalyticsData();
}
