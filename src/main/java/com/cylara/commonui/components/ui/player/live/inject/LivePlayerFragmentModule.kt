/*
 * Hilt module, installed in the fragment component, that builds the live player's object graph for
 * one LivePlayerFragment. Fragment arguments are read into named strings, a boolean and an
 * optional notification, and those values then drive call sign resolution, the choice of LiveId,
 * the page name and finally the LivePlayerData that the interactor and event handlers are built
 * around. The VideoPlayer callback handlers are bundled into LivePlayerCallbacksHandler, which
 * goes to LivePlayerViewModel along with the interactor, router, analytics and still-watching
 * manager. No provider carries a scope annotation, so Dagger runs a provider again for each
 * dependency that asks for its type.
 */
package com.cylara.commonui.components.ui.player.live.inject

import notification.AlternateGroupTvBinding
import com.cylara.data.model.api.bff.PeacockNotification

import android.content.Context

import com.cylara.commonui.R.string as StringRes3
import app.data.DataManager
import app.prefs.PlaybackPrefsApi

import analytics.VideoAnalyticsImp

import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.cloudpathwrapper.PlaybackTracker
import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalyticsImpl
import com.cylara.commonui.components.ui.player.live.announcer.LiveAnnouncer
import com.cylara.commonui.components.ui.player.live.announcer.LiveAnnouncerImpl
import com.cylara.commonui.components.ui.player.live.callback.AdPlaybackEventHandler
import com.cylara.commonui.components.ui.player.live.callback.ContentLoadEventHandler
import com.cylara.commonui.components.ui.player.live.callback.ContentPlaybackEventHandler
import com.cylara.commonui.components.ui.player.live.callback.LivePlayerCallbacksHandler
import com.cylara.commonui.components.ui.player.live.callback.NextProgramItemFinder
import com.cylara.commonui.components.ui.player.live.callback.NextProgramItemFinderImpl
import com.cylara.commonui.components.ui.player.live.callback.PlaybackStatusEventHandler
import com.cylara.commonui.components.ui.player.live.callback.WindowAuthEventHandler
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEvent
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject
import com.cylara.commonui.components.ui.player.live.helper.parseChannel
import com.cylara.commonui.components.ui.player.live.interactor.LivePlayerInteractor
import com.cylara.commonui.components.ui.player.live.interactor.LivePlayerInteractorImpl
import com.cylara.commonui.components.ui.player.live.router.LivePlayerRouter
import com.cylara.commonui.components.ui.player.live.router.LivePlayerRouterImpl
import com.cylara.commonui.components.ui.player.live.stillwatching.PlaybackControllerImpl
import com.cylara.commonui.components.ui.player.live.stillwatching.StillWatchingDialogControllerImpl
import com.cylara.commonui.components.ui.player.live.stillwatching.StillWatchingManager
import com.cylara.commonui.components.ui.player.live.stillwatching.StillWatchingManagerImpl
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel
import com.cylara.data.model.api.bff.items.LiveId
import com.cylara.logic.model.Video

import config.EnvConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.qualifiers.ActivityContext

import logging.Logger

import service.InteractorService

import binge.SleBingeJitter

import app.resources.ResourceProvider

import announcement.Announcer as AccessibilityManager

import java.lang.ref.WeakReference
import javax.inject.Named

/**
 * Binds the live player's collaborators to their interfaces and turns fragment arguments and
 * stored preferences into the values the player starts from.
 */
@Module
@InstallIn(FragmentComponent::class)
@Suppress("TooManyFunctions")
class LivePlayerFragmentModule {

