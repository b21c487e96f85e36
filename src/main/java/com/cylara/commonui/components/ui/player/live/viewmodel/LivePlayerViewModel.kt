/*
 * Drives the live player screen from two independent arrivals. bindData fetches the live page on
 * an IO thread and stores the player section and the flattened guide programs, while the fragment
 * hands over its VideoPlayer through attachPlayer. Both paths end in play(), which returns early
 * until the other has arrived, so whichever comes second starts the stream. Starting goes through
 * a station request and then a provider check before the player is told to play. Events from the
 * player events subject then update the LiveData fields the layout binds, and releasePlayer clears
 * the player so late callbacks are dropped.
 */
package com.cylara.commonui.components.ui.player.live.viewmodel

import announcement.Announcer
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.viewmodel.BaseViewModel
import bff.BffErrorData
import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.cloudpathwrapper.AuthManager
import com.cylara.cloudpathwrapper.BoundaryType
import com.cylara.cloudpathwrapper.PlaybackTracker
import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics
import com.cylara.commonui.components.ui.player.live.announcer.LiveAnnouncer
import com.cylara.commonui.components.ui.player.live.callback.LivePlayerCallbacksHandler
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEvent
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEvent
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject
import com.cylara.commonui.components.ui.player.live.helper.createVideoPlayerData
import com.cylara.commonui.components.ui.player.live.helper.getProgramId
import com.cylara.commonui.components.ui.player.live.interactor.LivePlayerInteractor
import com.cylara.commonui.components.ui.player.live.router.LivePlayerRouter
import com.cylara.commonui.components.ui.player.live.stillwatching.StillWatchingManager
import com.cylara.data.model.api.bff.BffProgram
import com.cylara.data.model.api.bff.BffResponse
import com.cylara.data.model.api.bff.GuideSection
import com.cylara.data.model.api.bff.items.LiveId
import com.cylara.logic.model.Station
import com.cylara.logic.model.VideoErrorMessage
import com.cylara.logic.model.VideoErrorMessage.ErrorType
import binge.SleBingeJitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger
import state.OverlayState
import java.text.DateFormat
import java.util.Date

/**
 * The live player screen: loads the live page for the chosen channel, registers the five callback
 * handlers on the VideoPlayer and starts the channel's current program, and turns the handlers'
 * events into the controls' state, the error view, analytics and announcements.
 */
