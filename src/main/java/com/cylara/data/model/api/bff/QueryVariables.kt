/*
 * Gson converts this class to and from a JSON object of query variables, each property under the
 * key given in its annotation.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable; with Gson's default settings, null fields are left out when
 * serialized and missing keys become null when parsed. ld, oneApp, authorized and isDayZero are
 * Booleans, minimumTiles is a String, and profile and componentConfigs are lists of strings.
 */
data class QueryVariables (
    @SerializedName("name")val name: String?,
    @SerializedName("type")val type: String?,
    @SerializedName("nationalBroadcastType")val nationalBroadcastType: String?,
    @SerializedName("platform")val platform: String?,
    @SerializedName("device")val device: String?,
    @SerializedName("timeZone")val timeZone: String?,
    @SerializedName("ld")val ld: Boolean?,
    @SerializedName("profile")val profile: List<String>?,
    @SerializedName("oneApp")val oneApp: Boolean?,
    @SerializedName("app")val app: String?,
    @SerializedName("nbcAffiliateName")val nbcAffiliateName: String?,
    @SerializedName("telemundoAffiliateName")val telemundoAffiliateName: String?,
    @SerializedName("language")val language: String?,
    @SerializedName("playlistMachineName")val playlistMachineName: String?,
    @SerializedName("mpxGuid")val mpxGuid: String?,
    @SerializedName("endCardMpxGuid")val endCardMpxGuid: String?,
    @SerializedName("endCardTagLine")val endCardTagLine: String?,
    @SerializedName("authorized")val authorized: Boolean?,
    @SerializedName("minimumTiles")val minimumTiles: String?,
    @SerializedName("isDayZero")val isDayZero: Boolean?,
    @SerializedName("componentConfigs") val componentConfigs: List<String>?,
    @SerializedName("cursor") val cursor: String?
)
