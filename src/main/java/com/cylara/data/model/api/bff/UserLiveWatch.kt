/*
 * One live-watch record: when it happened and its watch id, plus the brand and broadcast
 * identifiers, all kept as nullable strings.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class UserLiveWatch(
    @SerializedName("dateTimeWatched")
    val dateTimeWatched: String?,
    @SerializedName("watchId")
    val watchId: String?,
    @SerializedName("brandId")
    val brandId: String?,
    @SerializedName("brandMachineName")
    val brandMachineName: String?,
    @SerializedName("callSign")
    val callSign: String?,
    @SerializedName("nationalBroadcastType")
    val nationalBroadcastType: String?
)
