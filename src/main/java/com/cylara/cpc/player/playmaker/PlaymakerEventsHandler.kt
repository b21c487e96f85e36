/*
 * Listens on a player RxBus for Playmaker events and turns player status changes into Cloudpath
 * broadcasts and Conviva status updates or error reports. Construction subscribes at once, and the
 * shared CompositeDisposable ties subscribeToEvents and unsubscribe together. subscribeToEvents
 * disposes any earlier set before building a new one, so it can be called again to resubscribe
 * without doubling handlers. Every subscription goes through the private subscribe helper, which
 * registers this instance on the bus for one event class and stores the disposable.
 * PlayerStatusEvent is the main path: its status string becomes a PlayerStatus and
 * handlePlayerStatusEvent acts on it, while most other events are only logged or ignored.
 */
package com.cylara.cpc.player.playmaker

import android.content.Context
import com.dreamsocket.events.RxBus
import com.cylara.cpc.cloudpathshared.CloudpathShared
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPContentLoadStatus
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorObserver
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPEventType
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPPlaybackProgressObserver
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPPlaybackStatus
import com.cylara.cpc.conviva.ConvivaSingleton
import com.cylara.cpc.conviva.reportLiveConvivaError
import com.cylara.cpc.core.config.Module
import com.cylara.cpc.extensions.currentLine
import logging.Logger
import com.solroria.main.events.AdBreakCompleteEvent
import com.solroria.main.events.AdBreakStartedEvent
import com.solroria.main.events.AdClickedEvent
import com.solroria.main.events.AdCompletedEvent
import com.solroria.main.events.AdPlayerPlayheadUpdatedEvent
import com.solroria.main.events.AdQuartileEvent
import com.solroria.main.events.AdStartedEvent
import com.solroria.main.events.BitrateEvent
import com.solroria.main.events.BufferEndEvent
import com.solroria.main.events.BufferStartEvent
import com.solroria.main.events.CurrentTimeEvent
import com.solroria.main.events.DroppedFramesEvent
import com.solroria.main.events.FramerateEvent
import com.solroria.main.events.InitializedEvent
import com.solroria.main.events.NotificationEvent
import com.solroria.main.events.PauseEvent
import com.solroria.main.events.PlayEndEvent
import com.solroria.main.events.PlayerErrorEvent
import com.solroria.main.events.PlayerStatus
import com.solroria.main.events.PlayerStatusEvent
import com.solroria.main.events.PlayerWarningEvent
import com.solroria.main.events.PlaylistReceivedEvent
import com.solroria.main.events.ScteProgramEndEvent
import com.solroria.main.events.VideoSizeChangedEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each instance carries a distinct id from the file-level counter; the id only tags log lines, so
 * several handlers on the same bus can be told apart.
 */
