package com.cylara.data.model.api.bff.analytics

import java.io.Serializable

/**
 * What a tile's video preview reports to analytics.
 */
data class VideoPreviewAnalytics(
    val show: String? = null,
    val season: String? = null,
    val episodeTitle: String? = null,
    val episodeNumber: String? = null,
    val videoId: String? = null,
    val entitlement: String? = null,
    val videoType: String? = null,
    val brand: String? = null
) : Serializable
