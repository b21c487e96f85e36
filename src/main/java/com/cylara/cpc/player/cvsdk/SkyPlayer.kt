/*
 * Plays on-demand video through the core video SDK's player session and turns the session's
 * reports into the player's local broadcasts. init must come first: it checks the payload, keeps
 * the context weakly and the resume point, and fills the shared VideoPlatformIntegrationProvider
 * with what to play. createPlayer then builds a session over that provider, with this object as
 * its listener, and starts it paused at the resume point. The session callbacks update the kept
 * position, duration and tracks and send broadcasts. Most other player calls either store a value
 * or do nothing.
 */
package com.cylara.cpc.player.cvsdk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cylara.cpc.cloudpathshared.CloudpathShared
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPContentLoadStatus
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPEventType
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPPlaybackProgressObserver
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPPlaybackStatus
import com.cylara.cpc.conviva.ConvivaSingleton
import com.cylara.cpc.core.config.GlobalConfig
import com.cylara.cpc.core.model.CPMediaItem
import com.cylara.cpc.core.model.Channel
import com.cylara.cpc.core.model.ClosedCaptionsFormat
import com.cylara.cpc.core.module.Module
import com.cylara.cpc.core.nielsen.NielsenTracking
import com.cylara.cpc.player.CPCPlayer
import com.cylara.cpc.player.PlaybackPayload
import com.cylara.cpc.player.helper.PlayerTrack
import com.sky.core.player.sdk.common.AudioTrackMetaData
import com.sky.core.player.sdk.common.TextTrackMetaData
import com.sky.core.player.sdk.common.ovp.PlaybackType
import com.sky.core.player.sdk.data.OvpSessionItem
import com.sky.core.player.sdk.exception.PlayerError
import com.sky.core.player.sdk.session.PlayerSession
import com.sky.core.player.sdk.session.PlayerSessionListener
import com.sky.core.player.sdk.time.SeekableTimeRange
import logging.Logger
import vo.SessionStatus
import java.lang.ref.WeakReference

private const val TAG = "Sky-Player"

/**
 * The player module of the Sky core video SDK (CVSDK) for on-demand video: the video platform
 * integration hands the SDK's session the stream of the payload, and the session's states become
 * the player's broadcasts (ready, playing, paused, reached the end). The session's audio and
 * caption tracks are kept and chosen through the track changer.
 */
class SkyPlayer : CPCPlayer, Module, PlayerSessionListener {

    /**
     * Held weakly so the player never keeps the context alive; once it is gone, broadcast drops
     * events silently.
     */
    private var contextReference: WeakReference<Context>? = null
    /**
     * Set only by an init that succeeded; createPlayer needs it and does nothing without it.
     */
    private var playbackPayload: PlaybackPayload.Vod? = null
    private var session: PlayerSession? = null
    private var module: com.cylara.cpc.core.config.Module? = null
    private var channel: Channel? = null
    private var mediaItem: CPMediaItem? = null
    private var mvpdId: String? = null
    /**
     * Milliseconds. init seeds it from the resume point, the session's time reports update it, and
     * createPlayer seeks to it, so a rebuilt session resumes where the last one reached.
     */
    private var positionMs = 0L
    /**
     * getVODDuration truncates it to whole seconds: 125500 ms gives 125.
     */
    private var durationMs = 0L
    private var muted = false
    private var volume = 100
    /**
     * Reset for each new session and set on its first PLAYING, so only a PAUSED before any play
     * counts as "ready".
     */
    private var wasStarted = false
    /**
     * The lambdas read session when they run, so tracks always go to the current session; with
     * none they do nothing.
     */
    private val trackChanger: CorePlayerTrackChanger = CorePlayerTrackChangerImpl(
        { session?.selectAudioTrack(it) }, { session?.selectSubtitle(it) }, { session?.disableSubtitles() })

    override fun initWithConfig(config: com.cylara.cpc.core.config.Module?) {
        module = config
    }

