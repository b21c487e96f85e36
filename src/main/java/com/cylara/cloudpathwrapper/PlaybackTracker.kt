/*
 * The callback contract for playback events, split into live and VOD variants. Live calls take
 * BffItemAnalytics, VOD calls take ItemAnalytics, and videoEnded and onAnalyticsError take the
 * Video itself. Every call gets a Context, and most also carry the cast-connection and
 * alternate-stream flags.
 */
package com.cylara.cloudpathwrapper

import android.content.Context
import com.cylara.data.model.api.bff.BffItemAnalytics
import com.cylara.data.model.api.bff.ItemAnalytics
import com.cylara.logic.analytics.AnalyticsErrorEvent
import com.cylara.logic.model.Video

/**
 * Receives the player's playback events (live and VOD starts and ends, program changes, load time,
 * end of a video and errors) for analytics; VideoAnalyticsImp sends them on.
 */
interface PlaybackTracker {
    /**
     * alternateStream is nullable here, unlike the non-null flag in vodStartAction. Closed
     * captions are reported only on the live calls.
     */
    fun liveStartAction(context: Context, itemAnalytics: BffItemAnalytics?, alternateStream: Boolean?, isChromeCastConnected: Boolean, brand: String?, externalAdId: String?, shelfMachineName: String?, isCcEnabled: Boolean)

    fun vodStartAction(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, brand: String?, isChromecastConnected: Boolean, externalAdId: String?)

    fun liveEndAction(context: Context, alternateStream: Boolean?, isChromeCastConnected: Boolean, brand: String?, isCcEnabled:Boolean)

    fun vodEndAction(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, isChromecastConnected: Boolean)

    /**
     * The only call that carries a duration, in milliseconds as its name gives.
     */
    fun liveLoadTime(context: Context, itemAnalytics: BffItemAnalytics?, alternateStream: Boolean?, isChromecastConnected: Boolean, brand: String?, externalAdId: String?, durationMs: Long)

    fun vodStartProgram(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, isChromecastConnected: Boolean)

    fun vodEndProgram(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, brand: String?, isChromecastConnected: Boolean)

    fun liveEndProgram(context: Context, itemAnalytics: BffItemAnalytics?, alternateStream: Boolean?, isChromeCastConnected: Boolean, brand: String?, isCcEnabled: Boolean)

    fun liveStartProgram(context: Context, itemAnalytics: BffItemAnalytics?, alternateStream: Boolean?, isChromeCastConnected: Boolean, brand: String?, externalAdId: String?, isCcEnabled: Boolean)

    /**
     * videoTypeEnded is the only non-null type string here; the video may be null.
     */
    fun videoEnded(video: Video?, context: Context, videoTypeEnded: String, alternateStream: Boolean, brand: String?)

    /**
     * Every argument except the context may be null.
     */
    fun onAnalyticsError(context: Context, video: Video?, videoType: String?, errorEvent: AnalyticsErrorEvent?)
}
