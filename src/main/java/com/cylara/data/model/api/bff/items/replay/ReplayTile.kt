/*
 * Holds the fields Gson fills from a replay tile's "data", and works out progress and watched
 * state from percentViewed with the same 0.95 threshold that VideoTile uses. Because every
 * parameter has a default, a missing percentViewed reads as 0f and a missing isMedalSession reads
 * as false.
 */
package com.cylara.data.model.api.bff.items.replay

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.BffImage
import com.cylara.data.model.api.bff.Tile2
import java.io.Serializable

/**
 * Gson model of a replay tile's "data": a past live event that can be watched again.
 */
data class ReplayTile(
    @SerializedName("title") val title: String? = null,
    @SerializedName("secondaryTitle") val secondaryTitle: String? = null,
    @SerializedName("tertiaryTitle") val tertiaryTitle: String? = null,
    @SerializedName("brandDisplayTitle") val brandDisplayTitle: String? = null,
    @SerializedName("ariaLabel") val ariaLabel: String? = null,
    @SerializedName("labelBadge") val labelBadge: String? = null,
    @SerializedName("image") val image: BffImage? = null,
    @SerializedName("whiteBrandLogo") val whiteBrandLogo: BffImage? = null,
    @SerializedName("pid") val pid: String? = null,
    @SerializedName("machineName") val machineName: String? = null,
    @SerializedName("audioLanguage") val audioLanguage: List<String>? = null,
    @SerializedName("audioDescription") val audioDescription: Boolean? = null,
    @SerializedName("percentViewed") val percentViewed: Float = 0f,
    @SerializedName("isMedalSession") val isMedalSession: Boolean = false,
    @SerializedName("locked") val locked: Boolean? = null
) : Serializable, Tile2 {

    // Watched once (almost) all of the replay was viewed.
    val isInWatchedState: Boolean
        get() = percentViewed >= WATCHED_THRESHOLD

    /**
     * Example: 0.3 shows progress, while 0f and 0.95 do not, so progress and the watched state
     * never show together.
     */
    fun shouldShowProgress(): Boolean = percentViewed > 0f && !isInWatchedState

    /**
     * The companion is private, so the threshold is visible only inside ReplayTile.
     */
    private companion object {
        const val WATCHED_THRESHOLD = 0.95f
    }
}
