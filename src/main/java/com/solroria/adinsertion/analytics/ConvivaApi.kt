package com.solroria.adinsertion.analytics

import android.content.Context
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics

/**
 * API for dealing with Conviva initialization, playback, and shutdown.
 */
class ConvivaApi(
    val data: ConvivaData,
    val context: Context,
    val listener: AnalyticsStateListener,
    private val delegate: AnalyticsDelegate
) : AnalyticsApi {

    /**
     * Main reference to the Conviva SDK
     */
    private var videoAnalytics: ConvivaVideoAnalytics? = null

    /**
     * Stores a map of information pertinent to the content being played back
     */
    private val contentInfo = HashMap<String, Any>()

    /**
     * Stop tracking an ad break.
     */
    override fun adEnded() {
        videoAnalytics?.reportAdBreakEnded()
    }

    /**
     * Start tracking an ad break.
     */
    override fun adStarted() {
        videoAnalytics?.reportAdBreakStarted(
            ConvivaSdkConstants.AdPlayer.CONTENT,
            ConvivaSdkConstants.AdType.CLIENT_SIDE
        )
    }

    /**
     * Method called when the app moves to the background.
     */
    override fun appBackgrounded() {
        ConvivaAnalytics.reportAppBackgrounded()
    }

    /**
     * Method called when the app moves to the foreground after being backgrounded.
     */
    override fun appForegrounded() {
        ConvivaAnalytics.reportAppForegrounded()
    }

    /**
     * Close the current analytics tracking session.
     */
    override fun closeSession() {
        // Only tear down when a client has been set up
        videoAnalytics?.takeIf { it.clientId != null }?.let {
            // Playback end is reported first, while the video analytics instance is still live.
            playbackEnded()
            videoAnalytics?.release()
            // The global SDK is released after the video instance that was built from it.
            ConvivaAnalytics.release()
        }
    }

    /**
     * Creates the analytics session and provides additional metadata
     * to the platform.
     */
    override fun createSessionWithMetadata() {
        // General content information
        contentInfo["assetName"] = String.format("%s_%s_%s", data.sourceTitle, data.pid, data.sourceChannel)
        contentInfo["playerName"] = data.playerName
        contentInfo["streamUrl"] = data.sourceUrl
        contentInfo["isLive"] = data.isLive
        contentInfo["viewerId"] = data.viewerId
        // Stored as a string, not a Boolean, as are eventPID below.
        contentInfo["isOlympics"] = data.isOlympics().toString()

        // Static customer-specific tag information
        contentInfo["camera"] = data.sourceName
        contentInfo["assetId"] = data.assetId
        contentInfo["sourceUrl"] = data.sourceUrl
        contentInfo["eventTitle"] = data.sourceTitle
        contentInfo["eventPID"] = data.pid.toString()
        contentInfo["trackName"] = data.trackName
        contentInfo["provider"] = data.provider
        contentInfo["sport"] = data.sport
        contentInfo["appVersion"] = data.appVersion
        contentInfo["channel"] = data.sourceChannel
        contentInfo["playerVersion"] = data.playerVersion
        contentInfo["league"] = data.league
        contentInfo["appName"] = data.applicationName
        contentInfo["playerName"] = data.playerName
        // This is the initial value that updateSessionMetadata compares against.
        contentInfo["duration"] = data.duration.asSeconds()

        // Pass in the newly-generated metadata.
        videoAnalytics?.setContentInfo(contentInfo)
    }

    /**
     * Initialize the analytics SDK and the analytics client instance.
     *
     * @param gatewayUrl    the analytics gateway URL for the analytics platform being used
     * @param customerKey   the customer key for the analytics platform
     */
    override fun initSdkAndClient(gatewayUrl: String, customerKey: String) {
        // The SDK is initialised on every call, and always before the instance is built, because
        // building depends on it.
        ConvivaAnalytics.init(context, customerKey, hashMapOf<String, Any>(ConvivaSdkConstants.GATEWAY_URL to gatewayUrl))

        // The video analytics instance is only built once
        if (videoAnalytics == null) {
            // Built only when absent, so repeated init calls keep the same instance and do not
            // rebind the player.
            videoAnalytics = ConvivaAnalytics.buildVideoAnalytics(context)

            // Sync up the player
            val player = delegate.player
            // The player is taken from the delegate at this moment. A player created later is not
            // attached by this method.
            videoAnalytics?.setPlayer(player)
        }
    }

    /**
     * Stop tracking playback of a video stream.
     */
    override fun playbackEnded() {
        videoAnalytics?.reportPlaybackEnded()
    }

    /**
     * Start tracking playback of a video stream.
     */
    override fun playbackStarted() {
        // Sends the whole accumulated map, so createSessionWithMetadata must run first or the map
        // is empty.
        videoAnalytics?.reportPlaybackRequested(contentInfo)
    }

    /**
     * Stop tracking a seek done as part of scrubbing video.
     */
    override fun playerSeekEnd() {
        videoAnalytics?.reportPlaybackMetric("playback_seek_ended")
    }

    /**
     * Start tracking a seek done as part of scrubbing video.
     *
     * @param seekToPos where the player is going to seek to
     */
    override fun playerSeekStart(seekToPos: Long) {
        // The Long position is narrowed to Int for the metric call.
        videoAnalytics?.reportPlaybackMetric("playback_seek_started", seekToPos.toInt())
    }

    /**
     * Report an error caused by the video player or ad inserter
     *
     * @param errorMessage  message summarizing error scenario
     * @param isFatal       whether the error was a fatal error
     */
    override fun reportError(errorMessage: String, isFatal: Boolean) {
        // Any error that is not fatal is reported as a warning.
        val severity = if (isFatal) ConvivaSdkConstants.ErrorSeverity.FATAL else ConvivaSdkConstants.ErrorSeverity.WARNING
        videoAnalytics?.reportPlaybackError(errorMessage, severity)
        // The listener is notified even when no video analytics instance exists.
        listener.onError(errorMessage, isFatal)
    }

    /**
     * Use to set CDN name as part of analytics session
     *
     * @param cdnName  String identifying the CDN in use
     */
    override fun setResource(cdnName: String) {
        // Sends a separate one-key map. It is not stored in contentInfo, so later full-map pushes
        // do not repeat it.
        videoAnalytics?.setContentInfo(hashMapOf(Pair("defaultResource", cdnName)))
    }

    /**
     * Report the rendered framerate of the video.
     *
     * @param frameRate framerate of the video
     */
    override fun updateRenderedFramerate(frameRate: Int) {
        videoAnalytics?.reportPlaybackMetric("playback_frame_rate", frameRate)
    }

    /**
     * Update the session metadata with the stream duration.
     *
     * @param duration the duration of the stream, to be reported to the Conviva analytics platform.
     */
    override fun updateSessionMetadata(duration: Long) {
        // Update the session if the duration is different
        if (contentInfo["duration"] != duration) {
            // Stored in the shared map, so later playbackStarted calls and other full pushes carry
            // the new duration.
            contentInfo["duration"] = duration
            videoAnalytics?.setContentInfo(contentInfo)
        }
    }

}
