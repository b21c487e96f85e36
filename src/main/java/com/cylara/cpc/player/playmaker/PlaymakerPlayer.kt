/*
 * Adapts a live-stream ad-supported player to the CPCPlayer interface. init accepts only a Live
 * payload with a non-empty URL and stores a weak context, the pid and the payload; initWithConfig
 * stores the module. createPlayer then wraps an AdSupportedPlayer in the given frame, builds a
 * PidResource from the payload and stored settings, attaches a PlaymakerEventsHandler, starts
 * playback with captions on and registers a LaunchDarkly listener. stop, also reached through
 * releaseCPC, undoes all of this. The required order is init, then initWithConfig, then
 * createPlayer; many other CPCPlayer members are no-ops or return fixed values.
 */
package com.cylara.cpc.player.playmaker

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.launchdarkly.android.FeatureFlagChangeListener
import com.cylara.cpc.cloudpathshared.CloudpathShared
import com.cylara.cpc.core.config.GlobalConfig
import com.cylara.cpc.core.launchdarkly.LaunchDarklyManager
import com.cylara.cpc.core.model.CPMediaItem
import com.cylara.cpc.core.model.Channel
import com.cylara.cpc.core.model.ClosedCaptionsFormat
import com.cylara.cpc.core.module.Module
import com.cylara.cpc.core.nielsen.NielsenTracking
import com.cylara.cpc.player.CPCPlayer
import com.cylara.cpc.player.CPCPlayerDefaults
import com.cylara.cpc.player.PlaybackPayload
import com.cylara.cpc.player.helper.PlayerTrack
import logging.Logger
import com.solroria.androidadinsertion.DeviceKind
import com.solroria.common.models.AdSettings
import com.solroria.common.models.PidResource
import com.solroria.main.AdSupportedPlayer
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

private const val TAG = "Playmaker-Player"

/**
 * Shared by all instances, so each PlaymakerPlayer gets a distinct rising id (first 1, then 2, and
 * so on), used only in log lines and toString.
 */
private val idGen = AtomicInteger()

/**
 * Broadcasts captions on or off as a playback status event so other components learn the new
 * caption state.
 */
internal fun notifyClosedCaptionsChanged(context: Context, ccEnabled: Boolean) {
    CloudpathShared.sendBroadcastWithEvent(
        context,
        CloudpathShared.CPEventType.CPPlaybackStatus,
        if (ccEnabled) CloudpathShared.CPPlaybackStatus.CPPlaybackStatusCaptionsOn else CloudpathShared.CPPlaybackStatus.CPPlaybackStatusCaptionsOff,
        null
    )
}

class PlaymakerPlayer : CPCPlayer, Module {

    private val id: Int = idGen.incrementAndGet()

    override fun init(
        context: Context?,
        playbackPayload: PlaybackPayload,
        nielsenTracking: NielsenTracking?,
        callback: CPCPlayer.OnVideoPlayerInitialisedCallback?
    ): CPCPlayer {
        Logger.debug(TAG, "[init] id: %s, eventID: %s", id, playbackPayload.eventId)
        // Rejects a null context, any payload that is not PlaybackPayload.Live, and a null or
        // empty url. On failure nothing is stored, so a later createPlayer would throw on the
        // lateinit playbackPayload in buildResource.
        if (context == null || playbackPayload !is PlaybackPayload.Live || playbackPayload.url.isNullOrEmpty()) {
            Logger.error(TAG, "[init] failed; context: %s, playbackPayload: %s", context, playbackPayload)
            Logger.report(PlaymakerInitializationFailedException("context=$context, playbackPayload=$playbackPayload"))
            callback?.onInitializationFailed(CloudpathShared.CPErrorObserver.PlayerErrorNullContext)
            return this
        }

        // Held weakly so the player does not keep the Context alive; every later use goes through
        // get() and skips its work once the context has been cleared.
        contextReference = WeakReference(context)
        // This pid comes from eventId and is passed only to the events handler; buildResource
        // reads playbackPayload.pid instead.
        pid = playbackPayload.eventId
        this.playbackPayload = playbackPayload
        callback?.onInitialized()
        return this
    }

    override fun setStreamAccessName(accessName: String?) {
        CPCPlayerDefaults.setStreamAccessName(this, accessName)
    }

    override fun setServiceZip(serviceZip: String?) {}
    override fun setJwtToken(jwtToken: String?) {}

    override fun setGeoZip(id: Any?) {}

    override fun initWithConfig(config: com.cylara.cpc.core.config.Module?) {
        module = config
    }

    override fun globalConfig(config: GlobalConfig?) {
        globalConfig = config
    }

    override fun initChromecastReceiver() {}

