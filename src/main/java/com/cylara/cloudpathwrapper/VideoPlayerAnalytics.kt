/*
 * Describes a live item's analytics as nullable read-only fields on top of OriginData. A grouping
 * item nests the analytics of its entries in all.
 */
package com.cylara.cloudpathwrapper

/**
 * The app's analytics data of a live item, with the analytics of each entry it groups in [all].
 */
interface VideoPlayerAnalytics : OriginData {
    val all: List<VideoPlayerAnalytics>?
    val alternateStream: Boolean?
    val callSign: String?
    val externalAdvertiserId: String?
    val league: String?
    val liveEntitlement: String?
    val originXY: String?
    val ratingWithAdvisories: String?
    val sport: String?
}
