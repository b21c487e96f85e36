package com.solroria.adinsertion.analytics

/**
 * Abstracts the process of reporting analytics/metadata to the Conviva analytics platform.
 */
interface AnalyticsApi {

    /**
     * Stop tracking an ad break.
     */
    fun adEnded()

    /**
     * Start tracking an ad break.
     */
    fun adStarted()

    /**
     * Method called when the app moves to the background.
     */
    fun appBackgrounded()

    /**
     * Method called when the app moves to the foreground after being backgrounded.
     */
    fun appForegrounded()

    /**
     * Close the current analytics tracking session.
     */
    fun closeSession()

    /**
     * Creates the analytics session and provides additional metadata
     * to the platform.
     */
    fun createSessionWithMetadata()

    /**
     * Initialize the analytics SDK and the analytics client instance.
     *
     * @param gatewayUrl    the analytics gateway URL for the analytics platform being used
     * @param customerKey   the customer key for the analytics platform
     */
    fun initSdkAndClient(gatewayUrl: String, customerKey: String)

    /**
     * Stop tracking playback of a video stream.
     */
    fun playbackEnded()

    /**
     * Start tracking playback of a video stream.
     */
    fun playbackStarted()

    /**
     * Stop tracking a seek done as part of scrubbing video.
     */
    fun playerSeekEnd()

    /**
     * Start tracking a seek done as part of scrubbing video.
     *
     * @param seekToPos where the player is going to seek to
     */
    fun playerSeekStart(seekToPos: Long)

    /**
     * Report an error caused by the video player or ad inserter
     *
     * @param errorMessage  message summarizing error scenario
     * @param isFatal       whether the error was a fatal error
     */
    fun reportError(errorMessage: String, isFatal: Boolean)

    /**
     * Use to set CDN name as part of analytics session
     *
     * @param cdnName  String identifying the CDN in use
     */
    fun setResource(cdnName: String)

    /**
     * Report the rendered framerate of the video.
     *
     * @param frameRate framerate of the video
     */
    fun updateRenderedFramerate(frameRate: Int)

    /**
     * Update the session metadata with the stream duration.
     *
     * @param duration the duration of the stream, to be reported to the Conviva analytics
     *                 platform.
     */
    fun updateSessionMetadata(duration: Long)
}
