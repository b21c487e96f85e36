/*
 * Exposes an upcoming live tile through LiveItemInfo by reading each value from the wrapped tile,
 * so callers never have to unwrap a missing "data" object themselves.
 */
package com.cylara.data.model.api.bff.items

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.ContentType
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.ItemAnalytics
import com.cylara.data.model.api.bff.LiveItemInfo
import com.cylara.data.model.api.bff.PeacockNotification

/**
 * Upcoming live tile item whose "data" payload is a CysaNixTile.
 */
data class CysaNixItem(
    @SerializedName("data") val tile: CysaNixTile? = null,
) : Item(), LiveItemInfo {

    override fun canEqual(other: Any?): Boolean = other is CysaNixItem

    /**
     * The upcoming analytics are the item's own itemAnalytics, not anything inside the tile.
     */
    override val upcomingItemAnalytics: ItemAnalytics?
        get() = itemAnalytics

    override val cysaNixModal: CysaNixModal? get() = tile?.cysaNixModal
    /**
     * The string properties fall back to "" when the tile or the value is null, while the modal,
     * contentType and notification stay nullable. isTileNull is the only way to tell a missing
     * tile from empty values.
     */
    override val channelID: String get() = tile?.channelId.orEmpty()
    override val pid: String get() = tile?.pid.orEmpty()
    override val callSign: String get() = tile?.callSign.orEmpty()
    override val contentType: ContentType? get() = tile?.contentType
    override val machineName: String get() = tile?.machineName.orEmpty()
    override val peacockNotification: PeacockNotification? get() = tile?.peacockNotification
    override val isTileNull: Boolean
        get() = tile == null
}
