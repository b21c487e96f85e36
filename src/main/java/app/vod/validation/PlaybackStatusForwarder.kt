/*
 * Forwards play, pause and error status from the video player as VodUpdate events on a shared
 * PublishSubject. Caption on and off callbacks only write a debug log through Timber and emit
 * nothing.
 */
package app.vod.validation

import app.vod.update.VodUpdate
import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.logic.analytics.AnalyticsErrorEvent
import logging.Logger
import timber.log.Timber
import vod.PlaybackErrorImpl

class PlaybackStatusForwarder(private val updateSubject: io.reactivex.subjects.PublishSubject<VodUpdate>) : VideoPlayer.PlaybackStatusCallback {

    override fun onPaused() {
        Logger.info(TAG, "[playbackStatusPaused] no args")
        updateSubject.onNext(VodUpdate.ContentPlayback.PlaybackStatus.PlaybackPaused)
    }

    override fun onCaptionsOn(trackLanguage: String?) {
        Timber.tag(TAG).d("[captionsOn] no args")
    }

    override fun onPlaying() {
        Logger.info(TAG, "[playbackStatusPlaying] no args")
        updateSubject.onNext(VodUpdate.ContentPlayback.PlaybackStatus.PlaybackPlaying)
    }

    override fun onCaptionsOff() {
        Timber.tag(TAG).d("[captionsOff] no args")
    }

    /**
     * A failure is emitted only when an analytics event is present; a missing errorType becomes an
     * empty string, while a null event is logged and dropped.
     */
    override fun onError(errorType: String?, eventToTrack: AnalyticsErrorEvent?) {
        Logger.error(TAG, "[onVideoError] errorType: %s, errorForAnalytics: %s", errorType, eventToTrack.toString())

        eventToTrack?.let {
            updateSubject.onNext(VodUpdate.ContentPlayback.PlaybackStatus.PlaybackFailed(PlaybackErrorImpl(
                    errorType ?: "", it)))
        }
    }

    companion object {
        private const val TAG = "Vod-PlayerImpl"
    }
}