    override fun updateBrightlineFrame(width: Int, height: Int) {}

    /**
     * Returns false before createPlayer and after stop, because solroRiaPlayer is null then.
     */
    override fun isAdPlaying(): Boolean = solroRiaPlayer?.isPlayingAd() ?: false

    override fun getVersion(): String = ""

    override fun getPlayerVersion(): String = "4.0.41"

    /**
     * The wrapped player's position converted to Long, or 0 when no player exists.
     */
    override fun getCurrentTime(): Long = solroRiaPlayer?.currentPosition?.toLong() ?: 0

    override fun changeTrack(playerTrack: PlayerTrack?) {}

    override fun getAudioTracks(): MutableList<PlayerTrack?> = mutableListOf()

    override fun getVideoTracks(): MutableList<PlayerTrack?> = mutableListOf()

    override fun openTrackSelectionDialog() {}

    override fun getCcTracks(): MutableList<PlayerTrack?> = mutableListOf()

    /**
     * Becomes true only at the end of createPlayer and false again in stop; a successful init
     * alone leaves it false.
     */
    override fun isPlayerInitialized(): Boolean = isPlayerInitialized

    override fun setClosedCaptioningEnabled(ccEnabled: Boolean) {
        Logger.debug(TAG, "[setClosedCaptioningEnabled] #track; ccEnabled: %s", ccEnabled)
        solroRiaPlayer?.setClosedCaptionsEnabled(ccEnabled)
        // The broadcast needs only a live context, so it is sent even when no player exists yet.
        // disableCc below sends no broadcast.
        contextReference?.get()?.let { context ->
            notifyClosedCaptionsChanged(context, ccEnabled)
        }
    }

    override fun disableCc() {
        Logger.debug(TAG, "[disableCc] #track; no args")
        solroRiaPlayer?.setClosedCaptionsEnabled(false)
    }

    override fun isClosedCaptioningEnabled(): Boolean = solroRiaPlayer?.isClosedCaptionsEnabled() ?: false

    override fun setClosedCaptionFormat(format: ClosedCaptionsFormat?) {}

    override fun getClosedCaptionFormat(): ClosedCaptionsFormat? = null

    override fun getVODDuration(): Int = vodDuration

    /**
     * With no player this returns false, so before createPlayer both isPaused and isPlaying report
     * false.
     */
    override fun isPaused(): Boolean = solroRiaPlayer?.let { !it.isPlaying() } ?: false

    override fun isSeeking(): Boolean = false

    override fun play() {
        Logger.debug(TAG, "[play] id: %d, solroRiaPlayer.id: %d", id, solroRiaPlayer?.id)
        solroRiaPlayer?.play()
    }

    override fun stop() {
        Logger.debug(
            TAG,
            "[stop] id: %d, solroRiaPlayer.id: %d, solroRiaPlayer.playbackState: %s",
            id,
            solroRiaPlayer?.id,
            solroRiaPlayer?.playbackState
        )
        // The handler is unsubscribed before the player it listens to is released, so it stops
        // reacting to that player's events first.
        eventsHandler?.unsubscribe()
        isPlayerInitialized = false

        solroRiaPlayer?.release()
        solroRiaPlayer = null
        frameLayout = null
        eventsHandler = null
        // Runs even when createPlayer never registered the listener.
        LaunchDarklyManager.unregisterSwitchingToNationalStreamListener(nationalStreamSwitchingListener)
    }

    override fun seek(time: Float) {}

    override fun seekToLive() {}

    override fun adFriendlyObstructions(friendlyViews: MutableList<View>?) {}

    override fun exitFullScreen() {}

    override fun getChannelById(channelId: String?): Channel? = null

    override fun enterFullScreen(forceLandscape: Boolean) {}

    override fun isFullScreen(): Boolean = false

    override fun onEndCardTriggered() {}

    override fun onAdInteraction() {}

    /**
     * fromBackground is only logged; resuming is always a plain play().
     */
    override fun resume(fromBackground: Boolean) {
        Logger.debug(
            TAG,
            "[resume] id: %d, solroRiaPlayer.id: %d, fromBackground: %s",
            id,
            solroRiaPlayer?.id,
            fromBackground
        )
        solroRiaPlayer?.play()
    }

    override fun createPlayer(context: Context?, mainFrame: ViewGroup?, isPrefetching: Boolean): CPCPlayer {
        // isPrefetching is ignored.
        return createPlayer(context, mainFrame)
    }

