/*
 * Turns the video player's ad callbacks into VodUpdate events and pushes them onto a shared
 * PublishSubject, so ad state reaches whoever subscribes to that subject. Each callback that
 * carries a nullable model wraps it in the matching Vod model and emits only when the argument is
 * non-null; a null argument is logged and then dropped. Microsite open and close and the pause-ad
 * image callback emit without logging.
 */
package app.vod.validation

import app.vod.update.AdInstanceLifecycle
import app.vod.update.AdBreakEnded
import app.vod.update.AdPlaybackStarted
import app.vod.update.AdProgressChanged
import app.vod.update.VodUpdate
import app.vod.update.VodUpdate.AdContentPlayback.CuePoints
import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.logic.model.AdBreak
import com.cylara.logic.model.AdBreakCollection
import com.cylara.logic.model.AdBreakInstance
import logging.Logger
import vod.AdBreakCollectionModel
import vod.VodAdBreak
import vod.VodAdInstance

/**
 * Because a PublishSubject does not replay, an update emitted before a subscriber attaches is
 * never seen by that subscriber.
 */
class AdEventForwarder(private val updateSubject: io.reactivex.subjects.PublishSubject<VodUpdate>) : VideoPlayer.AdBreakCallback {

    override fun onAdBreakEnded(adBreak: AdBreak?) {
        Logger.info(TAG, "[adPlaybackEnded] adBreak: %s", adBreak)

        adBreak?.let {
            updateSubject.onNext(AdBreakEnded(
                    VodAdBreak(it)
            ))
        }
    }

    override fun onAdEnded(adBreakInstance: AdBreakInstance?) {
        Logger.info(TAG, "[adBreakInstanceEnded] adBreakInstance: %s", adBreakInstance)

        adBreakInstance?.let {
            updateSubject.onNext(AdInstanceLifecycle.AdInstanceEnded(
                VodAdInstance(it)
            ))
        }
    }

    /**
     * Opening a microsite is reported as the current ad instance being skipped, not as a separate
     * microsite event.
     */
    override fun onMicrositeOpened() {
            updateSubject.onNext(AdInstanceLifecycle.AdInstanceSkipped)
    }

    /**
     * The counters are passed through as given with no range check, so adNum 2 of totalAds 3
     * reaches subscribers unchanged.
     */
    override fun onAdProgress(progress: Int, duration: Int, adNum: Int, totalAds: Int) {
        Logger.info(TAG, "[adProgressChanged] progress: %s, duration: %s, adNum: %s, totalAds: %s", progress, duration, adNum, totalAds)
        updateSubject.onNext(AdProgressChanged(progress, duration, adNum, totalAds))
    }

    override fun onAdStarted(adBreakInstance: AdBreakInstance?) {
        Logger.info(TAG, "[adBreakInstanceStarted] adBreakInstance: %s", adBreakInstance)

        adBreakInstance?.let {
            updateSubject.onNext(AdInstanceLifecycle.AdInstanceStarted(
                VodAdInstance(it)
            ))
        }
    }

    override fun onAdBreakStarted(adBreak: AdBreak?) {
        Logger.info(TAG, "[adPlaybackStarted] adBreak: %s", adBreak)

        adBreak?.let {
            updateSubject.onNext(AdPlaybackStarted(
                    VodAdBreak(it)
            ))
        }
    }

    /**
     * Closing the microsite emits a reset of the ad instance state, pairing with the skip emitted
     * on open.
     */
    override fun onMicrositeClosed() {
            updateSubject.onNext(AdInstanceLifecycle.AdInstanceReset)
    }

    /**
     * The cue points arrive as one collection and are wrapped whole in AdBreakCollectionModel
     * before being emitted.
     */
    override fun onAdPointsReceived(adBreakCollection: AdBreakCollection?) {
        Logger.info(TAG, "[adCuePoints] adBreaks: %s", adBreakCollection)
        adBreakCollection?.let {
            updateSubject.onNext(CuePoints(AdBreakCollectionModel(it)))
        }
    }

    /**
     * A null image URL emits nothing; any non-null string, even an empty one, is sent as the pause
     * ad to display.
     */
    override fun onPauseAdShown(imageUrl: String?) {
        imageUrl?.let{
            updateSubject.onNext(VodUpdate.PauseAdsDisplay.DisplayAd(it))
        }
    }

    companion object {
                private const val TAG = "Vod-PlayerImpl"
    }
}
