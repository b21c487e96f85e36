package com.cylara.cpc.player.helper

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Holds a collection of information about alternative file formats for the ad.
 * @param id Identifier of the media file.
 * @param apiFramework The name of the interactive API framework required to execute the ad, null if the framework is standard (no custom required)
 * @param bitrate Bitrate value that is associated with the media file in the VAST document. This is the sum of audio and video bitrates.
 * @param codec If multiple MediaFiles are provided, then codec can be used to indicate the appropriate codec that is required from the player to decode *this* specific file.
 * @param delivery Specify the delivery method, with options of STREAMING or PROGRESSIVE.
 * @param width Determines the width of the creative in pixels.
 * @param height Determines the height of the creative in pixels.
 * @param maintainAspectRatio Optional, specify "true" if the player should maintain the aspect ratio of the creative when resizing. Specify "false" if not.
 * @param maxBitrate If the media file is transcoded to multiple files, this can be used to indicate the approximate bitrate per resulting file.
 * @param mediaFileUri The file path of the media file.
 * @param mediaType Specify the MIME type for the media file.
 * @param minBitrate If the media file is transcoded to multiple files, this can be used to indicate the approximate bitrate per resulting file.
 * @param scalable Optional, specify "true" if the player should stretch the creative.
 */
data class MediaFile(
    @SerializedName("id") val id: String? = null,
    @SerializedName("apiFramework") val apiFramework: String? = null,
    @SerializedName("bitrate") val bitrate: Int? = null,
    @SerializedName("codec") val codec: JsonElement? = null,
    @SerializedName("delivery") val delivery: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("maintainAspectRatio") val maintainAspectRatio: Boolean? = null,
    @SerializedName("maxBitrate") val maxBitrate: Int? = null,
    @SerializedName("mediaFileUri") val mediaFileUri: String? = null,
    @SerializedName("mediaType") val mediaType: String? = null,
    @SerializedName("minBitrate") val minBitrate: Int? = null,
    @SerializedName("scalable") val scalable: Boolean? = null
)
