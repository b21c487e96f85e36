/*
 * Connects player events to ad tracking. initialize stores the session and URL info, and the first
 * rendered frame uses it to start a timer, a playback tracker and a poll of the tracking URL. Each
 * poll response is parsed, then merged into the held ad pods, filtered against the elapsed
 * playhead time, sorted, validated and sent to the listeners. Most player callbacks are posted to
 * one scheduler, where they flip atomic flags, pause or resume the timer, forward playhead ticks,
 * or report user actions through an action tracker that shares one beacon dispatcher with the
 * playback tracker. Tracking runs from the first rendered frame until stop or release, and the
 * started flag guards it.
 */
package com.cylara.cpc.player.bionic.ads.impl

import com.cylara.cpc.player.Media
import com.cylara.cpc.player.MediaLoadError
import com.cylara.cpc.player.PlayerError
import com.cylara.cpc.player.TimeInfo
import com.cylara.cpc.player.bionic.ads.AdsActionTracker
import com.cylara.cpc.player.bionic.ads.AdsBeaconDispatcher
import com.cylara.cpc.player.bionic.ads.AdsJsonParser
import com.cylara.cpc.player.bionic.ads.AdsLogging
import com.cylara.cpc.player.bionic.ads.AdsManager
import com.cylara.cpc.player.bionic.ads.AdsPlaybackTracker
import com.cylara.cpc.player.bionic.ads.AdsPlaybackTrackerListener
import com.cylara.cpc.player.bionic.ads.AdsTimer
import com.cylara.cpc.player.bionic.ads.AdsTransport
import com.cylara.cpc.player.bionic.ads.model.Ad
import com.cylara.cpc.player.bionic.ads.model.AdPod
import com.cylara.cpc.player.bionic.ads.model.AdPods
import com.cylara.cpc.player.bionic.ads.model.HasAdBreaks
import com.cylara.cpc.player.bionic.ads.model.TrackingData
import com.cylara.cpc.player.bionic.ads.model.TrackingEvent
import com.cylara.cpc.player.bionic.ads.model.TrackingEventType
import com.cylara.cpc.player.linear.LinearPlayerListener
import com.cylara.cpc.player.reactive.PlayerSchedulers

import logging.Logger

import io.reactivex.Flowable
import io.reactivex.Scheduler

import reactive.DisposableRegistry
import reactive.execute

import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.roundToLong

/**
 * The now clock goes only to the timer. playheadTickInMs goes to the playback tracker and also
 * sets the filter window in handleTrackingData. Unless the caller passes another scheduler, all
 * posted work runs on PlayerSchedulers.ads.
 */
