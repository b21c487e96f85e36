/*
 * Maps content playback callbacks from the video player onto VodUpdate events on a shared
 * PublishSubject, logging each one first. Buffering, start, end, end card and cast start each emit
 * a fixed object, while progress emits the position and duration. The live authorization, new
 * program and SLE authorization callbacks only log and emit nothing.
 */
package app.vod.validation

import app.vod.update.VodUpdate
import app.vod.update.VodUpdate.Buffering.BufferingEnded
import app.vod.update.VodUpdate.Buffering.BufferingStarted
import app.vod.update.VodUpdate.ContentPlayback.PlaybackEnded
import app.vod.update.VodUpdate.ContentPlayback.PlaybackStarted
import app.vod.update.VodUpdate.VideoPlayback.VideoCuePointReached
import app.vod.update.VodUpdate.VideoPlayback.VideoProgressChanged
import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.cloudpathwrapper.VideoPlayerData2
import logging.Logger

class ContentEventForwarder(private val updateSubject: io.reactivex.subjects.PublishSubject<VodUpdate>) : VideoPlayer.ContentPlaybackCallback {
    override fun onContentEnded() {
        Logger.info(TAG, "[contentPlaybackEnded] no args")
        updateSubject.onNext(PlaybackEnded)
    }

    override fun onBufferingStarted() {
        Logger.info(TAG, "[bufferingStarted] no args")
        updateSubject.onNext(BufferingStarted)
    }

    override fun onContentPlaying() {
        Logger.info(TAG, "[contentPlaybackStarted] no args")
        updateSubject.onNext(PlaybackStarted)
    }

    /**
     * The end card is surfaced to subscribers as a video cue point having been reached.
     */
    override fun onEndCard() {
        Logger.info(TAG, "[contentCuePointReached] no args")
        updateSubject.onNext(VideoCuePointReached)
    }

    /**
     * The Long duration is narrowed with toInt, which keeps the low 32 bits: 3,000,000 ms stays
     * 3,000,000, while a value above Int.MAX_VALUE would wrap.
     */
    override fun onProgress(progress: Int, duration: Long) {
        Logger.info(TAG, "[contentProgressChanged] progress: %s, duration: %s", progress, duration)
        updateSubject.onNext(VideoProgressChanged(progress, duration.toInt()))
    }

    override fun onLiveAuthorized(channelId: String, tmsId: String?, externalAdId: String?) {
        Logger.info(TAG, "[newLiveProgramAuthorized] channelId: %s, tmsId: %s, externalAdId: %s", channelId, tmsId, externalAdId)
    }

    override fun onBufferingEnded() {
        Logger.info(TAG, "[bufferingEnded] no args")
        updateSubject.onNext(BufferingEnded)
    }

    /**
     * Only logs the request; the supplied onNewVideoPlayerData function is not called here.
     */
    override fun onNewProgram(channelId: String, tmsId: String, externalAdId: String?, onNewVideoPlayerData: (VideoPlayerData2) -> Unit) {
        Logger.info(TAG, "[newLiveProgramRequested] channelId: %s, tmsId: %s", channelId, tmsId)
    }

    /**
     * Cast playback is reported as Chromecast playback having started.
     */
    override fun onCastPlaying() {
        Logger.info(TAG, "[chromeCastContentPlaybackStarted] no args")
        updateSubject.onNext(VodUpdate.ContentPlayback.ChromecastPlaybackStarted)
    }

    override fun onSleAuthorized() {
        Logger.info(TAG, "[newSleAuthorized]")

    }

    companion object {
        private const val TAG = "Vod-PlayerImpl"
    }
}
