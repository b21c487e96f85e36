/*
 * Models one play request as an immutable value in two variants, chosen by buildPlaybackPayload.
 * The shared abstract properties let a module read the address, token and ad data without casting.
 * Variant fields, such as the live failover data or the on-demand resume point, need a type check,
 * as SkyPlayer's init does with Vod. Both variants are data classes, so payloads with equal fields
 * compare equal.
 */
package com.cylara.cpc.player

import android.location.Location
import com.cylara.cpc.core.model.ChannelAdIds
import d8.AmazonBiddingResponse

/**
 * What a player module needs to play one item: the stream's address, the access token and the ad
 * parameters. [Live] is a live channel or a live event (SLE, FER: with the event's [pid]); [Vod]
 * an on-demand video, started at [resumeFromSec].
 */
sealed class PlaybackPayload {
    /**
     * This is the only shared property that is never null. A live payload may carry the literal
     * "Live", in any case, here rather than a real event id.
     */
    abstract val eventId: String
    abstract val channelId: String?
    abstract val url: String?
    abstract val externalAdvertisingId: String?
    abstract val accessResource: String?
    abstract val accessToken: String?
    abstract val ad: ChannelAdIds?
    abstract val bidResponse: AmazonBiddingResponse
    abstract val contentType: String?
    abstract val isNbcProfile: Boolean
    abstract val location: Location?

    data class Live(
        override val eventId: String,
        override val channelId: String?,
        override val url: String?,
        override val externalAdvertisingId: String?,
        override val accessResource: String?,
        override val accessToken: String?,
        override val ad: ChannelAdIds?,
        override val bidResponse: AmazonBiddingResponse,
        override val contentType: String?,
        override val isNbcProfile: Boolean,
        override val location: Location?,
        val pid: String?,
        val stationId: String?,
        val callSign: String?,
        val isPrimaryStream: Boolean?,
        val isNationalStreamFailoverEnable: Boolean,
        val isDTVR: Boolean,
        val durationSec: Int,
    ) : PlaybackPayload()

    /**
     * resumeFromSec and durationSec are whole seconds. SkyPlayer multiplies both by 1000 for its
     * millisecond positions.
     */
    data class Vod(
        override val eventId: String,
        override val channelId: String?,
        override val url: String?,
        override val externalAdvertisingId: String?,
        override val accessResource: String?,
        override val accessToken: String?,
        override val ad: ChannelAdIds?,
        override val bidResponse: AmazonBiddingResponse,
        override val contentType: String?,
        override val isNbcProfile: Boolean,
        override val location: Location?,
        val resumeFromSec: Int,
        val mpxAccountId: String?,
        val programmingType: String?,
        val watchDurationMillis: Int,
        val durationSec: Int,
        val videoInitiate: String?,
        val isResumingFromChromecast: Boolean,
        val showPlayerQosPanel: Boolean,
    ) : PlaybackPayload()
}

/**
 * The payload for [eventId]: "Live" and the live events (SLE, FER) play live, anything else on
 * demand. A live channel plays under its channel id when it has no event pid.
 */
fun buildPlaybackPayload(
    eventId: String,
    channelId: String?,
    isPrimaryStream: Boolean?,
    isNationalStreamFailoverEnable: Boolean,
    url: String?,
    externalAdvertisingId: String?,
    resumeFromSec: Int,
    assetId: String?,
    jwtToken: String?,
    showPlayerQosPanel: Boolean,
    channelAdIds: ChannelAdIds?,
    bidResponse: AmazonBiddingResponse,
    pid: String?,
    stationId: String?,
    callSign: String?,
    contentType: String?,
    isNbcProfile: Boolean,
    isDTVR: Boolean,
    entityType: String?,
    mpxAccountId: String?,
    programmingType: String?,
    watchDurationMillis: Int,
    durationSec: Int,
    videoInitiate: String?,
    isResumingFromChromecast: Boolean,
    location: Location?,
): PlaybackPayload =
    if (eventId.equals("Live", ignoreCase = true) || entityType == "SLE" || entityType == "FER") {
        // Chosen for eventId "Live" in any case, or for entityType exactly "SLE" or "FER"; the
        // entity match is case-sensitive, so "sle" plays on demand. assetId becomes accessResource
        // and jwtToken becomes accessToken. With pid null and channelId "12", the payload's pid is
        // "12".
        PlaybackPayload.Live(
            eventId, channelId, url, externalAdvertisingId, assetId, jwtToken, channelAdIds, bidResponse,
            contentType, isNbcProfile, location, pid ?: channelId, stationId, callSign, isPrimaryStream,
            isNationalStreamFailoverEnable, isDTVR, durationSec
        )
    } else {
        // Everything else plays on demand, including a null entityType. The live-only arguments
        // (pid, stationId, callSign, isPrimaryStream, the failover flag and isDTVR) are dropped,
        // and entityType is kept in neither variant.
        PlaybackPayload.Vod(
            eventId, channelId, url, externalAdvertisingId, assetId, jwtToken, channelAdIds, bidResponse,
            contentType, isNbcProfile, location, resumeFromSec, mpxAccountId, programmingType,
            watchDurationMillis, durationSec, videoInitiate, isResumingFromChromecast, showPlayerQosPanel
        )
    }