    override fun createPlayer(context: Context?, frame: ViewGroup?): CPCPlayer {
        // The as-cast throws when frame is null or not a FrameLayout. The context argument is
        // unused; the weak context from init is used instead.
        val frameLayout = frame as FrameLayout
        this.frameLayout = frameLayout
        // Releases any earlier instance so that a repeated createPlayer does not leave two players
        // rendering into the frame.
        solroRiaPlayer?.release()
        solroRiaPlayer = SolroRiaPlayer(AdSupportedPlayer(frameLayout))
        Logger.debug(
            TAG,
            "[createPlayer] id: %d, solroRiaPlayer.id: %d",
            id,
            solroRiaPlayer?.id
        )
        val pidResource = buildResource()
        // The handler is attached to the new player's event bus before load and play run.
        subscribeToEvents()
        solroRiaPlayer?.run {
            load(pidResource)
            play()
            // Captions are switched on for every new player whatever the previous setting, and no
            // caption broadcast is sent here.
            setClosedCaptionsEnabled(true)
        }
        isPlayerInitialized = true

        // Paired with the unregister call in stop.
        LaunchDarklyManager.registerSwitchingToNationalStreamListener(nationalStreamSwitchingListener)
        return this
    }

    /**
     * The float volume is truncated, so 2.9f would be returned as 2.
     */
    override fun getVolume(): Int = solroRiaPlayer?.volume?.toInt() ?: 0

    override fun isPlaying(): Boolean = solroRiaPlayer?.isPlaying() ?: false

    override fun getChannelId(): String? = channelId

    override fun getConfig(): com.cylara.cpc.core.config.Module? = module

    override fun mute() {
        Logger.debug(TAG, "[mute] id: %d, solroRiaPlayer.id: %d", id, solroRiaPlayer?.id)
        solroRiaPlayer?.mute(true)
        // Tracked locally, so isMuted reflects the last request even when no player exists.
        muted = true
    }

    override fun isMuted(): Boolean = muted

    override fun getChannel(): Channel? = channel

    override fun onNewProgramAuthorized(mediaItem: CPMediaItem?) {
        this.mediaItem = mediaItem
    }

    override fun pause() {
        Logger.debug(TAG, "[pause] id: %d, solroRiaPlayer.id: %d", id, solroRiaPlayer?.id)
        // Delegates with background = false; in pause(Boolean) the flag is only logged.
        pause(false)
    }

    override fun pause(background: Boolean) {
        Logger.debug(TAG, "[pause] id: %d, solroRiaPlayer.id: %d, isBackground: %s", id, solroRiaPlayer?.id, background)
        solroRiaPlayer?.pause()
    }

    override fun releaseCPC() {
        Logger.info(
            TAG,
            "[releaseCPC] id: %d, solroRiaPlayer.id: %d, isPlayerInitialized: %s",
            id,
            solroRiaPlayer?.id,
            isPlayerInitialized
        )
        // Releasing is exactly stop(); the player can be set up again through createPlayer.
        stop()
    }

    /**
     * Also true before createPlayer has ever run, because isPlayerInitialized starts false.
     */
    override fun isReleased(): Boolean = !isPlayerInitialized

    override fun setMediaItem(mediaItem: CPMediaItem?) {
        this.mediaItem = mediaItem
    }

    override fun setMuted(mute: Boolean) {
        Logger.debug(TAG, "[setMuted] mute: %s", mute)
        solroRiaPlayer?.mute(mute)
        muted = mute
    }

    override fun setChannel(channel: Channel?) {
        this.channel = channel
        // Kept in step with channel; null when channel is null.
        channelId = channel?.id
    }

    override fun unMute() {
        Logger.debug(TAG, "[unMute] id: %d, solroRiaPlayer.id: %d", id, solroRiaPlayer?.id)
        solroRiaPlayer?.mute(false)
        muted = false
    }

    override fun setMvpdAdvertisingKey(mvpdAdvertisingKey: String?) {
        this.mvpdAdvertisingKey = mvpdAdvertisingKey
    }

    override fun setMvpdId(mvpd: String?) {
        Logger.debug(TAG, "[setMvpdId] mvpd: '%s'", mvpd)
        mvpdId = mvpd
    }

    override fun setRestricted(isRestricted: Boolean) {}

    override fun setVolume(volume: Int) {
        solroRiaPlayer?.setVolume(volume.toFloat())
    }

    override fun toString(): String = "PlaymakerPlayer(id=$id)"

    protected fun finalize() {
        Logger.debug(TAG, "[finalize] id: %d, solroRiaPlayer.id: %d", id, solroRiaPlayer?.id)
    }

