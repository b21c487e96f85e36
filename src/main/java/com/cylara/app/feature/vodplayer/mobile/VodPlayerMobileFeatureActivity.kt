/*
 * Plays one video-on-demand item at a time and hosts the end card that follows it. onCreate wires
 * the VideoPlayer's content, status and ad callbacks into the updates subject, and that subject's
 * single subscriber drives analytics, progress saving and the end-of-video step. Every way in (the
 * input extra, an end-card video, a tile or a replay) goes through load, which fetches the page,
 * and then through play, which builds the item, runs the validator and either starts it or hands
 * the refusal to onRefused. start resets the per-video state before it authorizes the player, and
 * creditPage and offerPage hold a refused page for onResume to retry.
 */
package com.cylara.app.feature.vodplayer.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import analytics.VideoAnalyticsImp
import app.data.DataManager
import app.data2.WatchesDataSource
import app.data2.WatchesRepository
import app.di2.VodPlayerView
import app.playback2.PlaybackController
import app.playback2.PlaybackState
import app.result.VoidResult
import app.session.AppSession
import app.vod.di.PlaybackNavigator
import app.vod.player.ProfileState
import app.vod.update.VodUpdate
import app.vod.validation.AdEventForwarder
import app.vod.validation.ContentEventForwarder
import app.vod.validation.PlaybackStatusForwarder
import app.vod.validation.VodValidatorImpl
import callback.Callback
import com.cylara.app.feature.vodplayer.domain.exception.SLETempPassPreviewNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodBrandOutPackageException
import com.cylara.app.feature.vodplayer.domain.exception.VodCreditScreenNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodForcedLockContentException
import com.cylara.app.feature.vodplayer.domain.exception.VodForkScreenNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodMvpdPickerNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodOutOfCreditException
import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.cloudpathwrapper.PlaybackTracker
import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.cloudpathwrapper.VideoPlayerData
import com.cylara.commonui.R
import com.cylara.commonui.components.ui.peacock.PeacockFeatureDependencies
import com.cylara.data.model.api.bff.BffRequest
import com.cylara.data.model.api.bff.EndCardBff
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.data.model.api.bff.items.replay.ReplayItem
import com.cylara.logic.model.BffItemMapper
import com.cylara.logic.model.Video
import config.EnvConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import locator.ServiceLocator
import app.vod.update.ContentMetadata
import com.cylara.data.model.api.bff.player.PlayerData
import vod.PlayableItem
import vod.VodDetails
import vod.VodRecordImpl
import vodnavigator.VodAnalyticsInfo
import vodnavigator.VodMachineNameInfo
import vodnavigator.VodNavigationParams
import vodnavigator.VodNavigationTarget
import vodnavigator.VodNavigatorInput
import vodnavigator.VodVideoInput
import xd.ComponentLocator

/**
 * The VOD player screen, opened by NavigationImpl with the navigator-side input (the "input" extra)
 * it plays: it loads the video's page, runs the access checks before play (VodValidatorImpl; a
 * refusal opens the screen it names through PlaybackNavigator), plays it through the app's
 * configured player controller (whose authorization keeps the provider checks), turns the player's
 * events into VodUpdates and, when the video ends, shows the end card (through the navigator), whose
 * host it is. Its caption button opens the audio and caption track chooser (the navigator's
 * onPlaybackEnded puts it in track_change_container). A video's start and end go to analytics (the
 * player's session tracker), and a signed-in viewer's progress to the user's watches.
 */
class VodPlayerMobileFeatureActivity : AppCompatActivity(), PlaybackController {

    /** What this screen was opened to play. */
    val input: VodNavigatorInput?
        get() = intent.getSerializableExtra(EXTRA_INPUT) as? VodNavigatorInput

