/*
 * Gson model for a live tile that carries titles, images, brand colors, schedule times and
 * identifiers. SerializedName maps each JSON key to its property. The one derived value, progress,
 * comes from startTime and endTime on each read and is not stored.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import progress.DateProgressCalculator

/**
 * Every property has a default, so Kotlin callers may omit any of them. Some names differ from
 * their keys: "audioDescription" maps to isAudioDescription and "ratingWithAdvisories" maps to
 * rating. stationId is private and has no accessor here. The class implements Serializable, so
 * non-null nested values must also be serializable for Java serialization to succeed.
 */
data class OnAirNowTile (
    @SerializedName("instanceID")
    val instanceId: String? = null,

    @SerializedName("v4ID")
    val v4ID: String? = null,

    @SerializedName("image")
    val image: BffImage? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("secondaryTitle")
    val secondaryTitle: String? = null,

    @SerializedName("startTime")
    val startTime: Date? = null,

    @SerializedName("endTime")
    val endTime: Date? = null,

    @SerializedName("machineName")
    val machineName: String? = null,

    @SerializedName("whiteBrandLogo")
    val whiteBrandLogo: BffImage? = null,

    @SerializedName("brandDisplayTitle")
    val brandDisplayTitle: String? = null,

    @SerializedName("brandLightPrimary")
    val brandLightPrimary: BffColor? = null,

    @SerializedName("brandDarkPrimary")
    val brandDarkPrimary: BffColor? = null,

    @SerializedName("isNew")
    val isNew: Boolean = false,

    @SerializedName("audioDescription")
    val isAudioDescription: Boolean = false,

    @SerializedName("ratingWithAdvisories")
    val rating: String? = null,

    @SerializedName("badge")
    val badge: String? = null,

    @SerializedName("resourceId")
    val resourceId: String? = null,

    @SerializedName("channelId")
    val channelId: String? = null,

    @SerializedName("watchTagline")
    val watchTagline: String? = null,

    @SerializedName("ariaLabel")
    val ariaLabel: String? = null,

    @SerializedName("notification")
    val peacockNotification: PeacockNotification? = null,

    @SerializedName("stationId")
    private val stationId: String? = null,

    @SerializedName("contentType")
    val contentType: String? = null,

    @SerializedName("callSign")
    val callSign: String? = null

):Serializable {

    // Recomputed on every access with no caching, and null times go straight to
    // DateProgressCalculator. As a body property it is left out of equals, hashCode, copy and
    // toString.
    val progress: Float
        get() = DateProgressCalculator.calculate(startTime, endTime)
}