    /**
     * The !! operators throw when the payload's pid or url is null. init already guarantees a
     * non-empty url, but not a pid.
     */
    private fun buildResource() = PidResource(playbackPayload.pid!!, playbackPayload.url!!).apply {
        // Reports FIRETV on any device with the leanback feature, otherwise ANDROID.
        this.platform = deviceKind.toString()
        this.device = Build.DEVICE.toString()
        this.deviceModel = Build.MODEL.toString()
        this.convivaAppName = "Bionic Android"
        // Falls back to a fixed version string when the weak context has been cleared.
        this.convivaAppVersion = contextReference?.get()?.let { CloudpathShared.getAppVersion(it) } ?: "7.26.0"
        this.resource = playbackPayload.accessResource
        this.token = playbackPayload.accessToken
        this.leapPollInterval = LaunchDarklyManager.getPlaymakerLeapPollingRate()
        // "none" is sent when setMvpdId was never called or was given null.
        this.mvpd = mvpdId ?: "none"
        val ad = playbackPayload.ad
        val externalAdvertisingId = playbackPayload.externalAdvertisingId
        // Each ad field is copied only when present, so absent values keep the AdSettings defaults
        // rather than being set to null.
        this.adSettings = AdSettings().apply {
            ad?.csId?.let { this.csid = it }
            ad?.sfId?.let { this.sfid = it }
            ad?.prof?.let { this.prof = it }
            ad?.afId?.let { this.afid = it }
            externalAdvertisingId?.let { this.uuid = it }
        }
    }

    private fun subscribeToEvents() {
        Logger.debug(
            TAG,
            "[subscribeToEvents] id: %d, solroRiaPlayer.id: %d",
            id,
            solroRiaPlayer?.id
        )
        // The old handler is unsubscribed before it is replaced. If the context has been cleared,
        // no new handler is built and eventsHandler still holds the unsubscribed one.
        eventsHandler?.unsubscribe()
        contextReference?.get()?.let { context ->
            val oldEventsHandler = eventsHandler
            // Needs createPlayer to have made solroRiaPlayer and initWithConfig to have set
            // module; otherwise the !! operators throw here.
            eventsHandler = PlaymakerEventsHandler(
                context,
                solroRiaPlayer?.eventBus!!,
                module!!,
                pid
            )
            Logger.verbose(
                TAG,
                "[subscribeToEvents] id: %d, newEventsHandler.id: %d, oldEventsHandler.id: %d",
                id,
                eventsHandler?.id,
                oldEventsHandler?.id
            )
        }
    }

    private val deviceKind: DeviceKind
        get() = if (hasFeatureLeanback()) DeviceKind.FIRETV else DeviceKind.ANDROID

    /**
     * Below Lollipop, and when the context is gone, the device counts as having no leanback
     * feature.
     */
    private fun hasFeatureLeanback() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        contextReference?.get()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ?: false
    } else {
        false
    }

    // Tells observers to leave the Playmaker stream once switching to it is no longer allowed
    private val nationalStreamSwitchingListener = FeatureFlagChangeListener { flagKey ->
        Logger.info(TAG, "[onFeatureFlagChange] flagKey: 'playmaker-allow-switching-streams'")
        // flagKey is ignored and the current flag value is read instead. Only a change that
        // disallows switching sends the broadcast; a change that allows it does nothing.
        if (!LaunchDarklyManager.allowSwitchingToPlaymakerStreams()) {
            contextReference?.get()?.let { context ->
                CloudpathShared.sendBroadcastWithEvent(
                    context,
                    CloudpathShared.CPEventType.CPPlaybackProgressObserver,
                    CloudpathShared.CPPlaybackProgressObserver.CPPlaybackProgressObserverNewProgramPlaymaker,
                    null
                )
            }
        }
    }

    init {
        Logger.debug(TAG, "<init> id: %d", id)
    }

    private var globalConfig: GlobalConfig? = null
    /**
     * Set only by a successful init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playbackPayload: PlaybackPayload.Live
    /**
     * Non-null only between createPlayer and stop; most methods use it through ?. and quietly do
     * nothing when it is null.
     */
    private var solroRiaPlayer: SolroRiaPlayer? = null
    private var eventsHandler: PlaymakerEventsHandler? = null
    private var frameLayout: FrameLayout? = null
    private var module: com.cylara.cpc.core.config.Module? = null
    private var vodDuration: Int = 0
    private var mvpdId: String? = null
    private var mvpdAdvertisingKey: String? = null
    private var externalAdvertisingId: String? = null
    private var channel: Channel? = null
    private var channelId: String? = null
    private var mediaItem: CPMediaItem? = null
    /**
     * Assigned in init and passed to PlaymakerEventsHandler when events are subscribed.
     */
    private var pid: String? = null
    private var isPlayerInitialized = false
    private var muted = false
    private var contextReference: WeakReference<Context>? = null
}
