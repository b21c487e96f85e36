/*
 * Models a broadcast tile read from JSON through Gson, plus state worked out from its start and
 * end times. isLive compares startTime with the current clock, and ariaLabel and isUpcoming both
 * build on it. Each getter reads the clock on every access, so two calls a moment apart can
 * disagree.
 */
package com.cylara.data.model.api.bff.items

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.BffImage
import com.cylara.data.model.api.bff.CTA
import com.cylara.data.model.api.bff.ContentType
import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.data.model.api.bff.Tile2
import progress.DateProgressCalculator
import java.io.Serializable
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
 * keeps these defaults for keys missing from the JSON. An explicit JSON null still overwrites
 * them, which is why audioLanguage is typed nullable even though it defaults to an empty list.
 */
data class CysaNixTile(
    @SerializedName("image")
    val image: BffImage? = null,
    @SerializedName("liveAriaLabel")
    val liveAriaLabel: String? = null,
    @SerializedName("brandDarkPrimary")
    val brandDarkPrimary: String? = null,
    @SerializedName("resourceId")
    val resourceId: String? = null,
    @SerializedName("whiteBrandLogo")
    val whiteBrandLogo: BffImage? = null,
    @SerializedName("upcomingBadge")
    val upcomingBadge: String? = null,
    @SerializedName("directToLiveThreshold")
    val directToLiveThreshold: Int? = null,
    @SerializedName("upcomingAriaLabel")
    val upcomingAriaLabel: String? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("machineName")
    val machineName: String? = null,
    @SerializedName("v4ID")
    val v4ID: String? = null,
    @SerializedName("brandLightPrimary")
    val brandLightPrimary: String? = null,
    @SerializedName("brandDisplayTitle")
    val brandDisplayTitle: String? = null,
    @SerializedName("instanceID")
    val instanceID: String? = null,
    @SerializedName("brandV4ID")
    val brandV4ID: String? = null,
    @SerializedName("liveBadge")
    val liveBadge: String? = null,
    @SerializedName("secondaryTitle")
    val secondaryTitle: String? = null,
    @SerializedName("tertiaryTitle")
    val tertiaryTitle: String? = null,
    @SerializedName("customerPlayableDate")
    val customerPlayableDate: Date? = null,
    @SerializedName("startTime")
    val startTime: Date? = null,
    @SerializedName("streamAccessName")
    val streamAccessName: String? = null,
    @SerializedName("endTime")
    val endTime: Date? = null,
    @SerializedName("channelId")
    val channelId: String? = null,
    @SerializedName("upcomingModal")
    val cysaNixModal: CysaNixModal? = null,
    @SerializedName("cta")
    val cta: CTA? = null,
    @SerializedName("analytics")
    val analytics: CysaNixTileAnalytics? = null,
    @SerializedName("notification")
    val peacockNotification: PeacockNotification? = null,
    @SerializedName("pid")
    val pid: String? = null,
    @SerializedName("stationId")
    val stationId: String? = null,
    @SerializedName("callSign")
    val callSign: String? = null,
    @SerializedName("contentType")
    val contentType: ContentType? = null,
    @SerializedName("audioLanguage")
    val audioLanguage: List<String>? = emptyList(),
    @SerializedName("isMedalSession")
    val isMedalSession: Boolean = false,
    @SerializedName("isOlympics")
    val isOlympics: Boolean = false,
    @SerializedName("locked")
    val locked: Boolean = false
) : Serializable, Tile2 {

    // Recomputed from startTime and endTime on every read rather than stored, so it moves forward
    // as time passes.
    val progress: Float
        get() = DateProgressCalculator.calculate(startTime, endTime)

    // Picks liveAriaLabel once the start has passed. It falls back to upcomingAriaLabel before the
    // start, and also when startTime is null.
    val ariaLabel: String?
        get() = if (isLive) liveAriaLabel else upcomingAriaLabel

    // True when the start is less than directToLiveThreshold seconds away
    val isAboutToStart: Boolean
        get() = (startTime?.time ?: 0) - Date().time < (
            directToLiveThreshold?.toLong()
                ?: 0
            ) * 1000

    // Requires startTime to be strictly before now. With a 10:00:00 start, a check at 10:00:01 is
    // live. A null startTime gives false, and endTime is never checked, so a finished event still
    // counts as live.
    val isLive: Boolean
        get() = startTime?.before(Date()) ?: false

    // The exact complement of isLive, so a tile with no startTime counts as upcoming.
    val isUpcoming: Boolean
        get() = !isLive
}