    /**
     * Passes the twelve dependencies straight through, in constructor order, so adding a view
     * model dependency means adding a parameter here in the same position.
     */
    @Provides
    fun provideViewModel(
        interactor: LivePlayerInteractor,
        router: LivePlayerRouter,
        analytics: LivePlayerAnalytics,
        livePlayerData: LivePlayerData,
        livePlayerEventsSubject: LivePlayerEventsSubject,
        liveGuideEventsSubject: LiveGuideEventsSubject,
        livePlayerCallbacksHandler: LivePlayerCallbacksHandler,
        videoAnalytics: PlaybackTracker,
        stillWatchingManager: StillWatchingManager,
        liveAnnouncer: LiveAnnouncer,
        accessibilityManager: AccessibilityManager,
        sleBingeJitter: SleBingeJitter
    ) = LivePlayerViewModel(
        interactor,
        router,
        analytics,
        livePlayerData,
        livePlayerEventsSubject,
        liveGuideEventsSubject,
        livePlayerCallbacksHandler,
        videoAnalytics,
        stillWatchingManager,
        liveAnnouncer,
        accessibilityManager,
        sleBingeJitter
    )

    /**
     * Exposes PlaybackStatusEventHandler as the player's playback status callback, reporting
     * through the player data, the events subject and the analytics.
     */
    @Provides
    fun providePlaybackStatusEventHandler(
        livePlayerData: LivePlayerData,
        livePlayerEventsSubject: LivePlayerEventsSubject,
        livePlayerAnalytics: LivePlayerAnalytics
    ): VideoPlayer.PlaybackStatusCallback = PlaybackStatusEventHandler(livePlayerData, livePlayerEventsSubject, livePlayerAnalytics)

    /**
     * The auth kill switch listener only needs the player data.
     */
    @Provides
    fun provideWindowAuthEventHandler(livePlayerData: LivePlayerData): VideoPlayer.AuthKillSwitchListener {
        return WindowAuthEventHandler(livePlayerData)
    }

    /**
     * Gathers the five VideoPlayer callbacks into one object; each argument comes from the
     * matching provider below, which maps a handler class onto its VideoPlayer interface.
     */
    @Provides
    fun provideLivePlayerCallbacksHandler(
        adPlaybackCallback: VideoPlayer.AdBreakCallback,
        contentLoadCallback: VideoPlayer.PlayerUiCallback,
        contentPlaybackCallback: VideoPlayer.ContentPlaybackCallback,
        playbackStatusCallback: VideoPlayer.PlaybackStatusCallback,
        windowAuthCallback: VideoPlayer.AuthKillSwitchListener
    ): LivePlayerCallbacksHandler {
        return LivePlayerCallbacksHandler(
            adPlaybackCallback,
            contentLoadCallback,
            contentPlaybackCallback,
            playbackStatusCallback,
            windowAuthCallback
        )
    }

    /**
     * Rebinds a handler supplied elsewhere in the graph to the interface type that
     * LivePlayerCallbacksHandler asks for.
     */
    @Provides
    fun provideAdPlaybackCallback(
        adPlaybackEventHandler: AdPlaybackEventHandler
    ): VideoPlayer.AdBreakCallback {
        return adPlaybackEventHandler
    }

    /**
     * Unlike the ad and content playback handlers, the content load handler is constructed here
     * from the player data and the events subject.
     */
    @Provides
    fun provideContentLoadCallback(
        livePlayerData: LivePlayerData,
        livePlayerEventsSubject: LivePlayerEventsSubject
    ): VideoPlayer.PlayerUiCallback {
        return ContentLoadEventHandler(livePlayerData, livePlayerEventsSubject)
    }

    @Provides
    fun provideContentPlaybackCallback(contentPlaybackEventHandler: ContentPlaybackEventHandler): VideoPlayer.ContentPlaybackCallback {
        return contentPlaybackEventHandler
    }

    /**
     * The guide events subject is created with LiveGuideEvent.SHOW.
     */
    @Provides
    fun provideLiveGuideEventsSubject(): LiveGuideEventsSubject {
        return LiveGuideEventsSubject(LiveGuideEvent.SHOW)
    }

    @Provides
    fun provideLivePlayerEventsSubject(): LivePlayerEventsSubject {
        return LivePlayerEventsSubject()
    }

    @Provides
    fun provideRouter(): LivePlayerRouter {
        return LivePlayerRouterImpl()
    }