@Suppress("MemberVisibilityCanBePrivate")
class PlaymakerEventsHandler(
    context: Context,
    private val playerRxBus: RxBus,
    private val module: Module,
    private val guid: String? = null
) {
    /**
     * Held weakly so the handler does not keep the Context alive; broadcasts are skipped once it
     * has been collected, while Conviva error reports receive whatever get() returns, which may
     * then be null.
     */
    private val context: WeakReference<Context> = WeakReference(context)
    /**
     * Null until subscribeToEvents first runs; because properties initialize in textual order
     * before the later init block, it is always set by the time construction finishes.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * incrementAndGet on the shared counter, so the first handler created gets 1, the second gets
     * 2, and so on.
     */
    val id = idGen.incrementAndGet()

    /**
     * Must stay after the property declarations above, since subscribing reads disposables and id,
     * which must already be initialized.
     */
    init {
        subscribeToEvents()
    }

    /**
     * Error statuses are reported to Conviva with the current code location and guid; BUFFERING,
     * READY, PLAYING and PAUSED send Cloudpath broadcasts, and all of these except READY also
     * update the Conviva status; any other status does nothing.
     */
    private fun handlePlayerStatusEvent(status: PlayerStatus) {
        Logger.debug(TAG, "[handlePlayerStatusEvent] id: %s, solroRiaPlayer status: %s", id, status)
        when (status) {
            PlayerStatus.ERRORED -> {
                reportLiveConvivaError(
                    context.get(), CPErrorObserver.PlayMakerErred,
                    location = Thread::class.currentLine(), guid = guid
                )
            }
            PlayerStatus.FATALLYERRORED -> {
                reportLiveConvivaError(
                    context.get(), CPErrorObserver.PlayMakerFatallyErred,
                    location = Thread::class.currentLine(), guid = guid
                )
            }
            PlayerStatus.BUFFERING -> {
                context.get()?.let { sendCppEvent(it, CPEventType.CPPlaybackProgressObserver, CPPlaybackProgressObserver.CPPlaybackProgressObserverBuffering) }
                ConvivaSingleton.getInstance().setStatusBuffering()
            }
            PlayerStatus.READY -> {
                context.get()?.let { sendCppEvent(it, CPEventType.CPContentLoadStatus, CPContentLoadStatus.CPContentLoadStatusReady) }
            }
            PlayerStatus.PLAYING -> {
                // PLAYING sends two broadcasts in order, a progress "started" signal followed by
                // the playback-status "playing" signal.
                context.get()?.let { sendCppEvent(it, CPEventType.CPPlaybackProgressObserver, CPPlaybackProgressObserver.CPPlaybackProgressObserverStarted) }
                context.get()?.let { sendCppEvent(it, CPEventType.CPPlaybackStatus, CPPlaybackStatus.CPPlaybackStatusPlaying) }
                ConvivaSingleton.getInstance().setStatusPlaying()
            }
            PlayerStatus.PAUSED -> {
                context.get()?.let { sendCppEvent(it, CPEventType.CPPlaybackStatus, CPPlaybackStatus.CPPlaybackStatusPaused) }
                ConvivaSingleton.getInstance().setStatusPaused()
            }
            else -> {
            }
        }
    }

    /**
     * Single funnel for Cloudpath broadcasts; data defaults to null and no caller in this class
     * passes it.
     */
    private fun sendCppEvent(
        context: Context,
        eventType: CPEventType,
        event: Any?,
        data: Any? = null
    ) {
        CloudpathShared.sendBroadcastWithEvent(context, eventType, event, data)
    }

    /**
     * The safe call adds nothing while disposables is null, so subscribeToEvents assigns a fresh
     * set before calling this helper.
     */
    private fun <T : Any> subscribe(clazz: Class<T>, onNext: Consumer<T>) {
        val disposable = playerRxBus.register(clazz, this).subscribe(onNext)
        disposables?.add(disposable)
    }

    /**
     * Only logs the id when the JVM finalizes the instance; it releases nothing, so subscriptions
     * end only through unsubscribe or a later subscribeToEvents.
     */
    protected fun finalize() {
        Logger.debug(TAG, "[finalize] id: %d", id)
    }

    /**
     * The old set is disposed before a new one is assigned: a disposed CompositeDisposable
     * immediately disposes anything added to it, so reusing it would leave these subscriptions
     * dead.
     */
    fun subscribeToEvents() {
        // Logs -1 for the size when no set exists yet, which is the case on the first call from
        // init.
        Logger.debug(TAG, "[subscribeToEvents] id: %s, disposables.size: %s", id, disposables?.size() ?: -1)
        disposables?.dispose()
        disposables = CompositeDisposable()

        // Ad-related events are received but their handlers do nothing.
        subscribe(AdBreakStartedEvent::class.java) { _adBreakStartedEvent ->
        }

        subscribe(AdBreakCompleteEvent::class.java) { _adBreakCompleteEvent ->
        }

        subscribe(AdClickedEvent::class.java) { _adClickedEvent ->
        }

        subscribe(AdCompletedEvent::class.java) { _adCompletedEvent ->
        }

        subscribe(AdPlayerPlayheadUpdatedEvent::class.java) { _adPlayheadUpdatedEvent ->
        }

        subscribe(AdStartedEvent::class.java) { _adStartedEvent ->
        }

        subscribe(AdQuartileEvent::class.java) { _adQuartileEvent ->
        }

        subscribe(AdStartedEvent::class.java) { _adStartedEvent ->
        }

        // This and the following handlers only log at verbose level, tagged with this handler's
        // id.
        subscribe(BitrateEvent::class.java) { bitrateEvent ->
            Logger.verbose(TAG, "[onBusEvent] bitrateEvent(%d) with bitrate: %s", id, bitrateEvent.bitrate)
        }

        subscribe(BufferEndEvent::class.java) { _bufferEndEvent ->
            Logger.verbose(TAG, "[onBusEvent] bufferEndEvent(%d)", id)
        }

        subscribe(BufferStartEvent::class.java) { _bufferStartEvent ->
            Logger.verbose(TAG, "[onBusEvent] bufferStartEvent(%d)", id)
        }

        subscribe(CurrentTimeEvent::class.java) { _currentTimeEvent ->
        }

        subscribe(DroppedFramesEvent::class.java) { droppedFramesEvent ->
            Logger.verbose(
                TAG,
                "[onBusEvent] droppedFramesEvent(%d) with count: %s elapsedMs: %s",
                id, droppedFramesEvent.count, droppedFramesEvent.elapsedMs
            )
        }

        subscribe(FramerateEvent::class.java) { framerateEvent ->
            Logger.verbose(TAG, "[onBusEvent] framerateEvent(%d): %s", id, framerateEvent.framerate)
        }

        subscribe(InitializedEvent::class.java) { initializedEvent ->
            Logger.verbose(
                TAG,
                "[onBusEvent] initializedEvent(%d) with list of video sources: %s",
                id, initializedEvent.success
            )
        }

        subscribe(NotificationEvent::class.java) { notificationEvent ->
            Logger.verbose(
                TAG,
                "[onBusEvent] notificationEvent(%d) with leapConfig: %s",
                id, notificationEvent.notification
            )
        }

        subscribe(PauseEvent::class.java) { _pauseEvent ->
            Logger.verbose(TAG, "[onBusEvent] pauseEvent(%d)", id)
        }

        subscribe(PlayerStatusEvent::class.java) { playerStatusEvent ->
            Logger.verbose(
                TAG,
                "[onBusEvent] playerStatusEvent(%d) with event: %s",
                id, playerStatusEvent.playerStatus
            )

            // Conversion is by exact enum-constant name, so "PLAYING" maps to
            // PlayerStatus.PLAYING, while any name that is not a constant makes valueOf throw
            // IllegalArgumentException.
            handlePlayerStatusEvent(PlayerStatus.valueOf(playerStatusEvent.playerStatus))
        }

        subscribe(PlayEndEvent::class.java) { playEndEvent ->
            Logger.verbose(TAG, "[onBusEvent] playEndEvent(%d)", id)
        }

        subscribe(PlayerErrorEvent::class.java) { playerErrorEvent ->
            Logger.verbose(
                TAG,
                "[onBusEvent] playerErrorEvent(%d) with error: %s",
                id, playerErrorEvent.error
            )
        }

        subscribe(PlayerWarningEvent::class.java) { playerWarningEvent ->
            Logger.verbose(
                TAG,
                "[onBusEvent] playerWarningEvent(%d) with message: %s",
                id, playerWarningEvent.warning
            )
        }

        subscribe(PlaylistReceivedEvent::class.java) { playlistReceivedEvent ->
            Logger.verbose(
                TAG,
                "[onBusEvent] playlistReceivedEvent(%d) with url: %s",
                id, playlistReceivedEvent.url
            )
        }

        subscribe(VideoSizeChangedEvent::class.java) { event ->
            Logger.verbose(
                TAG,
                "[onBusEvent] videoSizeChangedEvent(%d) width: %s height: %s",
                id, event.width, event.height
            )
        }
        // The only event outside PlayerStatusEvent with a side effect: a SCTE program end sends
        // the new-program progress broadcast if the Context is still alive.
        subscribe(ScteProgramEndEvent::class.java) { event ->
            Logger.info(TAG,"[onScteProgramEndEvent] id: %s, event %s",id,event)
            context.get()?.let { sendCppEvent(it, CPEventType.CPPlaybackProgressObserver, CPPlaybackProgressObserver.CPPlaybackProgressObserverNewProgramPlaymaker) }
        }
    }

    /**
     * disposables is left pointing at the disposed set, so a later subscribeToEvents logs its old
     * size, replaces it with a new set and registers on the bus again.
     */
    fun unsubscribe() {
        Logger.debug(TAG, "[unsubscribe] id: %s, disposables.size: %s", id, disposables?.size() ?: -1)
        disposables?.dispose()
        playerRxBus.unregister(this)
    }
}

/**
 * Counter shared by all handler instances; AtomicInteger keeps ids distinct even when handlers are
 * created on different threads.
 */
private val idGen = AtomicInteger()

/**
 * Log tag for every message written by this file.
 */
private const val TAG = "Playmaker-EventsHandler"