    /** The player's events as VodUpdates. */
    val updates: PublishSubject<VodUpdate> = PublishSubject.create()
    /**
     * Idle until a video ends, Concluded from onPlaybackEnded, and back to Idle on each start or
     * reset.
     */
    override val playbackState = MutableLiveData<PlaybackState>(PlaybackState.Idle)
    /**
     * Holds the updates subscription and one end-card fetch per start, and is cleared in onDestroy
     * so none of them outlives the screen.
     */
    private val disposables = CompositeDisposable()
    /**
     * The Main dispatcher keeps page results, validation and player calls on the UI thread, and
     * the SupervisorJob stops one failed load from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Null before onCreate and after release, so every controller call goes through ?. and does
     * nothing then.
     */
    private var player: VideoPlayer? = null
    /**
     * Set by start and cleared by reset; track reads its analytics and onPlaybackEnded queues it.
     */
    private var currentVod: PlayableItem? = null
    /**
     * Cleared at each start and filled only when that video's end-card fetch succeeds, so
     * getCurrentItem returns null until then or after a failed fetch.
     */
    private var endCard: EndCardBff? = null
    /**
     * Typed as ProfileState but built as VodValidatorImpl; play and onRefused call
     * validateWithActivation, clearTokenUsed and activateTempPassIfNeeded on it.
     */
    private val validator: ProfileState = VodValidatorImpl()
    private lateinit var navigator: VodPlayerView
    private val tracker: PlaybackTracker = VideoAnalyticsImp()
    /**
     * Lazy, so the watch service is looked up with this activity only when the first progress is
     * sent.
     */
    private val watches: WatchesDataSource by lazy { WatchesRepository(ServiceLocator.getInstance().getWatchNextService(this)) }
    /** The playing video, its progress as last reported, and the progress last saved (seconds). */
    private var video: Video? = null
    /**
     * Progress in seconds at the last send; saveProgress measures the save interval from it.
     */
    private var savedProgress = 0
    /**
     * True between a video's first PlaybackStarted and its PlaybackEnded, so each video reports
     * one start and one end.
     */
    private var started = false
    /** The page the credit screen was opened for, played on coming back once a credit is chosen (the used token). */
    private var creditPage: Page? = null
    /** The page the sign-in offer was opened for while signed out, checked again on coming back signed in. */
    private var offerPage: Page? = null

    /**
     * Looked up again on every read, and the !! throws if the feature dependencies return no data
     * manager.
     */
    private val dataManager: DataManager
        get() = ComponentLocator.from(this).getDependencies(PeacockFeatureDependencies::class.java).getDataManager()!!

