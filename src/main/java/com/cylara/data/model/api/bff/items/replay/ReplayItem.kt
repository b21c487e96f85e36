/*
 * Wraps a ReplayTile and derives two display values from it; both are null when the tile is
 * missing.
 */
package com.cylara.data.model.api.bff.items.replay

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.Item

/**
 * Replay item whose "data" payload is a ReplayTile.
 */
data class ReplayItem(
    @SerializedName("data") val tile: ReplayTile? = null
) : Item() {

    override fun canEqual(other: Any?): Boolean = other is ReplayItem

    // The tile's audio languages as one line, e.g. "English, Spanish"; null when there are none.
    val audioLanguages: String?
        get() = tile?.audioLanguage?.takeIf { it.isNotEmpty() }?.joinToString(", ")

    /**
     * This is null when the tile or its key is missing, so callers must treat null separately from
     * false.
     */
    val isADAudioBadgeAvailable: Boolean?
        get() = tile?.audioDescription
}
