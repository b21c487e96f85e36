/*
 * Adds live-only fields to PlayerAnalytics. all is the one non-null member, so readers can iterate
 * it without a null check, though it may be empty.
 */
package com.cylara.cpc.core.model

/**
 * The analytics of a live item, with the analytics of each entry it groups in [all].
 */
interface PlayerAnalyticsLive : PlayerAnalytics {
    val all: List<PlayerAnalyticsLive>
    val alternateStream: Boolean?
    val callSign: String?
    val externalAdvertiserId: String?
    val league: String?
    val liveEntitlement: String?
    val originXY: String?
    val ratingWithAdvisories: String?
    val sport: String?
}
