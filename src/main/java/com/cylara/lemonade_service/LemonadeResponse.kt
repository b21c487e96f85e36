/*
 * Describes one service response: string identifiers, playback URLs, optional ad instructions and
 * a pvrControls flag that falls back to false when not supplied.
 */
package com.cylara.lemonade_service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LemonadeResponse(
        val type: String?,
        val pid: String?,
        val status: String?,
        val resourceId: String?,
        val playbackUrl: String?,
        val playbackUrls: List<PlayBackUrl>?,
        val adCompatibilityEncodingProfile: String?,
        val adServerContentId: String?,
        val serviceKey: String?,
        val adInstructions: AdInstructions?,
        val pvrControls: Boolean = false)