    /**
     * Builds the player state from the resolved LiveId and fragment arguments, and also pushes the
     * LiveId and page name into the interactor, so requesting LivePlayerData changes the
     * interactor as a side effect.
     */
    @Provides
    fun provideLivePlayerData(
        @ActivityContext context: Context,
        interactor: LivePlayerInteractor,
        @Named("deeplinkChannel") deeplinkChannel: String,
        @Named("shelfMachineName") shelfMachineName: String,
        @Named("fromShelfClick") comingFromShelfClick: Boolean,
        peacockNotification: PeacockNotification?,
        liveId: LiveId,
        @Named("contentType") contentType: String,
        @Named("defaultLiveCallSign") defaultLiveCallSign: String,
        @Named("pageName") pageName: String,
        prefsHelper: PlaybackPrefsApi,
    ): LivePlayerData {
        // callSign is null when liveId is a LivePidIdentity, which provideLiveId returns whenever
        // the livePid argument is non-empty.
        val callSign = (liveId as? LiveId.CallSignIdentity)?.id
        Logger.debug(CLASS_NAME, "[provideLivePlayerData] liveId: $liveId, callSign: $callSign, deeplinkBrand: $deeplinkChannel, contentType: $contentType, defaultLiveCallSign: $defaultLiveCallSign")
        // Falls back to the raw default_live_channel string here; provideDefaultChannel passes the
        // same resource through parseChannel, so the two values can differ.
        val analyticBrand = if (interactor.hasCallSign()) {
            interactor.getCallSign()
        } else {
            context.resources.getString(StringRes3.default_live_channel)
        }
        // guid and entityType both get CONTENT_TYPE_LIVE because the entry is a live stream rather
        // than a specific asset.
        val video = Video().apply {
            guid = CONTENT_TYPE_LIVE
            this.callSign = callSign
            this.analyticBrand = analyticBrand
            entityType = CONTENT_TYPE_LIVE
        }
        val livePlayerData = LivePlayerData(video)
        // deeplinkChannel holds the fragment's "callSign" argument, so any non-empty value there
        // counts as a deep link.
        livePlayerData.isDeeplinkPresent = deeplinkChannel.isNotEmpty()
        livePlayerData.defaultCallSign = defaultLiveCallSign
        livePlayerData.shelfMachineName = shelfMachineName
        livePlayerData.isComingFromShelfClick = comingFromShelfClick

        livePlayerData.peacockNotification = peacockNotification
        livePlayerData.contentType = contentType
        // Publishes the starting LiveId through the subject as well as storing it, so observers of
        // liveIdSubject see the same id the interactor receives below.
        livePlayerData.liveIdSubject.value = liveId

        interactor.setLiveId(liveId)
        interactor.setPageName(pageName)
        // Read from preferences at creation time only; later changes to the stored brand are not
        // reflected here.
        livePlayerData.lastPlayedBrand = prefsHelper.getLastPlayedChannelAnalyticBrand()
        return livePlayerData
    }

    @Provides
    fun provideLivePlayerInteractor(
        liveId: LiveId,
        @Named("defaultLiveCallSign") defaultCallSign: String,
        schedulerProvider: InteractorService,
        dataManager: DataManager
    ): LivePlayerInteractor {
        // The interactor receives the same LiveId and default call sign that the player data is
        // built from.
        return LivePlayerInteractorImpl(
            dataManager,
            liveId,
            defaultCallSign,
            schedulerProvider
        )
    }

    @Provides
    fun provideLivePlayerAnalytics(livePlayerAnalytics: LivePlayerAnalyticsImpl): LivePlayerAnalytics {
        return livePlayerAnalytics
    }

    /**
     * A new VideoAnalyticsImp is created on each request.
     */
    @Provides
    fun provideVideoAnalytics(): PlaybackTracker {
        return VideoAnalyticsImp()
    }

