package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * One video the user watched and how much of it, as the user-interactions query returns it.
 */
data class UserWatch(
    @SerializedName("watchId")
    val watchId: String?,
    @SerializedName("videoId")
    val videoId: String?,
    @SerializedName("dateTimeWatched")
    val dateTimeWatched: String?,
    @SerializedName("percentViewed")
    val percentViewed: Float?
)