class AdsManagerImpl(
    private val logging: AdsLogging,
    private val transport: AdsTransport,
    private val jsonParser: AdsJsonParser,
    private val scheduler: Scheduler = PlayerSchedulers.ads,
    private val adsPlaybackTrackerListeners: List<AdsPlaybackTrackerListener>,
    private val playheadTickInMs: Long,
    now: () -> Long,
) : AdsManager, LinearPlayerListener, HasAdBreaks, AdsPlaybackTracker.Listener {
    /**
     * Start of the current window, set on the first rendered frame. requestAds adds ad offsets to
     * it to log absolute start times.
     */
    private val playheadStartTimeInMs = AtomicLong()
    private val currentPlayheadTimeInMs = AtomicLong()
    /**
     * Latest elapsed playhead time, updated on each tick. handleTrackingData, requestAds and the
     * action tracker's lambda all read it, so their positions are only as fresh as the last tick.
     */
    private val playheadElapsedTimeMs = AtomicLong()
    /**
     * Stays null until initialize runs. While it is null, onPlayerRenderedFirstFrame refuses to
     * start tracking.
     */
    private val accessInfo = AtomicReference<AccessInfo?>()
    private val isBuffering = AtomicBoolean()
    /**
     * Written only by onAdPlaybackEvent and returned by isAdPlaying().
     */
    private val isPlayingAd = AtomicBoolean()

    private val disposables = DisposableRegistry()
    /**
     * Guards startTracking and stopTracking with compareAndSet, so a repeated start or stop is
     * logged and ignored. handleTrackingData drops responses while this is false.
     */
    private val started = AtomicBoolean(false)
    /**
     * Holds the merged, filtered and sorted pods from the last response. adsBreaks reads it and
     * returns an empty list until the first response.
     */
    private val trackingBreaks = AtomicReference<AdPods?>()
    /**
     * The lambda lets the timer read the buffering flag that onPlayerBufferingChanged maintains.
     */
    private val timer: AdsTimer = AdsTimerImpl(now) { isBuffering.get() }
    private val beaconDispatcher: AdsBeaconDispatcher = AdsBeaconDispatcherImpl(logging, transport, scheduler)
    /**
     * This instance is passed as both listener arguments, so playback events come back through
     * onAdPlaybackEvent.
     */
    private val playbackTracker: AdsPlaybackTracker =
        AdsPlaybackTrackerImpl(
            argTrackerListener = this,
            argBeaconDispatcher = beaconDispatcher,
            argAdsLogging = logging,
            argAdsTimer = timer,
            argScheduler = scheduler,
            argPlayheadTickInMs = playheadTickInMs,
            argAdsPlaybackTrackerListener = this,
        )
    /**
     * Shares the beacon dispatcher with the playback tracker and reads the elapsed playhead time
     * through the lambda when it tracks an action.
     */
    private val actionTracker: AdsActionTracker = AdsActionTrackerImpl(this, beaconDispatcher) { playheadElapsedTimeMs.get() }

    /**
     * These flags pair opposite callbacks (pause/resume, mute/unmute, expand/collapse). Each side
     * fires only on a real state change, and a repeated call on the same side is logged and
     * rejected.
     */
    private val playerPaused = AtomicBoolean(false)
    private val playerMuted = AtomicBoolean(false)
    private val playerExpanded = AtomicBoolean(false)

    /**
     * Passed to validate on every response, so one instance persists across polls.
     */
    private val expectedEvents = ExpectedPlaybackEvents()

    /**
     * Disposes only the REQ_ADS interval, which stops future polls. The REQ_TRACKING entry is not
     * touched here.
     */
    private fun cancelPeriodicAdsRequest() {
        Logger.debug(TAG, "[cancelPeriodicAdsRequest] no args")
        disposables.dispose(REQ_ADS)
    }

    /**
     * Runs from the success path of requestAds. The new pods are merged into the held pods, or
     * used as they are when none are held, then filtered, sorted and validated before being stored
     * and published.
     */
    private fun handleTrackingData(data: TrackingData) {
        if (!started.get()) {
            Logger.warning(TAG, "[handleTrackingData] #ads; rejected (not Started)")
            return
        }

        // Both values are converted to seconds to match the pod model. For example, a 500 ms tick
        // gives 0.5 and 12345 ms elapsed gives 12.345.
        val playheadTickInSeconds: Float = playheadTickInMs.toFloat() / 1000F
        val secondsElapsed: Float = playheadElapsedTimeMs.get().toFloat() / 1000F

        val receivedTrackingBreaks = AdPods(data.adBreaks, data.nextToken)
        val currentTrackingBreaks = trackingBreaks.get()
        currentTrackingBreaks?.adBreaks?.forEach {
            Logger.verbose(TAG, "[handleTrackingData] #ads; #before; curAdBreakTrackingEvents: %s", it.adBreakTrackingEvents)
        }
        // merge is only reached when pods are already held. On the first response, the safe call
        // yields null and the received pods are used directly.
        var updatedTrackingBreaks = currentTrackingBreaks?.merge(receivedTrackingBreaks)
        if (updatedTrackingBreaks == null) {
            updatedTrackingBreaks = receivedTrackingBreaks
        }

        // The tick length in seconds is passed as beforeSeconds alongside the elapsed time. That
        // ties the filter window to how often playhead ticks arrive.
        val finalBreaks = updatedTrackingBreaks
            .filterOut(secondsElapsed = secondsElapsed, beforeSeconds = playheadTickInSeconds)
            .sort()

        Logger.debug(TAG, "[handleTrackingData] #ads; finalBreaks: %s", finalBreaks)
        finalBreaks.validate(secondsElapsed, expectedEvents)

        finalBreaks.adBreaks?.forEach {
            Logger.debug(TAG, "[handleTrackingData] #ads; #after; newAdBreakTrackingEvents: %s", it.adBreakTrackingEvents)
        }
        // Stored before the listeners are called, so a listener that reads adsBreaks sees the new
        // pods.
        trackingBreaks.set(finalBreaks)

        // A response with no ad breaks still notifies the listeners, with an empty list.
        val thisTimeBreaks: List<AdPod> = finalBreaks.adBreaks ?: emptyList()
        adsPlaybackTrackerListeners.forEach { it.onAdPodsReceived(thisTimeBreaks, secondsElapsed) }
    }

    /**
     * Issues one GET on the tracking URL and registers it under REQ_TRACKING. The response is
     * parsed on the scheduler, and both transport and parse failures reach the error consumer,
     * which only logs them.
     */
    private fun requestAds(trackingUrl: String) {
        disposables.put(
            REQ_TRACKING,
            transport.doGet(trackingUrl)
                .observeOn(scheduler)
                .doOnSuccess(logging::logTrackingURLResponse)
                .doOnError(logging::logTrackingURLFailure)
                .map(jsonParser::parseJson)
                .doOnSubscribe { Logger.debug(TAG, "[requestAds] #ads; url: %s", trackingUrl) }
                .subscribe(
                    { data: TrackingData ->
                        val secondsElapsed: Float = playheadElapsedTimeMs.get().toFloat() / 1000F
                        // The branches differ only in what they log. Both fall through to
                        // handleTrackingData.
                        if (data.avails.isNullOrEmpty()) {
                            Logger.verbose(
                                TAG,
                                "[requestAds] #ads; succeed; secondsElapsed: %s, TrackingData(avails[0], nextToken=%s)",
                                secondsElapsed,
                                data.nextToken
                            )
                        } else {
                            val currentPlayheadTime = Date(currentPlayheadTimeInMs.get())
                            val firstAvail = data.avails.firstOrNull()
                            val firstAd = firstAvail?.ads?.firstOrNull()
                            // A missing avail or ad gives 0, so the logged start falls back to the
                            // window start. For example, a first ad at 12.5 s becomes 12500 ms and
                            // is logged as playheadStartTimeInMs + 12500.
                            val firstAdStartTime = (firstAd?.startTimeInSeconds ?: 0F)
                            val firstAdStartTimeInMs = (firstAdStartTime * 1000L).roundToLong()
                            val firstAdStartTimeFromAvail = playheadStartTimeInMs.get() + firstAdStartTimeInMs
                            Logger.info(
                                TAG,
                                "[requestAds] #ads; #hasAd; succeed; secondsElapsed: %s, currentPlayheadTime: %s, " +
                                        "FirstAd(id: %s, startsAt: %s), TrackingData(avails[%s], nextToken=%s)",
                                secondsElapsed,
                                currentPlayheadTime,
                                firstAd?.adId,
                                Date(firstAdStartTimeFromAvail),
                                data.avails.size,
                                data.nextToken,
                            )
                        }
                        handleTrackingData(data)
                    },
                    { error ->
                        Logger.exception(TAG, error, "[requestAds] #ads; failed: %s", error)
                    }
                )
        )
    }

    /**
     * An empty URL is rejected. This also covers the resume path when no AccessInfo is stored.
     */
    private fun schedulePeriodicAdsRequest(trackingUrl: String) {
        if (trackingUrl.isEmpty()) {
            Logger.warning(TAG, "[schedulePeriodicAdsRequest] #ads; rejected (trackingUrl is empty)")
            return
        }
        Logger.debug(TAG, "[schedulePeriodicAdsRequest] #ads; trackingUrl: %s", trackingUrl)
        // The interval has no initial delay, so the first request goes out at once and then every
        // 6 seconds. It is registered under REQ_ADS, which cancelPeriodicAdsRequest disposes.
        disposables.put(
            REQ_ADS,
            Flowable.interval(0L, 6L, TimeUnit.SECONDS, scheduler)
                .subscribe {
                    // The catch covers only exceptions thrown while building or subscribing the
                    // request. Failures of the request itself go to the error consumer in
                    // requestAds.
                    try {
                        requestAds(trackingUrl)
                    } catch (error: Throwable) {
                        Logger.exception(TAG, error, "[schedulePeriodicAdsRequest] #ads; failed: %s", error)
                    }
                }
        )
    }

    /**
     * Called once per run from onPlayerRenderedFirstFrame. The timer is started with the
     * first-frame timeInfo before polling begins and before the playback tracker that uses this
     * timer is started.
     */
    private fun startTracking(accessInfo: AccessInfo, timeInfo: TimeInfo) {
        if (!started.compareAndSet(false, true)) {
            Logger.warning(TAG, "[startTracking] #ads; rejected (already started); timeInfo: %s, accessInfo: %s", timeInfo, accessInfo)
            return
        }
        // logging.start gets the session id before the stream and tracking URLs are logged.
        logging.start(accessInfo.awsSessionId)
        logging.logStreamURL(accessInfo.streamUrl)
        logging.logTrackingURL(accessInfo.trackingUrl)

        Logger.info(TAG, "[startTracking] #ads; timeInfo: %s, accessInfo: %s", timeInfo, accessInfo)

        timer.start(timeInfo)
        schedulePeriodicAdsRequest(accessInfo.trackingUrl)
        playbackTracker.start()
    }

    /**
     * Tears down in roughly the reverse order of startTracking. clear removes every registry
     * entry, both the interval and any request.
     */
    private fun stopTracking() {
        if (!started.compareAndSet(true, false)) {
            Logger.warning(TAG, "[stopTracking] #ads; rejected (not started)")
            return
        }
        Logger.info(TAG, "[stopTracking] #ads; no args")
        playbackTracker.stop()
        disposables.clear()
        timer.stop()
        logging.stop()
    }

    /**
     * Reads the latest stored pods on each access, without copying.
     */
    override val adsBreaks: List<AdPod>
        get() = trackingBreaks.get()?.adBreaks ?: emptyList()

    /**
     * Only posts the storing of AccessInfo to the scheduler. Tracking waits for the first rendered
     * frame.
     */
    override fun initialize(
        awsSessionId: String,
        streamUrl: String,
        trackingUrl: String,
    ) {
        scheduler.execute {
            Logger.info(
                TAG,
                "[initialize] #ads; awsSessionId: %s, trackingUrl: %s, streamUrl: %s",
                awsSessionId,
                trackingUrl,
                streamUrl
            )
            this.accessInfo.set(AccessInfo(awsSessionId, streamUrl, trackingUrl))
        }
    }

    override fun isAdPlaying(): Boolean = isPlayingAd.get()

    /**
     * Called back by the playback tracker. Unlike most callbacks here, it is not posted to the
     * scheduler. Events that are not AdPlayback are rejected before any state changes.
     */
    override fun onAdPlaybackEvent(
        adPodIndex: Int,
        adPod: AdPod,
        adIndex: Int,
        ad: Ad,
        event: TrackingEvent,
        secondsElapsed: Float,
        unixTimeInMs: Long,
    ) {
        if (event.eventType !is TrackingEventType.AdPlayback) {
            Logger.warning(TAG, "[onAdPlaybackEvent] rejected (event.eventType is not AdPlayback): %s", event.eventType)
            return
        }

        val isPlayingAd: Boolean = isAdPlaying(adPod, ad, event.eventType)
        Logger.debug(
            TAG,
            "[onAdPlaybackEvent] secondsElapsed(%s): %s, adPodIndex: %s, adPodId: %s, adIndex: %s, adId: %s, eventId(%s): %s ",
            ad.startTimeInSeconds,
            secondsElapsed,
            adPodIndex,
            adPod.syntheticBreakId,
            adIndex,
            ad.id,
            event.eventType,
            event.eventId,
        )

        // Set before the listeners run, so isAdPlaying() already reflects this event when they are
        // called.
        this.isPlayingAd.set(isPlayingAd)

        adsPlaybackTrackerListeners.forEach { listener ->
            listener.onAdPlaybackEvent(adPodIndex, adPod, adIndex, ad, event, secondsElapsed, unixTimeInMs)
        }
    }

    /**
     * Runs directly on the caller's thread rather than through scheduler.execute.
     */
    override fun onMediaSourceLoadError(error: MediaLoadError) {
        Logger.error(TAG, "[onMediaSourceLoadError] #ads; error: %s", error)
        actionTracker.trackError()
    }

    /**
     * Stores the flag that the timer's lambda reads, and also pauses or resumes the timer.
     */
    override fun onPlayerBufferingChanged(isBuffering: Boolean) {
        scheduler.execute {
            Logger.debug(TAG, "[onPlayerBufferingChanged] #ads; isBuffering: %s", isBuffering)
            this.isBuffering.set(isBuffering)
            if (isBuffering) {
                timer.pause()
            } else {
                timer.resume()
            }
        }
    }

    /**
     * Reports only when collapsing from an expanded state, and onPlayerExpand sets that state.
     */
    override fun onPlayerCollapse() {
        scheduler.execute {
            if (playerExpanded.compareAndSet(true, false)) {
                Logger.debug(TAG, "[onPlayerCollapse] #ads; no ars")
                actionTracker.trackCollapse()
            } else {
                Logger.warning(TAG, "[onPlayerCollapse] #ads; rejected (not expanded)")
            }
        }
    }

    override fun onPlayerError(error: PlayerError) {
        scheduler.execute {
            Logger.error(TAG, "[onPlayerError] #ads; error: %s", error)
            actionTracker.trackError()
        }
    }

    override fun onPlayerExpand() {
        scheduler.execute {
            if (playerExpanded.compareAndSet(false, true)) {
                Logger.debug(TAG, "[onPlayerExpand] #ads; no ars")
                actionTracker.trackExpand()
            } else {
                Logger.warning(TAG, "[onPlayerExpand] #ads; rejected (already expanded)")
            }
        }
    }

    /**
     * Has no state flag, so every call reports a minimize.
     */
    override fun onPlayerMinimize() {
        scheduler.execute {
            Logger.debug(TAG, "[onPlayerMinimize] #ads; no ars")
            actionTracker.trackMinimize()
        }
    }

    override fun onPlayerMute() {
        scheduler.execute {
            if (playerMuted.compareAndSet(false, true)) {
                Logger.debug(TAG, "[onPlayerMute] #ads; no ars")
                actionTracker.trackMute()
            } else {
                Logger.warning(TAG, "[onPlayerMute] #ads; rejected (already muted)")
            }
        }
    }

    /**
     * Only the first pause after a resume is reported. A background pause also stops polling, and
     * onPlayerResume restarts it when resuming from background.
     */
    override fun onPlayerPause(isBackground: Boolean) {
        scheduler.execute {
            if (playerPaused.compareAndSet(false, true)) {
                Logger.debug(TAG, "[onPlayerPause] #ads; isBackground: %s", isBackground)
                actionTracker.trackPause()
                if (isBackground) {
                    cancelPeriodicAdsRequest()
                }
            } else {
                Logger.warning(TAG, "[onPlayerPause] #ads; rejected (already paused); isBackground: %s", isBackground)
            }
        }
    }

    /**
     * Only logs. Tracking starts on the first rendered frame, not here.
     */
    override fun onPlayerPlay(
        masterManifestUri: String,
        media: Media,
    ) {
        scheduler.execute {
            Logger.info(
                TAG,
                "[onPlayerPlay] masterManifestUri: %s, media: %s",
                masterManifestUri,
                media
            )
        }
    }

    /**
     * The atomics are updated before the tick is forwarded, so later polls and responses read at
     * least this position.
     */
    override fun onPlayerPlayheadTick(
        playheadStartTimeInMs: Long,
        elapsedPlayheadTimeMs: Long,
        currentPlayheadTimeInMs: Long,
        currentUnixTimeInMs: Long,
    ) {
        scheduler.execute {
            this.currentPlayheadTimeInMs.set(currentPlayheadTimeInMs)
            this.playheadElapsedTimeMs.set(elapsedPlayheadTimeMs)
            playbackTracker.onPlayerPlayheadTick(
                playheadStartTimeInMs,
                elapsedPlayheadTimeMs,
                currentPlayheadTimeInMs,
                currentUnixTimeInMs
            )
        }
    }

    /**
     * Pauses or resumes the timer by the same rule as the buffering callback. Whichever of the two
     * callbacks runs last decides the timer's state.
     */
    override fun onPlayerPlayingChanged(isPlaying: Boolean) {
        scheduler.execute {
            Logger.debug(TAG, "[onIsPlayingChanged] #ads; isPlaying: %s", isPlaying)
            if (isPlaying) {
                timer.resume()
            } else {
                timer.pause()
            }
        }
    }

    /**
     * Both release and stop end tracking. The started guard turns the second of them into a logged
     * no-op.
     */
    override fun onPlayerRelease() {
        scheduler.execute {
            Logger.debug(TAG, "[onPlayerRelease] #ads; no ars")
            stopTracking()
        }
    }

    /**
     * Records the window start and current playhead, tells listeners the base time, then starts
     * tracking. If initialize has not stored AccessInfo yet, the frame is rejected and nothing
     * here retries it.
     */
    override fun onPlayerRenderedFirstFrame(timeInfo: TimeInfo) {
        scheduler.execute {
            val accessInfo = this.accessInfo.get()
            if (accessInfo == null) {
                Logger.warning(TAG, "[onPlayerRenderedFirstFrame] #ads; rejected (accessInfo is null)")
                return@execute
            }
            this.playheadStartTimeInMs.set(timeInfo.currentWindowStartTimeInMs)
            this.currentPlayheadTimeInMs.set(timeInfo.currentPlayheadTimeInMs)
            adsPlaybackTrackerListeners.forEach {
                it.onAdsBaseTimeDefined(timeInfo.currentWindowStartTimeInMs)
            }

            Logger.info(TAG, "[onPlayerRenderedFirstFrame] #ads; mediaStartTime: %s, timeInfo: %s", Date(timeInfo.currentWindowStartTimeInMs), timeInfo)
            this.startTracking(accessInfo, timeInfo)
        }
    }

    /**
     * Only a resume that follows a recorded pause is reported. A resume without a pause is
     * rejected, and polling is then not restarted.
     */
    override fun onPlayerResume(fromBackground: Boolean) {
        scheduler.execute {
            if (playerPaused.compareAndSet(true, false)) {
                Logger.debug(TAG, "[onPlayerResume] #ads; fromBackground: %s", fromBackground)
                // A resume from background restarts polling with the stored URL while tracking is
                // started. With no stored info, the URL is empty and schedulePeriodicAdsRequest rejects it.
                if (fromBackground && started.get()) {
                    val info = accessInfo.get()
                    val trackingUrl = info?.trackingUrl.orEmpty()
                    schedulePeriodicAdsRequest(trackingUrl)
                }
                actionTracker.trackResume()
            } else {
                Logger.warning(TAG, "[onPlayerResume] #ads; rejected (not paused)")
            }
        }
    }

    /**
     * Same teardown as onPlayerRelease.
     */
    override fun onPlayerStop() {
        scheduler.execute {
            Logger.debug(TAG, "[onPlayerStop] #ads; no ars")
            stopTracking()
        }
    }

    /**
     * Reports only when unmuting from a muted state, and onPlayerMute sets that state.
     */
    override fun onPlayerUnmute() {
        scheduler.execute {
            if (playerMuted.compareAndSet(true, false)) {
                Logger.debug(TAG, "[onPlayerUnmute] #ads; no ars")
                actionTracker.trackUnmute()
            } else {
                Logger.warning(TAG, "[onPlayerUnmute] #ads; rejected (not muted)")
            }
        }
    }

    /**
     * Holds the values from initialize. Its trackingUrl is used for polling at start and when
     * resuming from background.
     */
    private data class AccessInfo(
        val awsSessionId: String,
        val streamUrl: String,
        val trackingUrl: String,
    )

    companion object {
        private const val TAG = "AdsManager"

        // Keys of the subscriptions held in the disposables registry
        private const val REQ_TRACKING = 2
        /**
         * REQ_ADS holds the repeating poll and REQ_TRACKING holds the request each poll issues.
         */
        private const val REQ_ADS = 1
    }
}
