package com.cylara.cpc.player

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cylara.cpc.cloudpathshared.CloudpathShared
import com.cylara.cpc.core.config.GlobalConfig
import com.cylara.cpc.core.model.CPMediaItem
import com.cylara.cpc.core.model.Channel
import com.cylara.cpc.core.model.ClosedCaptionsFormat
import com.cylara.cpc.core.nielsen.NielsenTracking
import com.cylara.cpc.player.helper.PlayerTrack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A player module the controller drives: it is set up with the item and its viewer, initialised
 * with the playback payload, then creates its video view in the frame it is given and plays. It
 * reports its states through the player's local broadcasts (CloudpathShared).
 */
interface CPCPlayer {

    /** Told whether [init] could set the player up. */
    interface OnVideoPlayerInitialisedCallback {
        fun onInitialized()

        fun onInitializationFailed(errorObserver: CloudpathShared.CPErrorObserver, error: Throwable?)

        fun onInitializationFailed(errorObserver: CloudpathShared.CPErrorObserver) =
            onInitializationFailed(errorObserver, null)
    }

    fun init(
        context: Context?,
        playbackPayload: PlaybackPayload,
        nielsenTracking: NielsenTracking?,
        callback: OnVideoPlayerInitialisedCallback?
    ): CPCPlayer

    /** Sets the player up ahead of a play; a module with nothing to prepare is ready at once. */
    fun preInit(context: Context?, playbackPayload: PlaybackPayload, callback: OnVideoPlayerInitialisedCallback?) {
        callback?.onInitialized()
    }

    fun createPlayer(context: Context?, mainFrame: ViewGroup?, isPrefetching: Boolean): CPCPlayer
    fun createPlayer(context: Context?, frame: ViewGroup?): CPCPlayer
    fun setStreamAccessName(accessName: String?) = CPCPlayerDefaults.setStreamAccessName(this, accessName)
    fun setServiceZip(serviceZip: String?)
    fun setJwtToken(jwtToken: String?)
    fun setGeoZip(id: Any?)
    fun globalConfig(config: GlobalConfig?)
    fun initChromecastReceiver()
    fun updateBrightlineFrame(width: Int, height: Int)
    fun isAdPlaying(): Boolean
    fun getVersion(): String
    fun getPlayerVersion(): String
    fun getCurrentTime(): Long
    fun changeTrack(playerTrack: PlayerTrack?)
    fun getAudioTracks(): MutableList<PlayerTrack?>
    fun getVideoTracks(): MutableList<PlayerTrack?>
    fun openTrackSelectionDialog()
    fun getCcTracks(): MutableList<PlayerTrack?>
    fun isPlayerInitialized(): Boolean
    fun setClosedCaptioningEnabled(ccEnabled: Boolean)
    fun disableCc()
    fun isClosedCaptioningEnabled(): Boolean
    fun setClosedCaptionFormat(format: ClosedCaptionsFormat?)
    fun getClosedCaptionFormat(): ClosedCaptionsFormat?
    fun getVODDuration(): Int
    fun isPaused(): Boolean
    fun isSeeking(): Boolean
    fun play()
    fun stop()
    /** Seeks to [time] seconds into the stream (VideoPlayer.seekToTime hands seconds on). */
    fun seek(time: Float)
    fun seekToLive()
    fun fastForward() {}
    fun rewind() {}
    fun trackScrubberState() {}
    fun onNonLinearPauseAdConsume() {}
    fun onNonLinearPauseAdDismiss() {}
    fun getPlaybackStateFlow(): Flow<PlaybackStateMeta> = emptyFlow()
    fun adFriendlyObstructions(friendlyViews: MutableList<View>?)
    fun exitFullScreen()
    fun getChannelById(channelId: String?): Channel?
    fun enterFullScreen(forceLandscape: Boolean)
    fun isFullScreen(): Boolean
    fun onEndCardTriggered()
    fun onAdInteraction()
    fun resume(fromBackground: Boolean)
    fun getVolume(): Int
    fun isPlaying(): Boolean
    fun getChannelId(): String?
    fun getConfig(): com.cylara.cpc.core.config.Module?
    fun mute()
    fun isMuted(): Boolean
    fun getChannel(): Channel?
    fun onNewProgramAuthorized(mediaItem: CPMediaItem?)
    fun pause()
    fun pause(background: Boolean)
    fun releaseCPC()
    fun isReleased(): Boolean
    fun setMediaItem(mediaItem: CPMediaItem?)
    fun setMuted(mute: Boolean)
    fun setChannel(channel: Channel?)
    fun unMute()
    fun setMvpdAdvertisingKey(mvpdAdvertisingKey: String?)
    fun setMvpdId(mvpd: String?)
    fun setRestricted(isRestricted: Boolean)
    fun setVolume(volume: Int)
}

/** What a player module does by default. */
object CPCPlayerDefaults {
    /** A module that serves no named stream access ignores the name. */
    @JvmStatic
    fun setStreamAccessName(player: CPCPlayer, accessName: String?) {}
}

/** A playback state change the player reports, with the position in milliseconds. */
data class PlaybackStateMeta(val isPlaying: Boolean, val positionMillis: Long)