    /**
     * Picks the starting call sign: a deep link channel, parsed with parseChannel, beats the
     * callSignArgument value, which is used unparsed. With neither present, an MVPD-selected user
     * gets the last played channel unless it is empty or equals RSN ignoring case, in which case
     * the default is used, and anyone else gets RSN. For example, both empty, MVPD selected and no
     * last played channel gives defaultLiveCallSign.
     */
    @Provides
    @Named("callSign")
    fun provideCallSign(
        prefsHelper: PlaybackPrefsApi,
        @Named("defaultLiveCallSign") defaultLiveCallSign: String,
        @Named("deeplinkChannel") deeplinkChannel: String,
        @Named("callSignArgument") callSign: String
    ): String {
        val deeplinkCallsign = if (deeplinkChannel.isNotEmpty()) parseChannel(deeplinkChannel) else callSign
        val lastPlayedCallSign = prefsHelper.getLastPlayedChannel()
        // If AppComponent has no instance or no auth manager, isAuth is false and the result
        // becomes RSN.
        val isAuth = AppComponent.getInstance()?.getAuthManager()?.isMvpdSelected ?: false
        Logger.debug(CLASS_NAME, "[provideCallSign] isAuth: $isAuth, deeplinkCallsign: $deeplinkCallsign, defaultLiveCallSign: $defaultLiveCallSign, lastPlayedCallSign: $lastPlayedCallSign, defaultLiveCallSign: $defaultLiveCallSign")
        return if (deeplinkCallsign.isEmpty()) {
            if (isAuth) {
                if (lastPlayedCallSign.isNullOrEmpty() || lastPlayedCallSign.equals(RSN, ignoreCase = true)) defaultLiveCallSign else lastPlayedCallSign
            } else {
                RSN
            }
        } else {
            deeplinkCallsign
        }
    }

    @Provides
    @Named("defaultLiveCallSign")
    fun provideDefaultChannel(@ActivityContext context: Context): String {
        val defaultChannel = context.resources.getString(StringRes3.default_live_channel)
        return parseChannel(defaultChannel)
    }

    @Provides
    @Named("contentType")
    fun provideContentType(livePlayerFragment: LivePlayerFragment): String {
        return if (livePlayerFragment.arguments != null) livePlayerFragment.requireArguments().getString("contentType", STRING_EMPTY)!! else STRING_EMPTY
    }

    @Provides
    @Named("livePid")
    fun providePid(livePlayerFragment: LivePlayerFragment): String {
        // Empty when the argument is absent, which makes provideLiveId fall back to a call sign
        // identity.
        val deeplinkPid = livePlayerFragment.arguments?.getString("livePid")
        Logger.debug(CLASS_NAME, "providePid: deeplinkPid: $deeplinkPid")
        return deeplinkPid ?: ""
    }

    @Provides
    fun provideLiveAnnouncer(@ActivityContext resources: ResourceProvider): LiveAnnouncer = LiveAnnouncerImpl(resources)

    @Provides
    @Named("deeplinkChannel")
    fun provideCallSignArgument(livePlayerFragment: LivePlayerFragment): String {
        return if (livePlayerFragment.arguments != null) livePlayerFragment.requireArguments().getString("callSign", STRING_EMPTY)!! else STRING_EMPTY
    }

    @Provides
    @Named("deep_link_part_2")
    fun provideDeepLinkPart2(livePlayerFragment: LivePlayerFragment): String {
        // Empty when the fragment has no arguments or no deep_link_part_2 value.
        return if (livePlayerFragment.arguments != null) livePlayerFragment.requireArguments().getString("deep_link_part_2", STRING_EMPTY)!! else STRING_EMPTY
    }

    @Provides
    fun provideLiveId(@Named("livePid") pid: String, @Named("callSign") callSign: String): LiveId {
        return if (pid.isNotEmpty()) LiveId.LivePidIdentity(pid = pid) else LiveId.CallSignIdentity(id = callSign)
    }

