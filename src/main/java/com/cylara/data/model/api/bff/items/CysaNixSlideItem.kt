/*
 * Wraps a tile read from the JSON "data" key and forwards each LiveItemInfo property to it on
 * every read, copying nothing. String properties turn a null tile or field into an empty string,
 * while the other properties stay nullable.
 */
package com.cylara.data.model.api.bff.items

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.ContentType
import com.cylara.data.model.api.bff.LiveItemInfo
import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.data.model.api.bff.SlideItem2
import com.cylara.data.model.api.bff.ItemAnalytics
import com.cylara.data.model.api.bff.analytics.VideoPreviewAnalytics

data class CysaNixSlideItem(
    @SerializedName("data") val tile: CysaNixSlideTile? = null,
) : SlideItem2(), LiveItemInfo {

    /**
     * Limits equality to other CysaNixSlideItem instances, so a different SlideItem2 subclass
     * with the same tile never compares equal.
     */
    override fun canEqual(other: Any): Boolean = other is CysaNixSlideItem

    /**
     * Returns the same itemAnalytics object this item already exposes.
     */
    override val upcomingItemAnalytics: ItemAnalytics
        get() = itemAnalytics

    override val cysaNixModal: CysaNixModal? get() = tile?.cysaNixModal

    /**
     * Builds a new default VideoPreviewAnalytics on each read, so nothing carries between calls.
     */
    val videoPreviewAnalyticsData: VideoPreviewAnalytics get() = VideoPreviewAnalytics()
    override val channelID: String get() = tile?.channelId.orEmpty()
    override val pid: String get() = tile?.pid.orEmpty()
    override val callSign: String get() = tile?.callSign.orEmpty()
    override val contentType: ContentType? get() = tile?.contentType
    override val machineName: String get() = tile?.machineName.orEmpty()
    override val peacockNotification: PeacockNotification? get() = tile?.peacockNotification
    /**
     * Lets callers detect a missing tile, which the empty-string fallbacks above would otherwise
     * hide.
     */
    override val isTileNull: Boolean
        get() = tile == null
}
