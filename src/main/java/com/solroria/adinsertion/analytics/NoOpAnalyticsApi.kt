package com.solroria.adinsertion.analytics

/**
 * No-op implementation of analytics API.
 */
class NoOpAnalyticsApi : AnalyticsApi {
    /**
     * Stop tracking an ad break.
     */
    override fun adEnded() {}

    /**
     * Start tracking an ad break.
     */
    override fun adStarted() {}

    /**
     * Method called when the app moves to the background.
     */
    override fun appBackgrounded() {}

    /**
     * Method called when the app moves to the foreground after being backgrounded.
     */
    override fun appForegrounded() {}

    /**
     * Close the current analytics tracking session.
     */
    override fun closeSession() {}

    /**
     * Creates the analytics session and provides additional metadata
     * to the platform.
     */
    override fun createSessionWithMetadata() {}

    /**
     * Initialize the analytics SDK and the analytics client instance.
     *
     * @param gatewayUrl    the analytics gateway URL for the analytics platform being used
     * @param customerKey   the customer key for the analytics platform
     */
    override fun initSdkAndClient(gatewayUrl: String, customerKey: String) {}

    /**
     * Stop tracking playback of a video stream.
     */
    override fun playbackEnded() {}

    /**
     * Start tracking playback of a video stream.
     */
    override fun playbackStarted() {}

    /**
     * Stop tracking a seek done as part of scrubbing video.
     */
    override fun playerSeekEnd() {}

    /**
     * Start tracking a seek done as part of scrubbing video.
     *
     * @param seekToPos where the player is going to seek to
     */
    override fun playerSeekStart(seekToPos: Long) {}

    /**
     * Report an error caused by the video player or ad inserter
     *
     * @param errorMessage  message summarizing error scenario
     * @param isFatal       whether the error was a fatal error
     */
    override fun reportError(errorMessage: String, isFatal: Boolean) {}

    /**
     * Use to set CDN name as part of analytics session
     *
     * @param cdnName  String identifying the CDN in use
     */
    override fun setResource(cdnName: String) {}

    /**
     * Report the rendered framerate of the video.
     *
     * @param frameRate framerate of the video
     */
    override fun updateRenderedFramerate(frameRate: Int) {}

    /**
     * Update the session metadata with the stream duration.
     *
     * @param duration the duration of the stream, to be reported to the Conviva analytics platform.
     */
    override fun updateSessionMetadata(duration: Long) {}
}
