/*
 * Wraps an AdSupportedPlayer and forwards playback, volume, caption and QOS-panel calls to it. On
 * construction it subscribes to the delegate's event bus: it keeps the latest PlayerStatus and an
 * ad-break flag, and logs warnings and errors. Every subscription goes into one DisposableMap
 * under an integer key. Release happens at once only when the current status allows it; otherwise
 * it is posted to a PendingAction and run by a later status event or by a 200 ms main-thread poll.
 * Running it closes and destroys the delegate and disposes every stored subscription.
 */
package com.cylara.cpc.player.playmaker

import com.dreamsocket.events.RxBus
import com.cylara.lib.kotlin.action.PendingAction
import logging.Logger
import com.cylara.lib.reactive.DisposableMap
import com.solroria.common.models.Resource
import com.solroria.main.AdSupportedPlayer
import com.solroria.main.events.AdBreakCompleteEvent
import com.solroria.main.events.AdBreakStartedEvent
import com.solroria.main.events.InitializationErrorEvent
import com.solroria.main.events.InternalErrorEvent
import com.solroria.main.events.PlayBackErrorEvent
import com.solroria.main.events.PlayerErrorEvent
import com.solroria.main.events.PlayerStatus
import com.solroria.main.events.PlayerStatusEvent
import com.solroria.main.events.PlayerWarningEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class SolroRiaPlayer(
    private val delegate: AdSupportedPlayer
) {
    /**
     * Drawn from the file-level counter, so the first instance gets 1, the next 2, and so on; it
     * only tags log lines.
     */
    val id: Int = idGen.incrementAndGet()

    /**
     * Holds every subscription made here, keyed by the ID_ constants; releaseInternal disposes the
     * whole map.
     */
    private val disposables = DisposableMap()
    /**
     * Stores the deferred release posted by release(); releasePending and scheduleRelease run it
     * through perform().
     */
    private val pendingRelease = PendingAction()
    private val isAdPlaying = AtomicBoolean(false)

    /**
     * Written only by status events and by releaseInternal, which sets it back to UNINITIALIZED;
     * canBeReleased reads it.
     */
    private var status: PlayerStatus = PlayerStatus.UNINITIALIZED
    /**
     * True from the moment release() defers until the posted action runs; while true, each status
     * event tries the release again.
     */
    private var pendingReleasePosted = false

    init {
        delegate.eventBus.register(PlayerStatusEvent::class.java, disposables)
            .subscribe(
            {
                Logger.info(TAG, "[onStatusChanged] id: %d, status: %s, player: %s, pendingReleasePosted: %s", id, it.playerStatus, delegate, pendingReleasePosted)

                // valueOf needs the event string to match a PlayerStatus constant name exactly,
                // case included.
                status = PlayerStatus.valueOf(it.playerStatus)

                // This runs after status is updated, so the deferred release is judged against the
                // status just received.
                if (pendingReleasePosted) releasePending()
            },
            {
                Logger.error(TAG, "[onStatusChanged] id: %d, failed: %s", id, it)
            }
        ).let {
            disposables.put(ID_PLAYER_STATUS, it)
        }

        delegate.eventBus.register(PlayerWarningEvent::class.java, disposables).subscribe(
            {
                Logger.warn(TAG,"[onWarning] id: %d, warning: %s", id, it.warning)
            },
            {
                Logger.error(TAG,"[onWarning] id: %d, failed: %s", id, it)
            }
        ).let {
            disposables.put(ID_PLAYER_WARNING, it)
        }

        delegate.eventBus.register(PlayerErrorEvent::class.java, disposables).subscribe(
            {
                Logger.error(TAG,"[onPlayerError] id: %d, playerError: %s", id, it.error)
            },
            {
                Logger.error(TAG,"[onPlayerError] id: %d, failed: %s", id, it)
            }
        ).let {
            disposables.put(ID_PLAYER_ERROR, it)
        }

        delegate.eventBus.register(InitializationErrorEvent::class.java, disposables).subscribe(
            {
                Logger.error(TAG,"[onInitializationError] id: %d, initializationError: %s", id, it.error)
            },
            {
                Logger.error(TAG, "[onInitializationError] id: %d, failed: %s", id, it)
            }
        ).let {
            disposables.put(ID_INITIALIZATION_ERROR, it)
        }

        delegate.eventBus.register(InternalErrorEvent::class.java, disposables).subscribe(
            {
                Logger.error(TAG, "[onInternalError] id: %d, internalError: %s", id, it.error)
            },
            {
                Logger.error(TAG, "[onInternalError] id: %d, failed: %s", id, it)
            }
        ).let {
            disposables.put(ID_INTERNAL_ERROR, it)
        }

        delegate.eventBus.register(PlayBackErrorEvent::class.java, disposables).subscribe(
            {
                Logger.error(TAG, "[onPlayBackError] id: %d, playbackError: %s", id, it.error)
            },
            {
                Logger.error(TAG, "[onPlayBackError] id: %d, failed: %s", id, it)
            }
        ).let {
            disposables.put(ID_PLAYBACK_ERROR, it)
        }

        delegate.eventBus.register(AdBreakStartedEvent::class.java, disposables).subscribe(
            {
                Logger.info(TAG,"[onAdBreakStarted] id: %d, adBreakStarted: %s", id, it)
                // Set here and cleared on AdBreakCompleteEvent; isPlayingAd only reads this flag
                // and does not ask the delegate.
                isAdPlaying.set(true)
            },
            {
                Logger.error(TAG,"[onAdBreakStarted] id: %d, failed: %s", id, it)
            }
        ).let {
            disposables.put(ID_AD_BREAK_STARTED, it)
        }

        delegate.eventBus.register(AdBreakCompleteEvent::class.java, disposables).subscribe(
            {
                Logger.info(TAG,"[onAdBreakComplete] id: %d, adBreakComplete: %s", id, it)
                isAdPlaying.set(false)
            },
            {
                Logger.error(TAG,"[onAdBreakComplete] id: %d, failed: %s", id, it)
            }
        ).let {
            disposables.put(ID_AD_BREAK_COMPLETE, it)
        }

        Logger.debug(TAG, "<init> id: %d", id)
    }

    /**
     * Only logs, so the log shows when an instance is garbage collected.
     */
    @Suppress("unused")
    protected fun finalize() {
        Logger.debug(TAG, "[finalize] id: %d", id)
    }

    val currentPosition: Float
        get() = delegate.currentPosition

    val eventBus: RxBus
        get() = delegate.eventBus

    /**
     * Null whenever the delegate's state string cannot be mapped; see parsePlaybackState.
     */
    val playbackState: ExoPlayerStateKind?
        get() = delegate.parsePlaybackState()

    val volume: Float
        get() = delegate.playerVolume

    fun isClosedCaptionsEnabled(): Boolean {
        val requestedCC = delegate.userRequestedCCLang
        val ccPairs = delegate.availableClosedCaptionsLanguagePairs

        Logger.verbose(TAG, "[isClosedCaptionsEnabled] requestedCC: '%s', ccPairs: %s", requestedCC, ccPairs)

        // The result depends only on whether a caption language was requested; ccPairs is read for
        // the log line alone.
        return requestedCC != null
    }

    fun isPlaying(): Boolean {
        return delegate.isPlaying
    }

    fun isPlayingAd(): Boolean {
        return isAdPlaying.get()
    }

    fun load(resource: Resource) {
        Logger.debug(TAG,"[load] id: %d", id)

        delegate.load(resource)
    }

    fun mute(on: Boolean) {
        delegate.mute(on)
    }

    fun pause() {
        Logger.debug(TAG,"[pause] id: %d", id)

        delegate.pause()
    }

    fun play() {
        Logger.debug(TAG,"[play] id: %d", id)

        delegate.play()
    }

    fun release() {
        Logger.debug(TAG,"[release] id: %d", id)

        // Taken once so that the check and both log lines use the same value; the posted action
        // logs it next to the status current when it runs.
        val localStatus = status

        if (canBeReleased(localStatus)) {
            Logger.verbose(TAG,"[release] id: %d, status: %s", id, localStatus)
            releaseInternal()
        } else {
            Logger.warn(TAG,"[release] rejected (status is not ready to be released); id: %d, status: %s", id, localStatus)
            // The block does not run here; it runs when a later status (or the poll) passes
            // canBeReleased, and then clears the flag.
            pendingRelease.post {
                Logger.info(TAG,"[release] #pending; id: %d, releaseStatus: %s, status: %s", id, localStatus, status)
                releaseInternal()
                pendingReleasePosted = false
            }
            // Set after posting, so the next status event finds both the action and the flag in
            // place.
            pendingReleasePosted = true
        }
    }

    fun setClosedCaptionsEnabled(value: Boolean) {
        val requestedCC = delegate.userRequestedCCLang
        val ccPairs = delegate.availableClosedCaptionsLanguagePairs

        Logger.verbose(TAG, "[setClosedCaptionsEnabled] value: %s, requestedCC: '%s', ccPairs: %s", value, requestedCC, ccPairs)

        delegate.setClosedCaptionsLanguage(
            if (value) {
                // Enabling picks the first available language; with an empty list this passes
                // null, the same as disabling.
                ccPairs.firstOrNull()?.code
            } else {
                null
            }
        )
    }

    fun setVolume(value: Float) {
        delegate.setVolume(value)
    }

    fun toggleQOSPanel(show: Boolean) {
        delegate.toggleQOSPanel(show)
    }

    /**
     * False for the five listed statuses and true for any other PlayerStatus constant. Example:
     * READY defers the release, while any unlisted status lets it run now.
     */
    private fun canBeReleased(status: PlayerStatus): Boolean {
        return when (status) {
            PlayerStatus.UNINITIALIZED,
            PlayerStatus.INITIALIZING,
            PlayerStatus.INITIALIZED,
            PlayerStatus.READY,
            PlayerStatus.TERMINATED -> false
            else -> true
        }
    }

    private fun releaseInternal() {
        Logger.info(TAG,"[releaseInternal] id: %d, status: %s, player: %s, playbackState: %s", id, status, delegate, delegate.playbackState)

        // The delegate is closed before it is destroyed, and both happen before the subscriptions
        // are dropped.
        delegate.close()
        delegate.destroy()

        // This also disposes the interval stored under ID_SCHEDULE_RELEASE, so polling stops once
        // the release has run.
        disposables.dispose()
        delegate.eventBus.unregister(this)

        // After this, another release() call finds UNINITIALIZED and is deferred instead of run.
        status = PlayerStatus.UNINITIALIZED
    }

    private fun releasePending() {
        // Read once so the log line and both branch checks see the same status.
        val releaseStatus = status

        Logger.debug(TAG,"[releasePending] id: %d, status: %s", id, releaseStatus)

        if (canBeReleased(releaseStatus)) {
            Logger.verbose(TAG,"[releasePending] #canBeReleased; id: %d", id)

            // Runs the block posted by release(), which calls releaseInternal and clears
            // pendingReleasePosted.
            pendingRelease.perform()

        } else if (releaseStatus == PlayerStatus.BUFFERING) {
            Logger.warn(TAG,"[releasePending] id: %d; status is BUFFERING & delegate.player is null", id)

            // Hands over to polling, because no further status event may arrive to retry the
            // release.
            scheduleRelease()
        }
    }

    // Polls the status on the main thread until the player can be released.
    private fun scheduleRelease() {
        // The first tick comes after one period, then one every 200 ms on the main thread, until
        // releaseInternal disposes the map.
        Flowable.interval(PERIOD_IN_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Logger.debug(TAG,"[scheduleRelease] #subscribed; id: %d", id)
            }.doFinally {
                Logger.verbose(TAG,"[scheduleRelease] #finished; id: %d", id)
            }.subscribe(
            { count ->
                Logger.verbose(TAG,"[scheduleRelease] id: %d, count: %s", id, count)

                val releaseStatus = status

                if (canBeReleased(releaseStatus)) {
                    Logger.verbose(TAG, "[scheduleRelease] #canBeReleased; id: %d, status: %s", id, releaseStatus)

                    // Each tick that sees a releasable status calls perform; the poll itself is
                    // stopped by the dispose inside releaseInternal.
                    pendingRelease.perform()
                }
            },
            {
                Logger.error(TAG,"[scheduleRelease] id: %d, failed: %s", id, it)
            }
        ).let {
            // Kept in the same map as the bus subscriptions, so releaseInternal's dispose ends it
            // too.
            disposables.put(ID_SCHEDULE_RELEASE, it)
        }
    }
}

