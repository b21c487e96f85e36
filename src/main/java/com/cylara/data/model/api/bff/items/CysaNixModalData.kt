/*
 * Holds one modal's content as Gson reads it from JSON: display and button text, three countdown
 * unit labels, two dates, a lifespan count, background media and stream or channel identifiers.
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null.
 */
package com.cylara.data.model.api.bff.items

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.BffImage
import com.cylara.data.model.api.bff.ContentType
import java.io.Serializable
import java.util.Date

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * call. Java serialization of an instance also needs its BffImage and ContentType values to be
 * serializable.
 */
data class CysaNixModalData(
    @SerializedName("resourceId")
    val resourceId: String? = null,
    @SerializedName("ctaText")
    val ctaText: String? = null,
    @SerializedName("countdownMinLabel")
    val countdownMinLabel: String? = null,
    @SerializedName("customerPlayableDate")
    val customerPlayableDate: Date? = null,
    @SerializedName("backgroundImage")
    val backgroundImage: BffImage? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("lastMinuteModalLifespan")
    val lastMinuteModalLifespan: Int? = null,
    @SerializedName("countdownHourLabel")
    val countdownHourLabel: String? = null,
    @SerializedName("dismissText")
    val dismissText: String? = null,
    @SerializedName("backgroundVideo")
    val backgroundVideo: String? = null,
    @SerializedName("machineName")
    val machineName: String? = null,
    @SerializedName("countdownDayLabel")
    val countdownDayLabel: String? = null,
    @SerializedName("startTime")
    val startTime: Date? = null,
    @SerializedName("streamAccessName")
    val streamAccessName: String? = null,
    @SerializedName("channelId")
    val channelId: String? = null,
    @SerializedName("pid")
    val pid: String? = null,
    @SerializedName("stationId")
    val stationId: String? = null,
    @SerializedName("contentType")
    val contentType: ContentType? = null,
) : Serializable