class LivePlayerViewModel(
    interactor: LivePlayerInteractor,
    router: LivePlayerRouter,
    analytics: LivePlayerAnalytics,
    val playerData: LivePlayerData,
    val playerEventsSubject: LivePlayerEventsSubject,
    val guideEventsSubject: LiveGuideEventsSubject,
    private val callbacksHandler: LivePlayerCallbacksHandler,
    private val videoAnalytics: PlaybackTracker,
    private val stillWatchingManager: StillWatchingManager,
    val liveAnnouncer: LiveAnnouncer,
    accessibilityManager: Announcer,
    sleBingeJitter: SleBingeJitter
) : BaseViewModel<LivePlayerRouter, LivePlayerInteractor, LivePlayerAnalytics>(interactor, router, analytics) {

    /**
     * Null until attachPlayer and again after releasePlayer; every player call here is null-safe,
     * so controls tapped without a player do nothing.
     */
    private var videoPlayer: VideoPlayer? = null
    /**
     * Guards the live-start analytics and the player-data announcement so they run on the first
     * PLAY only; releasePlayer resets it and records the stop, so a later PLAY counts as a new
     * start.
     */
    private var liveStarted = false

    /**
     * Written by showPlayerError and cleared on PLAY and in retry; onPlayClicked reads its
     * visibility to ignore taps while an error shows.
     */
    val errorMessage = VideoErrorMessage()
    val overlayState = MutableLiveData<OverlayState>()
    val bffErrorData = MutableLiveData<BffErrorData>()
    /**
     * The first GuideSection on the live page, or null when the page has none.
     */
    val guide = MutableLiveData<GuideSection>()
    /**
     * True only while the latest guide event is SHOW; every other guide event sets it false.
     */
    val guideShown = MutableLiveData(false)
    /** The player's DVR state, as the content load handler sets it on the player data. */
    val dvrEnabled = MutableLiveData(false).also { enabled ->
        playerData.dvrEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // postValue rather than setValue, so a change raised on any thread reaches observers
            // on the main thread.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = enabled.postValue(playerData.dvrEnabled.get())
        })
    }
    /**
     * Starts hidden and is always the opposite of the controls' visibility, set together with it
     * in showControls.
     */
    val dvrProgressHidden = MutableLiveData(true)

    init {
        // The control bar's captions toggle writes the player data; the player follows it.
        playerData.captionToggleChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Before attachPlayer or after releasePlayer there is no player, so the toggle only
            // changes the player data.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
                videoPlayer?.setClosedCaptionEnabled(playerData.captionToggleChecked.get()) ?: Unit
        })
    }

    /** The DVR progress shows only while the controls do. */
    val isDvrProgressRestricted = true
    val isLiveFlagEnabled = true
    val isLive = MutableLiveData(true)
    val isPlaying = MutableLiveData(false)
    val compactMode = MutableLiveData(false)
    val controlsEnabled = MutableLiveData(true)
    /**
     * The same title LiveData is exposed under three names for the layouts' bindings; likewise
     * seekMax below is maxProgress and forwardVisible is dvrEnabled.
     */
    val title: LiveData<String> = playerData.title
    val titleText: LiveData<String> = playerData.title
    val contentDescription: LiveData<String> = playerData.title
    val subtitle = MutableLiveData<String>()
    val subtitleText: LiveData<String> = subtitle
    val time = MutableLiveData<String>()
    val timeText: LiveData<String> = time
    /**
     * Values are in the units of playerData.video.progress; maxProgress only ever grows, see
     * PROGRESS_CHANGED.
     */
    val progress = MutableLiveData(0)
    val secondaryProgress = MutableLiveData(0)
    val maxProgress = MutableLiveData(0)
    val seekMax: LiveData<Int> = maxProgress
    val forwardEnabled = MutableLiveData(false)
    val forwardVisible: LiveData<Boolean> = dvrEnabled
    val leftImageVisible = MutableLiveData(false)
    val rewindAlpha = MutableLiveData(1f)
    val announceText: LiveData<String> = liveAnnouncer.getAnnouncement()

    /**
     * The player data's ObservableBoolean, distinct from the isPlaying LiveData; onPlayClicked and
     * showPlayerError update both.
     */
    fun getIsPlaying(): ObservableBoolean = playerData.playing

    override fun bindData() {
        // The subscriptions are made before loadData so the START_LOADING event it posts already
        // has a subscriber; all of them are held in disposables.
        disposables.add(playerEventsSubject.events.subscribe(::onPlayerEvent))
        disposables.add(guideEventsSubject.events.subscribe { event -> guideShown.value = event == LiveGuideEvent.SHOW })
        disposables.add(guideEventsSubject.programClicks.subscribe(::onGuideProgramClicked))
        loadData()
    }

    /**
     * A program tapped in the guide: its channel plays in place of the one playing (the geo check
     * and authorization run again), and the guide marks it.
     */
    private fun onGuideProgramClicked(program: BffProgram) {
        // The live id is replaced first because play() picks programs by interactor.getCallSign();
        // the guide programs already loaded are reused, not fetched again.
        interactor.setLiveId(LiveId.CallSignIdentity(program.data?.callSign))
        // The current stream stops before the new channel's station request goes out.
        videoPlayer?.stop()
        play()
    }

    /**
     * Reads the live page: its player section and guide feed the player data, then the channel's
     * current program starts.
     */
    override fun loadData() {
        // Only showPlayerError clears this loading flag in this class.
        playerData.setLoading(true)
        playerEventsSubject.post(LivePlayerEvent.START_LOADING)
        disposables.add(interactor.fetchLivePage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLivePage) { error ->
                Logger.error(TAG, "[loadData] error: %s", error)
                // Any failure of the page request, whatever its cause, shows ContentLoadFailed
                // with retry.
                showPlayerError(ErrorType.ContentLoadFailed)
            })
    }

    private fun onLivePage(response: BffResponse) {
        // A response without a page leaves the player section and guide null and the program list
        // empty, never null.
        val page = response.data?.page
        playerData.videoPlayerLiveData.value = page?.playerSection
        guide.value = page?.data?.sections.orEmpty().filterIsInstance<GuideSection>().firstOrNull()
        // All guide sections' schedules are flattened into one program list in page order.
        // Example: with no GuideSection the list is empty, so play() finds no current program and
        // shows StreamNotFound.
        playerData.guidePrograms.value = page?.data?.sections.orEmpty()
            .filterIsInstance<GuideSection>()
            .flatMap { section -> section.guideData?.schedules.orEmpty() }
            .flatMap { schedule -> schedule.data?.programs.orEmpty() }
        // Returns early if attachPlayer has not run yet; attachPlayer then calls play() itself.
        play()
    }

    /**
     * Registers the callback handlers on the player; the fragment calls it once its player view
     * exists.
     */
    fun attachPlayer(player: VideoPlayer) {
        videoPlayer = player
        // The five callbacks and the session tracker are set before play() so the stream it starts
        // reports to them from its first event.
        player.setAdBreakCallback(callbacksHandler.adHandler)
        player.setUiCallback(callbacksHandler.eventHandler)
        player.setContentCallback(callbacksHandler.contentPlaybackHandler)
        player.setPlaybackStatusCallback(callbacksHandler.playbackStatusHandler)
        player.setAuthKillSwitchCallback(callbacksHandler.trackingHandler)
        player.setSessionTracker(videoAnalytics)
        play()
    }

    /**
     * Starts the channel's program on air now, once both the player and the guide are there.
     */
    private fun play() {
        // Both guards make play() wait for the other of attachPlayer and onLivePage; an absent
        // program list defers it, an empty one does not.
        val player = videoPlayer ?: return
        val programs = playerData.guidePrograms.value ?: return
        val callSign = interactor.getCallSign()
        val now = Date()
        // Call signs match case-insensitively, so a guide entry "kxyz" selects channel "KXYZ".
        val channelPrograms = programs.filter { it.data?.callSign.equals(callSign, ignoreCase = true) }
        // The current program is the last in list order whose start lies before now; a missing
        // start counts as not started. Example: starts at 8:00, 9:00 and 10:00 with now 9:30 give
        // the 9:00 program; at 7:30 none has started, so the first is used.
        val current = channelPrograms.lastOrNull { it.data?.startTime?.before(now) ?: false } ?: channelPrograms.firstOrNull()
        if (current == null) {
            showPlayerError(ErrorType.StreamNotFound)
            return
        }
        // The program after current in the list, or null when current is the last one.
        val next: BffProgram? = channelPrograms.getOrNull(channelPrograms.indexOf(current) + 1)
        playerData.currentProgram.value = current
        playerData.updateTitle(current.data?.programTitle)
        playerData.nameText.set(current.data?.programTitle)
        playerData.channelText.set(current.data?.callSign)
        subtitle.value = current.data?.episodeTitle
        // Shows start and end joined by a dash in the device's short time format; with one time
        // missing only the other shows, with both missing the text is empty.
        time.value = listOfNotNull(current.data?.startTime, current.data?.endTime)
            .joinToString(" – ") { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) }
        // The geo check comes first: the channel plays once the viewer's local station is known.
        AppComponent.getInstance().authManager.requestCurrentChannel(
            current.data?.channelId.orEmpty(),
            current.data?.streamAccessName.orEmpty(),
            object : AuthManager.StationCallback {
                override fun onStation(station: Station?) {
                    Logger.debug(TAG, "[play] station: %s", station)
                    // Drops the answer when the player was released or replaced while the station
                    // request was pending; the station itself is only logged.
                    if (videoPlayer !== player) return
                    authorizeAndPlay(player, current, next, programs)
                }
            },
            object : AuthManager.ErrorCallback {
                override fun onError(error: String) {
                    Logger.warn(TAG, "[play] geo refused: %s", error)
                    // A refused station request shows NotAvailable and nothing plays.
                    showPlayerError(ErrorType.NotAvailable)
                }
            }
        )
    }

    private fun authorizeAndPlay(player: VideoPlayer, current: BffProgram, next: BffProgram?, programs: List<BffProgram>) {
        // Without a TV provider the content handler asks the viewer to sign in (or denies access),
        // except on the free news channel.
        if (!AppComponent.getInstance().authManager.isMvpdSelected && current.data?.isNbcNews != true) {
            // Reports through the event handler and returns, so the player is never asked to
            // authorize.
            callbacksHandler.eventHandler.onUserNotAuthorized()
            return
        }
        // The next program's id travels with the current one, and the rating comes from the page's
        // player section; the second argument is null.
        player.authorizeAndPlayDefault(
            createVideoPlayerData(
                current,
                getProgramId(next),
                playerData.ccEnabled,
                false,
                playerData.sessionId,
                programs,
                playerData.location,
                BoundaryType.USER,
                "",
                playerData.streamId,
                null,
                playerData.videoPlayerLiveData.value?.data?.player?.rating
            ),
            null
        )
    }

    private fun onPlayerEvent(event: LivePlayerEvent) {
        when (event) {
            LivePlayerEvent.PLAY -> {
                // A PLAY clears any shown error, so a recovered stream hides the error view.
                errorMessage.clear()
                isPlaying.value = true
                leftImageVisible.value = true
                // Started on every PLAY; stopped on STOP_PLAYER and in releasePlayer.
                stillWatchingManager.start()
                if (!liveStarted) {
                    liveStarted = true
                    params.trackLiveStart()
                    liveAnnouncer.announcePlayerData(playerData.videoPlayerLiveData.value?.data?.player)
                }
            }
            LivePlayerEvent.STOP_PLAYER -> {
                stillWatchingManager.stop()
                isPlaying.value = false
                leftImageVisible.value = false
            }
            LivePlayerEvent.PROGRESS_CHANGED -> {
                // maxProgress keeps the furthest position seen. Example: with max 100, position 80
                // sets progress 80, secondary 100 and enables forward; position 120 raises max to
                // 120 and disables forward, since the playhead is at the furthest point.
                val position = playerData.video.progress
                if (position > (maxProgress.value ?: 0)) maxProgress.value = position
                progress.value = position
                secondaryProgress.value = maxProgress.value
                forwardEnabled.value = position < (maxProgress.value ?: 0)
                liveAnnouncer.updateProgress(position, maxProgress.value ?: 0)
            }
            // Hides the controls and, with them, the DVR progress.
            LivePlayerEvent.FADE_OUT_CONTROLS -> showControls(false)
            // Each player failure maps to an error type; events not listed, such as START_LOADING,
            // change nothing here.
            LivePlayerEvent.NOT_AUTHORIZED, LivePlayerEvent.REQUEST_AUTHENTICATION -> showPlayerError(ErrorType.NotAuthorized)
            LivePlayerEvent.INVALID_TOKEN -> showPlayerError(ErrorType.InvalidToken)
            LivePlayerEvent.LIVE_ACCESS_DENIED -> showPlayerError(ErrorType.NotEntitled)
            LivePlayerEvent.NETWORK_ERROR -> showPlayerError(ErrorType.ContentLoadFailed)
            LivePlayerEvent.CONNECTION_FAILED -> showPlayerError(ErrorType.ConnectionFailed)
            LivePlayerEvent.NOT_AVAILABLE -> showPlayerError(ErrorType.NotAvailable)
            LivePlayerEvent.RETRANS_CHANNEL_RIGHTS -> showPlayerError(ErrorType.RetransChannelRights)
            LivePlayerEvent.META_DATA_NOT_AVAILABLE -> showPlayerError(ErrorType.MetaDataNotAvailable)
            else -> Unit
        }
    }

    /**
     * Resets the loading and playing state, fills the error from the player data's error title and
     * description, shows it with retry, and records the type's name both as a playback error and
     * as a shown error.
     */
    private fun showPlayerError(type: ErrorType) {
        Logger.warn(TAG, "[showPlayerError] type: %s", type)
        playerData.setLoading(false)
        playerData.setPlaying(false)
        isPlaying.value = false
        leftImageVisible.value = false
        errorMessage.errorType = type
        errorMessage.setMessage(playerData.errorTitle, playerData.errorDescription)
        errorMessage.setRetryVisible(true)
        errorMessage.setVisible(true)
        params.trackPlaybackError(type.name)
        params.trackErrorShown(type.name)
    }

    /** The error view's retry: the page is read again and the channel restarted. */
    fun retry() {
        // The error is cleared first so the new page read and play() start with no error showing.
        errorMessage.clear()
        loadData()
    }

    private fun showControls(visible: Boolean) {
        playerData.setControlsVisible(visible)
        // Keeps the DVR progress hidden whenever the controls are.
        dvrProgressHidden.value = !visible
    }

    /** A tap on the player toggles the controls. */
    fun onPlayerViewClicked() {
        // Reads the player data's current visibility, so the tap flips whatever state the fade-out
        // or an earlier tap left.
        showControls(!playerData.controlsVisible.get())
    }

    /** Pauses or resumes; under an error the player is stopped, and only the error view's retry restarts it. */
    fun onPlayClicked() {
        if (errorMessage.isVisible.value == true) return
        val player = videoPlayer ?: return
        // The player data's playing flag decides the direction; the flag, the isPlaying LiveData
        // and the left image change together, with pause or play analytics.
        if (playerData.playing.get()) {
            player.pause()
            playerData.setPlaying(false)
            isPlaying.value = false
            leftImageVisible.value = false
            params.trackPause()
        } else {
            player.resume()
            playerData.setPlaying(true)
            isPlaying.value = true
            leftImageVisible.value = true
            params.trackPlay()
        }
    }

    /**
     * The right image acts as play and pause.
     */
    fun onImageRightClicked() = onPlayClicked()

    /** Back to the live edge. */
    fun onNextClicked() {
        videoPlayer?.seekToLive()
    }

    fun onRewindClicked() {
        videoPlayer?.rewind()
    }

    fun onForwardClicked() {
        videoPlayer?.fastForward()
    }

    fun onSeekStarted(position: Int) {
        Logger.debug(TAG, "[onSeekStarted] position: %s", position)
    }

    fun onSeekProgressChanged(position: Int, fromUser: Boolean) {
        // Only the user's drags move the shown position; player-driven progress arrives through
        // PROGRESS_CHANGED, and the seek itself happens in onSeekStopped.
        if (fromUser) {
            progress.value = position
            liveAnnouncer.updateProgress(position, maxProgress.value ?: 0)
        }
    }

    fun onSeekStopped(position: Int) {
        // The seek goes to the player once, when the drag ends, and is tracked with the position
        // as text.
        videoPlayer?.seekToTime(position)
        params.trackSeek(position.toString())
    }

    /**
     * These three forward the SeekBar listener names to the seek methods above.
     */
    fun onStartTrackingTouch(position: Int) = onSeekStarted(position)

    fun onProgressChanged(position: Int, fromUser: Boolean) = onSeekProgressChanged(position, fromUser)

    fun onStopTrackingTouch(position: Int) = onSeekStopped(position)

    fun onPause() {
        // Lifecycle forwarding; with no player attached these do nothing.
        videoPlayer?.onPause()
    }

    fun onResume() {
        videoPlayer?.onResume()
    }

    /** The screen is gone: the player stops and lets its callbacks go. */
    fun releasePlayer() {
        // stop comes before release; nulling the field makes a pending station answer drop in
        // onStation and makes play() return early.
        videoPlayer?.stop()
        videoPlayer?.release()
        videoPlayer = null
        stillWatchingManager.stop()
        liveAnnouncer.clearAnnouncements()
        // The live stop is tracked only after a tracked start, and the reset lets the next PLAY
        // track a new start.
        if (liveStarted) {
            liveStarted = false
            params.trackLiveStop()
        }
    }

    companion object {
        private const val TAG = "LivePlayerViewModel"
    }
}