    /** Only on-demand payloads with a stream address are played; any other fails the callback. */
    override fun init(
        context: Context?,
        playbackPayload: PlaybackPayload,
        nielsenTracking: NielsenTracking?,
        callback: CPCPlayer.OnVideoPlayerInitialisedCallback?
    ): CPCPlayer {
        // A null context, a payload that is not on-demand, or a null or empty url fails with an
        // unexpected-payload error and leaves all state as it was.
        if (context == null || playbackPayload !is PlaybackPayload.Vod || playbackPayload.url.isNullOrEmpty()) {
            Logger.error(TAG, "[init] failed; context: %s, playbackPayload: %s", context, playbackPayload)
            callback?.onInitializationFailed(CloudpathShared.CPErrorObserver.PlayerErrorUnexpectedPayload)
            return this
        }
        contextReference = WeakReference(context)
        this.playbackPayload = playbackPayload
        // Long multiplication: a resume point of 90 s becomes 90000 ms.
        positionMs = playbackPayload.resumeFromSec * 1000L
        // The provider is a shared object that createPlayer hands to the session. A later init
        // therefore replaces what any session built afterwards will play.
        VideoPlatformIntegrationProvider.dataToPlay = DataToPlay(
            type = "HLS",
            pid = playbackPayload.eventId,
            playbackType = PlaybackType.VOD,
            playbackUrl = playbackPayload.url,
            playbackUrls = emptyList(),
            adCompatibilityEncodingProfile = null,
            adServerContentId = playbackPayload.externalAdvertisingId,
            serviceKey = null,
            adInstructions = null
        )
        VideoPlatformIntegrationProvider.drmUrl = ""
        VideoPlatformIntegrationProvider.payload = PlayerPayload(mpxGuid = playbackPayload.eventId)
        // Success is reported synchronously, before any session exists.
        callback?.onInitialized()
        return this
    }

    /**
     * The prefetch flag is ignored; both overloads build the session the same way.
     */
    override fun createPlayer(context: Context?, mainFrame: ViewGroup?, isPrefetching: Boolean): CPCPlayer =
        createPlayer(context, mainFrame)

    override fun createPlayer(context: Context?, frame: ViewGroup?): CPCPlayer {
        val payload = playbackPayload ?: return this
        // An earlier session is stopped before the field is overwritten, and wasStarted restarts
        // for the new one.
        session?.stop()
        wasStarted = false
        // The session takes the duration in milliseconds: 1800 s becomes 1800000.
        session = PlayerSession(VideoPlatformIntegrationProvider, this, payload.durationSec * 1000L).apply {
            // Without autoplay the session stops paused when ready, which sessionStatusChanged
            // reports as ready; play() starts it.
            start(OvpSessionItem(payload.eventId), autoPlay = false)
            // The label selects the player's field inside the session's apply block. A position of
            // 0 skips the seek.
            if (this@SkyPlayer.positionMs > 0) seek(this@SkyPlayer.positionMs)
        }
        return this
    }

    /**
     * A status not matched below is only logged.
     */
    override fun sessionStatusChanged(status: SessionStatus) {
        Logger.debug(TAG, "[sessionStatusChanged] status: %s", status)
        when (status) {
            SessionStatus.LOADING -> broadcast(CPEventType.CPPlaybackProgressObserver, CPPlaybackProgressObserver.CPPlaybackProgressObserverBuffering)
            // The session is paused once the stream is ready; before the first play that is "ready".
            SessionStatus.PAUSED -> if (!wasStarted) {
                broadcast(CPEventType.CPContentLoadStatus, CPContentLoadStatus.CPContentLoadStatusReady)
                broadcast(CPEventType.CPContentLoadStatus, CPContentLoadStatus.CPContentLoadStatusPlayerReady)
            } else {
                broadcast(CPEventType.CPPlaybackStatus, CPPlaybackStatus.CPPlaybackStatusPaused)
                ConvivaSingleton.getInstance().setStatusPaused()
            }
            SessionStatus.PLAYING -> {
                // Set before the broadcasts, so any later PAUSED is reported as a pause. Each
                // PLAYING sends both "started" and "playing".
                wasStarted = true
                broadcast(CPEventType.CPPlaybackProgressObserver, CPPlaybackProgressObserver.CPPlaybackProgressObserverStarted)
                broadcast(CPEventType.CPPlaybackStatus, CPPlaybackStatus.CPPlaybackStatusPlaying)
                ConvivaSingleton.getInstance().setStatusPlaying()
            }
            SessionStatus.FINISHED -> broadcast(CPEventType.CPPlaybackProgressObserver, CPPlaybackProgressObserver.CPPlaybackProgressObserverReachedTheEnd)
            SessionStatus.STOPPED -> broadcast(CPEventType.CPPlaybackStatus, CPPlaybackStatus.CPPlaybackStatusStopped)
        }
    }

    /**
     * Only stored; getCurrentTime returns it and a rebuilt session seeks to it.
     */
    override fun playbackCurrentTimeChanged(currentTimeMs: Long) {
        positionMs = currentTimeMs
    }

    override fun playbackDurationChanged(seekableTimeRange: SeekableTimeRange) {
        // The length of the seekable range, so a range of 0 to 125500 ms gives 125500.
        durationMs = seekableTimeRange.endMs - seekableTimeRange.startMs
    }

    override fun onTracksChanged(audioTracks: List<AudioTrackMetaData>, textTracks: List<TextTrackMetaData>) =
        trackChanger.onTracksChanged(audioTracks, textTracks)

