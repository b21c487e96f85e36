/*
 * Declares what a player must offer: loading a video, item or replay, transport and mute controls,
 * and teardown through stop, reset and release. Its state is a MutableLiveData, so any holder can
 * both observe and post PlaybackState values.
 */
package app.playback2

import androidx.lifecycle.MutableLiveData

import com.cylara.data.model.api.bff.EndCardBff
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.data.model.api.bff.items.replay.ReplayItem
import com.cylara.logic.model.Video

import app.result.VoidResult
import callback.Callback

interface PlaybackController {
    fun getCurrentItem(): EndCardBff?
    val playbackState: MutableLiveData<PlaybackState>
    fun isPlaying(): Boolean
    fun loadVideo(video: Video)
    fun loadItem(cysaNixItem: CysaNixItem?)
    /**
     * pageAnalytics may be null, unlike the notification, and the callback's result type is itself
     * nullable.
     */
    fun startNotification(
        peacockNotification: PeacockNotification,
        pageAnalytics: PageAnalytics?,
        callb: Callback<VoidResult?>,
    )
    fun skipToNext()
    fun skipToPrevious()
    fun pause()
    fun mute()
    fun unmute()
    fun resume()
    fun playReplay(replay: ReplayItem)
    fun stop()
    fun reset()
    fun release()
}
