/*
 * Exposes the wrapped AnalyticsErrorEvent, non-null, under the name adaptee.
 */
package app.vod.update

import com.cylara.logic.analytics.AnalyticsErrorEvent

/**
 * A playback failure carried by the playback status updates, wrapping the player's analytics error.
 */
interface PlaybackError {
    val adaptee: AnalyticsErrorEvent
}
