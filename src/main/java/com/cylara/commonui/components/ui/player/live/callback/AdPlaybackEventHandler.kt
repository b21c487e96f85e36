/*
 * Turns the video player's ad callbacks into live-player state. A break start or end toggles the
 * ad-playing, blocked and active flags in LivePlayerData. Each ad instance is stored when it
 * starts and stored again with its end time, and ad progress becomes a status string. Events go
 * out through LivePlayerEventsSubject: PLAY when a break starts, and a control fade-out for
 * Brightline ads.
 */
package com.cylara.commonui.components.ui.player.live.callback

import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEvent
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject
import com.cylara.logic.model.AdBreak
import com.cylara.logic.model.AdBreakCollection
import com.cylara.logic.model.AdBreakInstance
import logging.Logger
import java.util.Calendar

class AdPlaybackEventHandler(
    private val livePlayerData: LivePlayerData,
    private val livePlayerEventsSubject: LivePlayerEventsSubject,
    private val livePlayerAnalytics: LivePlayerAnalytics
) : VideoPlayer.AdBreakCallback {

    private var currentAdBreak: AdBreak? = null

    override fun onAdProgress(adProgress: Int, adDuration: Int, adCurrentIndex: Int, adCount: Int) {
        // A zero index is shown as 1, so index 0 of 3 reads "PLAYING AD 1 of 3" and index 2 of 3
        // reads "PLAYING AD 2 of 3".
        livePlayerData.setAdStatus("PLAYING AD ${if (adCurrentIndex > 0) adCurrentIndex else 1} of $adCount")
    }

    override fun onAdStarted(adBreakInstance: AdBreakInstance) {
        Logger.debug("AdPlaybackEventHandler", "[adBreakInstanceStarted] adBreakInstance: %s", adBreakInstance)
        livePlayerData.setAdUrl(adBreakInstance.adUrl)
        livePlayerData.setAdBreakInstance(adBreakInstance)

        if (adBreakInstance.isAdTypeBrightline) {
            // This runs only when the flag is true, so it switches the flag on; onAdEnded sets it
            // back to false.
            livePlayerData.setBrightlineAd(adBreakInstance.isAdTypeBrightline)
            livePlayerEventsSubject.post(LivePlayerEvent.FADE_OUT_CONTROLS)
        }
    }

    override fun onAdEnded(adBreakInstance: AdBreakInstance) {
        Logger.debug("AdPlaybackEventHandler", "[adBreakInstanceEnded] adBreakInstance: %s", adBreakInstance)
        // Stamps the end time in epoch milliseconds on the same instance before storing it again.
        adBreakInstance.endTime = Calendar.getInstance().timeInMillis
        livePlayerData.setAdBreakInstance(adBreakInstance)
        livePlayerData.setBrightlineAd(false)
    }

    override fun onAdBreakStarted(adBreak: AdBreak?) {
        Logger.debug("AdPlaybackEventHandler", "[adPlaybackStarted] #buffering; adBreak: %s", adBreak)

        livePlayerData.setLoading(false)
        livePlayerData.setBuffering(false)
        // A break counts as playback that is active and also blocked, and it ends any loading or
        // buffering state.
        livePlayerData.setPlaybackBlocked(true)
        livePlayerData.setPlaybackActive(true)
        livePlayerData.setAdPlaying(true)

        livePlayerEventsSubject.post(LivePlayerEvent.PLAY)
        // Kept only between break start and break end, where it is reset to null.
        currentAdBreak = adBreak
    }

    override fun onPauseAdShown(brightlinePauseAdUrl: String?) {
    }

    override fun onAdBreakEnded(adBreak: AdBreak?) {
        Logger.debug("AdPlaybackEventHandler", "[adPlaybackEnded] adBreak: %s", adBreak)

        livePlayerData.setAdBreak(adBreak)
        livePlayerData.setAdPlaying(false)
        this.currentAdBreak = null
        livePlayerData.setAdBreakInstance(null)
    }

    override fun onMicrositeOpened() {
    }

    override fun onMicrositeClosed() {
    }

    override fun onAdPointsReceived(adBreaks: AdBreakCollection) {
        livePlayerData.setAdBreaks(adBreaks)
    }
}