    @Provides
    @Named("pageName")
    fun providePageName(@Named("deeplinkChannel") deeplinkChannel: String, @Named("callSign") callSign: String): String {
        val deeplinkCallsign = if (deeplinkChannel.isNotEmpty()) parseChannel(deeplinkChannel) else callSign
        Logger.debug(CLASS_NAME, "[providePageName] deeplinkChannel: $deeplinkChannel, deeplinkCallsign: $deeplinkCallsign")
        return deeplinkCallsign.ifEmpty { "live" }
    }

    @Provides
    @Named("fromShelfClick")
    fun provideOpenFromShelfClick(livePlayerFragment: LivePlayerFragment): Boolean {
        // False when the fragment has no arguments or the flag was never set.
        return if (livePlayerFragment.arguments != null) livePlayerFragment.requireArguments().getBoolean(FROM_SHELF_CLICK, false) else false
    }

    @Provides
    @Named("shelfMachineName")
    fun provideShelfMachineName(livePlayerFragment: LivePlayerFragment): String {
        return if (livePlayerFragment.arguments != null) {
            livePlayerFragment.requireArguments().getString(LIVE_PLAYER_FRAGMENT_EXTRA_MG_SHELF_MACHINE_NAME, STRING_EMPTY)!!
        } else {
            STRING_EMPTY
        }
    }

    /**
     * Returns null when the fragment has no arguments; otherwise prefers a serialized notification
     * and, if none is stored, passes the v4ID argument, empty when absent, to
     * AlternateGroupTvBinding.fromV4Id.
     */
    @Provides
    fun providePeacockNotification(liveFragment: LivePlayerFragment): PeacockNotification? {
        return if (liveFragment.arguments != null) {
            var peacockNotification: PeacockNotification? = liveFragment.requireArguments().getSerializable("peacockNotification") as PeacockNotification?
            if (peacockNotification == null) {
                val v4Id = liveFragment.requireArguments().getString("v4ID", STRING_EMPTY)
                peacockNotification = AlternateGroupTvBinding.fromV4Id(v4Id)
            }
            peacockNotification
        } else
            null
    }

    @Provides
    @Named("nextProgramItemFinder")
    fun provideNextProgramItemFinder(livePlayerData: LivePlayerData): NextProgramItemFinder {
        return NextProgramItemFinderImpl(livePlayerData)
    }

    @Provides
    fun provideSleBingeJitter() = SleBingeJitter(
        minValue = EnvConfig.getInstance().getSleBingeJitterMin(),
        maxValue = EnvConfig.getInstance().getSleBingeJitterMax()
    )

    @Provides
    fun provideStillWatchingManager(
        fragment: LivePlayerFragment,
        router: LivePlayerRouter,
        livePlayerData: LivePlayerData,
        analytics: LivePlayerAnalytics
    ): StillWatchingManager {
        // sleTime is the still-watching interval from EnvConfig; the dialog countdown is fixed at
        // 1 * 60 * 1000 = 60,000 ms.
        val sleTime = EnvConfig.getInstance().getLiveStillWatchingMillis()
        // fragment.activity is null when the fragment is not attached, and the dialog controller
        // receives it inside a WeakReference, so it does not keep the activity from being
        // collected.
        val activity = fragment.activity
        val dimissCounterTime = 1 * 60 * 1000L
        // Both the dialog controller and the manager observe on the main thread scheduler
        return StillWatchingManagerImpl(
            StillWatchingDialogControllerImpl(WeakReference(activity), dimissCounterTime, io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), livePlayerData, analytics),
            PlaybackControllerImpl(router),
            sleTime,
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        )
    }

    companion object {
        /**
         * Log tag for the Logger.debug calls in this module.
         */
        private const val CLASS_NAME = "LivePlayerViewModule"
        private const val CONTENT_TYPE_LIVE = "Live"
        private const val STRING_EMPTY = ""
        private const val FROM_SHELF_CLICK = "fromShelfClick"
        private const val LIVE_PLAYER_FRAGMENT_EXTRA_MG_SHELF_MACHINE_NAME = "shelfMachineName"
        /**
         * Call sign used for users without a selected MVPD, and never reused as a last played
         * channel for those with one.
         */
        private const val RSN = "nbcnn"
    }
}