private const val TAG = "SolroRiaPlayer"
/**
 * Poll period for scheduleRelease, in milliseconds.
 */
private const val PERIOD_IN_MS = 200L

/**
 * Keys into the DisposableMap, one for each subscription made by this class.
 */
private const val ID_PLAYER_STATUS = 1
private const val ID_PLAYER_WARNING = 2
private const val ID_PLAYER_ERROR = 3
private const val ID_INITIALIZATION_ERROR = 4
private const val ID_INTERNAL_ERROR = 5
private const val ID_PLAYBACK_ERROR = 6
private const val ID_SCHEDULE_RELEASE = 7
private const val ID_AD_BREAK_STARTED = 8
private const val ID_AD_BREAK_COMPLETE = 9

/**
 * Shared by every instance at file level; incrementAndGet keeps ids distinct even when instances
 * are built on different threads.
 */
private val idGen = AtomicInteger()

private fun AdSupportedPlayer.parsePlaybackState(): ExoPlayerStateKind? {
    return try {
        // The delegate's state string is upper-cased with the default locale, so "ready" can map
        // to a constant named READY. A null state, or a name that matches no constant, makes
        // valueOf throw, and the catch turns that into null.
        ExoPlayerStateKind.valueOf(playbackState?.uppercase(Locale.getDefault()) ?: "")
    } catch (e: Throwable) {
        null
    }
}