    /**
     * Every SDK error becomes one generic video-playback error broadcast; its details go only to
     * the log.
     */
    override fun playbackError(error: PlayerError) {
        Logger.error(TAG, "[playbackError] error: %s", error)
        broadcast(CPEventType.CPErrorObserver, CloudpathShared.CPErrorObserver.CloudpathErrorVideoPlayback)
    }

    private fun broadcast(eventType: CPEventType, event: Any) {
        contextReference?.get()?.let { CloudpathShared.sendBroadcastWithEvent(it, eventType, event, null) }
    }

    override fun play() {
        session?.play()
    }

    override fun pause() = pause(false)

    /**
     * The background flag is ignored; this only pauses the session.
     */
    override fun pause(background: Boolean) {
        session?.pause()
    }

    override fun resume(fromBackground: Boolean) = play()

    /**
     * Clearing the session makes isReleased true and turns the session calls into no-ops. The
     * payload stays, so createPlayer can build a new session.
     */
    override fun stop() {
        session?.stop()
        session = null
    }

    override fun releaseCPC() = stop()

    override fun isReleased(): Boolean = session == null

    override fun isPlayerInitialized(): Boolean = session != null

    override fun isPlaying(): Boolean = session?.isPlaying ?: false

    /**
     * With no session, both isPaused and isPlaying answer false.
     */
    override fun isPaused(): Boolean = session?.let { !it.isPlaying } ?: false

    override fun isSeeking(): Boolean = false

    override fun seek(time: Float) {
        // Seconds to milliseconds, truncated: 12.5 s becomes 12500.
        session?.seek((time * 1000).toLong())
    }

    override fun seekToLive() {}

    override fun getCurrentTime(): Long = positionMs

    override fun getVODDuration(): Int = (durationMs / 1000).toInt()

    override fun setStreamAccessName(accessName: String?) {}
    override fun setServiceZip(serviceZip: String?) {}
    override fun setJwtToken(jwtToken: String?) {}
    override fun setGeoZip(id: Any?) {}
    override fun globalConfig(config: GlobalConfig?) {}
    override fun initChromecastReceiver() {}
    override fun updateBrightlineFrame(width: Int, height: Int) {}
    override fun isAdPlaying(): Boolean = false
    override fun getVersion(): String = ""
    override fun getPlayerVersion(): String = ""
    override fun changeTrack(playerTrack: PlayerTrack?) {
        // A null track is ignored; the changer picks which session call to make.
        playerTrack?.let { trackChanger.setTrack(it) }
    }
    override fun getAudioTracks(): MutableList<PlayerTrack?> = trackChanger.getAudioTracks().toMutableList()
    override fun getVideoTracks(): MutableList<PlayerTrack?> = mutableListOf()
    override fun openTrackSelectionDialog() {}
    override fun getCcTracks(): MutableList<PlayerTrack?> = trackChanger.getCcTracks().toMutableList()
    /**
     * Captions are switched through the track changer, but isClosedCaptioningEnabled reads the
     * session's subtitle id directly.
     */
    override fun setClosedCaptioningEnabled(ccEnabled: Boolean) = trackChanger.enableCc(ccEnabled)
    override fun disableCc() = trackChanger.enableCc(false)
    override fun isClosedCaptioningEnabled(): Boolean = session?.subtitleId != null
    override fun setClosedCaptionFormat(format: ClosedCaptionsFormat?) {}
    override fun getClosedCaptionFormat(): ClosedCaptionsFormat? = null
    override fun adFriendlyObstructions(friendlyViews: MutableList<View>?) {}
    override fun exitFullScreen() {}
    override fun getChannelById(channelId: String?): Channel? = null
    override fun enterFullScreen(forceLandscape: Boolean) {}
    override fun isFullScreen(): Boolean = false
    override fun onEndCardTriggered() {}
    override fun onAdInteraction() {}
    override fun getVolume(): Int = volume
    /**
     * The volume and the mute flag below are only stored and read back.
     */
    override fun setVolume(volume: Int) {
        this.volume = volume
    }
    override fun getChannelId(): String? = channel?.id
    override fun getConfig(): com.cylara.cpc.core.config.Module? = module
    override fun mute() = setMuted(true)
    override fun unMute() = setMuted(false)
    override fun setMuted(mute: Boolean) {
        muted = mute
    }
    override fun isMuted(): Boolean = muted
    override fun getChannel(): Channel? = channel
    override fun setChannel(channel: Channel?) {
        this.channel = channel
    }
    override fun onNewProgramAuthorized(mediaItem: CPMediaItem?) {
        this.mediaItem = mediaItem
    }
    override fun setMediaItem(mediaItem: CPMediaItem?) {
        this.mediaItem = mediaItem
    }
    override fun setMvpdAdvertisingKey(mvpdAdvertisingKey: String?) {}
    override fun setMvpdId(mvpd: String?) {
        mvpdId = mvpd
    }
    override fun setRestricted(isRestricted: Boolean) {}
}