    private val userId: String
        get() = AppSession.getInstance().userId ?: dataManager.getDeviceId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feature_vod_player_mobile)
        navigator = PlaybackNavigator(this)
        val player = VideoPlayer(this, AppComponent.getInstance().configProvider, AppComponent.getInstance().authManager)
        player.setPlayerView(findViewById(R.id.videoView), this)
        // All three forwarders write to the one updates subject, so its subscriber sees content,
        // status and ad events in a single stream.
        player.setContentCallback(ContentEventForwarder(updates))
        player.setPlaybackStatusCallback(PlaybackStatusForwarder(updates))
        player.setAdBreakCallback(AdEventForwarder(updates))
        player.setSessionTracker(tracker)
        this.player = player
        findViewById<View>(R.id.captionButton)?.setOnClickListener { navigator.onPlaybackEnded() }
        // Order matters at the end: track reports the end and saveProgress sends the video as
        // watched before onPlaybackEnded marks the screen Concluded and queues the item.
        disposables.add(updates.subscribe { update ->
            track(update)
            saveProgress(update)
            if (update == VodUpdate.ContentPlayback.PlaybackEnded) onPlaybackEnded()
        })
        (input as? VodVideoInput)?.let { load(it.videoId) }
    }

    /** Loads the video page of the id and plays its video. */
    private fun load(videoId: String) {
        // The flow may emit more than once; each result that holds a page runs play, and a failed
        // or empty result is skipped.
        scope.launch {
            dataManager.fetchPageSuspend(userId, dataManager.isDayZero(), videoId,
                BffRequest.Variables.RequestType.VIDEO, Page.PageQuery.PAGE.queryName).collect { result ->
                result.getOrNull()?.data?.page?.let { play(it) }
            }
        }
    }

    /** Plays the page's video once it passes the access checks; a refusal opens the screen it names. */
    private suspend fun play(page: Page) {
        val data = page.videoComponentData ?: return
        val playerData = data.player ?: return
        // Read from the screen's own input, so a video loaded from the end card, a tile or a
        // replay keeps the analytics the screen was opened with; VodNavigationTarget is used when
        // the input is not a video input.
        val analytics = (input as? VodVideoInput)?.analytics ?: VodNavigationTarget
        // Single live events and full event replays play as records (air date, pid, the shelf they
        // were opened from); the page names no brand v4 id, location or section titles for them.
        val record = when (playerData.programmingType) {
            // programmingType is compared with the PlayerData type strings, and any other value
            // plays as plain VodDetails.
            PlayerData.ContentType.SLE.type -> ContentMetadata.ContentType.SLE
            PlayerData.ContentType.FER.type -> ContentMetadata.ContentType.FER
            else -> null
        }
        val vod = if (record == null) {
            VodDetails(page, page.data, page.pageAnalytics ?: PageAnalytics(), playerData, data.endCard, emptyList(), analytics,
                emptyList(), "", "")
        } else {
            // A missing pid or shelf machine name is passed as an empty string.
            VodRecordImpl(page, page.data, page.pageAnalytics ?: PageAnalytics(), playerData, data.endCard, emptyList(), analytics,
                emptyList(), "", "", "", playerData.pid ?: "", playerData.startTime, playerData.endTime, "", machineName(analytics) ?: "", "", record)
        }
        try {
            // Refusals arrive as exceptions, and every one of them goes to onRefused, which
            // rethrows the kinds it does not map.
            validator.validateWithActivation(vod)
        } catch (refusal: Exception) {
            onRefused(refusal, page)
            // Nothing plays after a refusal; a retry comes only from onResume or the temp pass
            // callback.
            return
        }
        // A promo the video's player data carries shows first; the video plays once it is dismissed.
        val play = Runnable { vod.playerData.peacockNotification?.let { startNotification(it, vod.pageAnalytics, Callback { start(vod) }) } ?: start(vod) }
        // The credit chosen for this video (the used token) is spent on it, once, before it plays; the next locked video asks again.
        if (AppSession.getInstance().profile.isTokenUsed) {
            // Cleared before the decrement so the retry through play(page) does not spend a second
            // credit.
            validator.clearTokenUsed()
            // A credit the identity service did not take leaves the video locked: it is checked again, so the credit screen asks anew.
            AppSession.getInstance().decrementEpisodeCount(vod.guid) {
                if (AppSession.isVideoUnlocked(vod.guid)) play.run() else scope.launch { play(page) }
            }
        } else {
            play.run()
        }
    }

    /** The shelf machine name the video was opened with, if any. */
    private fun machineName(analytics: VodAnalyticsInfo?): String? = when (analytics) {
        is VodMachineNameInfo -> analytics.machineName
        is VodNavigationParams -> analytics.analyticsList.firstNotNullOfOrNull { machineName(it) }
        else -> null
    }

    /** The navigator's screen for each refusal of the validator (it reads no position). */
    private fun onRefused(refusal: Exception, page: Page) {
        // Only the credit and sign-in refusals keep the page for onResume to play again. The temp
        // pass preview's first action activates the pass and replays the page, and an unmapped
        // exception is rethrown out of play and ends its coroutine.
        when (refusal) {
            is VodBrandOutPackageException -> navigator.updateEpisodeProgress(refusal.vod, 0)
            is VodOutOfCreditException -> navigator.updateEpisodeProgress(refusal.vod, 0)
            is VodCreditScreenNeededException -> {
                // Kept until onResume finds a token used; a later credit refusal replaces it.
                creditPage = page
                navigator.setEpisodeProgress(refusal.vod, 0)
            }
            is VodForkScreenNeededException -> {
                // Stays null for a viewer who is already signed in, so onResume never retries that
                // page.
                offerPage = page.takeUnless { AppSession.getInstance().isSignedIn }
                navigator.showEpisodeAt(refusal.vod, 0)
            }
            is VodForcedLockContentException -> navigator.showEpisodeAt(refusal.vod, 0)
            is VodMvpdPickerNeededException -> navigator.hideEpisode(refusal.vod)
            is SLETempPassPreviewNeededException -> navigator.showUpNextOptions(
                { scope.launch { validator.activateTempPassIfNeeded(refusal.vod); play(page) } },
                { navigator.close() }, { navigator.hideEpisode(refusal.vod) }, { navigator.close() }, { navigator.close() })
            else -> throw refusal
        }
    }

    /** The video's start (its first playing) and end, as the live screen reports its own. */
    private fun track(update: VodUpdate) {
        // Null before the first start or after reset, and passed to the tracker as null then.
        val analytics = currentVod?.page?.playerSection?.analytics
        val casting = player?.isChromecastConnected == true
        // Later PlaybackStarted updates for the same video report nothing until it ends, and an
        // end with no reported start is ignored.
        if (update == VodUpdate.ContentPlayback.PlaybackStarted && !started) {
            started = true
            tracker.vodStartAction(this, analytics, false, video?.brand, casting, null)
        } else if (update == VodUpdate.ContentPlayback.PlaybackEnded && started) {
            started = false
            tracker.vodEndAction(this, analytics, false, casting)
        }
    }

    /** A signed-in viewer's progress is saved every save interval, on pause and, as watched, at the end. */
    private fun saveProgress(update: VodUpdate) {
        val video = video ?: return
        when (update) {
            is VodUpdate.VideoPlayback.VideoProgressChanged -> {
                video.progress = update.timeElapsed
                // Progress is in seconds and the interval in milliseconds: with savedProgress 30
                // and an interval of 10000, a progress of 39 gives 9000 and waits, while 40 gives
                // 10000 and is sent.
                if ((video.progress - savedProgress) * 1000L < EnvConfig.getInstance().videoProgressSaveInterval) return
            }
            // A pause sends the progress whatever the interval.
            VodUpdate.ContentPlayback.PlaybackStatus.PlaybackPaused -> {}
            VodUpdate.ContentPlayback.PlaybackEnded -> video.setVideoWatched()
            else -> return
        }
        // Signed out, nothing is sent and savedProgress does not move.
        if (AppSession.getInstance().isSignedIn) {
            savedProgress = video.progress
            watches.sendWatch(video)
        }
    }

    private fun onPlaybackEnded() {
        // Runs after the end has been tracked and saved; after a reset there is no current item,
        // so only the state changes.
        playbackState.value = PlaybackState.Concluded
        currentVod?.let { navigator.queueEpisode(it) }
    }

    override fun getCurrentItem(): EndCardBff? = endCard

    override fun isPlaying(): Boolean = player?.isPlayerPlaying == true

    /** The end card's next video: its page is loaded so that it passes the access checks too. */
    override fun loadVideo(video: Video) {
        video.guid?.let { load(it) }
    }

    /**
     * Resets all per-video state before it touches the player, so track and saveProgress never mix
     * the previous video's values with the new one's.
     */
    private fun start(vod: PlayableItem) {
        currentVod = vod
        val video = BffItemMapper.getVideoFromPage(vod.page)
        this.video = video
        // The interval counts from the progress the video already had, so a video resumed at 120 s
        // is first sent at 120 s plus the interval.
        savedProgress = video.progress
        started = false
        endCard = null
        playbackState.value = PlaybackState.Idle
        // The end card of the video, which the end card fragment reads when the video ends.
        disposables.add(dataManager.fetchEndCardObservable(userId, "endCard", mapOf("endCardMpxGuid" to video.guid),
            dataManager.isDayZero()).subscribe({ endCard = it }, { endCard = null }))
        // Removes an end card left from the previous video; commitAllowingStateLoss lets this run
        // even after the state has been saved.
        supportFragmentManager.findFragmentById(R.id.endCardContainer)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        // channelId falls back to resourceId when the video has none.
        player?.authorizeAndPlayDefault(
            VideoPlayerData(video.channelId ?: video.resourceId, video.resourceId, null, video.guid, video.tmsId,
                // A video unlocked with a credit plays without a TV provider.
                video.isFullEpisode, video.isLocked && !AppSession.isVideoUnlocked(video.guid), video.isMovie, video.isClip, null, null, "VOD", video.brand,
                video.title, video.image?.image, video.progress, video.duration, video.type, null, video.rating),
            emptyList<Any>())
    }

    override fun loadItem(cysaNixItem: CysaNixItem?) {
        cysaNixItem?.tile?.pid?.let { load(it) }
    }

    override fun startNotification(peacockNotification: PeacockNotification, pageAnalytics: PageAnalytics?,
                                   callb: Callback<VoidResult?>) {
        // Missing analytics become an empty PageAnalytics, and the callback gets VoidResult once
        // the navigator calls back.
        navigator.showNotification(peacockNotification, pageAnalytics ?: PageAnalytics()) { callb.onItemClick(VoidResult) }
    }

    // A single video has no next or previous one to skip to.
    override fun skipToNext() {}

    override fun skipToPrevious() {}

    /**
     * This call and the ones below go straight to the player and do nothing once it is released.
     */
    override fun pause() {
        player?.pause()
    }

    override fun mute() {
        player?.setMuted(true)
    }

    override fun unmute() {
        player?.setMuted(false)
    }

    override fun resume() {
        player?.resume()
    }

    override fun playReplay(replay: ReplayItem) {
        replay.tile?.pid?.let { load(it) }
    }

    override fun stop() {
        player?.stop()
    }

    /**
     * Unlike release, this keeps the player for another load, and clearing currentVod stops
     * onPlaybackEnded from queueing the old item.
     */
    override fun reset() {
        player?.stop()
        currentVod = null
        playbackState.value = PlaybackState.Idle
    }

    override fun release() {
        player?.release()
        player = null
    }

    /** Leaving the screen pauses the player (saving the progress), coming back resumes it, as on the live screen. */
    override fun onPause() {
        super.onPause()
        player?.onPause()
    }

    override fun onResume() {
        super.onResume()
        player?.onResume()
        // A refused page is retried once, because it is cleared before the launch. A credit page
        // waits until a token is used, and an offer page until the viewer is signed in.
        creditPage?.takeIf { AppSession.getInstance().profile.isTokenUsed }?.let {
            creditPage = null
            scope.launch { play(it) }
        }
        offerPage?.takeIf { AppSession.getInstance().isSignedIn }?.let {
            offerPage = null
            scope.launch { play(it) }
        }
    }

    override fun onDestroy() {
        // Subscriptions and coroutines stop before the player is released, so no late update or
        // page result reaches it.
        disposables.clear()
        scope.cancel()
        release()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_INPUT = "input"

        @JvmStatic
        fun createIntent(context: Context, input: VodNavigatorInput): Intent =
            Intent(context, VodPlayerMobileFeatureActivity::class.java).putExtra(EXTRA_INPUT, input)
    }
}
