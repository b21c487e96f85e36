/*
 * Builds the VOD player feature's collaborators, each provider taking its dependencies as
 * parameters and returning the new object under an interface type. The parameters form a chain:
 * the watch progress monitor feeds the credits manager, and both, with the analytics manager and
 * location helper, feed the player interactor, which provideVodPlayerListener then hands back as
 * the listener. The module holds no state, so each building provider makes a new instance per
 * call, and most of them log what they made under MODULE_TAG.
 */
package app.di2

import android.content.Context
import ec.ApiClient
import ec.ApiClientImpl
import ec.HttpClient
import ec.PlaybackAnnouncer
import logging.Logger as DebugLog
import logging.Logger
import app.vod.validation.LocationPermissionHelper
import app.vod.player.AnalyticsState
import app.vod.player.ConfigHolder
import app.vod.player.ConsentState
import app.vod.player.ContextStore
import app.vod.player.CreditsManagerImpl
import app.vod.player.EndCardInteractor
import app.vod.player.LoadingContentBinding2
import app.vod.player.NetworkHandle
import app.vod.player.PlaybackLifecycle
import app.vod.player.PrefsManager
import app.vod.player.PreferenceStore
import app.vod.player.ProfileState
import app.vod.player.StorageHelper
import app.vod.player.ThemeConfig
import app.vod.player.TimeFormatter
import app.vod.player.TimeFormatterImpl
import app.vod.player.UserSettings
import app.vod.player.VodAnalyticsManagerImpl
import app.vod.player.VodPlayerInteractor
import app.vod.player.VodPlayerListener
import app.vod.player.WatchProgressMonitorImpl
import app.vod.update.ControlsBinding
import config.EnvConfig
import java.util.Locale

class VodPlayerModule {

    /**
     * Provides [PlaybackAnnouncer].
     */
    fun providePlaybackAnnouncer(
        resources: ResourceStrings
    ): HttpClient {
        // The announcer is built from ResourceStrings but returned as HttpClient, so callers reach
        // only what HttpClient declares.
        val playbackAnnouncer = PlaybackAnnouncer(
            resources = resources
        )
        // DebugLog is the same logging.Logger imported under a second name; the %s slot receives
        // the instance itself, so the log line carries its string form.
        DebugLog.log(MODULE_TAG, "[PlaybackAnnouncer] instance: %s", playbackAnnouncer)
        return playbackAnnouncer
    }

    /**
     * Provides [ApiClient].
     */
    fun provideVodPlaybackMetrics(): ApiClient =
        ApiClientImpl()

    /**
     * Provides [VodAnalyticsManagerImpl].
     */
    fun provideVodAnalyticsManager(
        analyticsGateway: ConfigHolder,
        schedulers: Logger
    ): PreferenceStore {
        // Returned as PreferenceStore, which within this module only provideVodPlayerInteractor
        // takes, as its vodAnalyticsManager.
        val vodAnalyticsManager = VodAnalyticsManagerImpl(
            analyticsGateway = analyticsGateway,
            schedulers = schedulers
        )
        DebugLog.log(MODULE_TAG, "[provideVodAnalyticsManager] instance: %s", vodAnalyticsManager)
        return vodAnalyticsManager
    }

    /**
     * Provides [EndCardInteractor].
     */
    fun provideVodEndCardInteractor(
        vodRepository: ConsentState,
        schedulers: Logger
    ): PrefsManager {
        // EndCardInteractor is handed out as PrefsManager; no other provider in this module takes
        // a PrefsManager.
        val endCardInteractor = EndCardInteractor(
            vodRepository = vodRepository,
            schedulers = schedulers
        )
        DebugLog.log(MODULE_TAG, "[provideVodEndCardInteractor] instance: %s", endCardInteractor)
        return endCardInteractor
    }

    /**
     * Builds the location helper without logging it; the result is the ContextStore that
     * provideVodPlayerInteractor takes as locationHelper.
     */
    fun provideVodLocationHelper(
        context: Context
    ): ContextStore {
        // The brand label is upper-cased with the device's default locale, so the result follows
        // that locale's rules; under a Turkish locale, for example, "i" becomes a dotted capital
        // "İ" rather than "I".
        return LocationPermissionHelper(
            context,
            EnvConfig.getInstance().labelingBrandName.uppercase(Locale.getDefault())
        )
    }

    /**
     * Provides the VOD player interactor.
     */
    fun provideVodPlayerInteractor(
        vodPreferences: UserSettings,
        vodRepository: ConsentState,
        vodValidator: ProfileState,
        vodPlayer: ThemeConfig,
        vodWatchProgressMonitor: AnalyticsState,
        vodCreditsManager: StorageHelper,
        vodAnalyticsManager: PreferenceStore,
        schedulers: Logger,
        locationHelper: ContextStore,
        ferBingeBeforeTime: Int
    ): PlaybackLifecycle {
        // The interactor needs the monitor, credits manager, analytics manager and location
        // helper, so those providers must run first; ferBingeBeforeTime is passed on as
        // playbackLimit, and getPlaybackLimit reads the EnvConfig field of that name.
        val vodPlayerInteractor = LoadingContentBinding2(
            vodPreferences = vodPreferences,
            vodRepository = vodRepository,
            vodValidator = vodValidator,
            vodPlayer = vodPlayer,
            vodWatchProgressMonitor = vodWatchProgressMonitor,
            vodCreditsManager = vodCreditsManager,
            vodAnalyticsManager = vodAnalyticsManager,
            schedulers = schedulers,
            locationHelper = locationHelper,
            playbackLimit = ferBingeBeforeTime
        )
        DebugLog.log(MODULE_TAG, "[provideVodPlayerInteractor] instance: %s", vodPlayerInteractor)
        return vodPlayerInteractor
    }

    /**
     * Exposes the player interactor as the player listener.
     */
    fun provideVodPlayerListener(
        playerInteractor: PlaybackLifecycle
    ): VodPlayerListener {
        // The cast converts nothing: it returns the same interactor object, so listener events
        // reach the instance built by provideVodPlayerInteractor, and it throws ClassCastException
        // when the given PlaybackLifecycle does not implement VodPlayerListener.
        val vodPlayerListener = playerInteractor as VodPlayerListener
        DebugLog.log(MODULE_TAG, "[provideVodPlayerListener] instance: %s", vodPlayerListener)
        return vodPlayerListener
    }

    /**
     * Provides [VodPlayerInteractor].
     */
    fun provideVodPlaylistInteractor(
        vodRepository: ConsentState,
        schedulers: Logger
    ): NetworkHandle {
        // The playlist interactor is a VodPlayerInteractor returned as NetworkHandle and needs
        // only the repository and schedulers.
        val vodPlaylistInteractor = VodPlayerInteractor(
            vodRepository = vodRepository,
            schedulers = schedulers
        )
        DebugLog.log(MODULE_TAG, "[provideVodPlaylistInteractor] instance: %s", vodPlaylistInteractor)
        return vodPlaylistInteractor
    }

    /**
     * Provides [TimeFormatter].
     */
    fun provideVodTimeFormatter(
    ): TimeFormatter {
        // Takes no dependencies; each call returns a new TimeFormatterImpl.
        val vodTimeFormatter = TimeFormatterImpl()
        DebugLog.log(MODULE_TAG, "[provideVodTimeFormatter] instance: %s", vodTimeFormatter)
        return vodTimeFormatter
    }

    /**
     * Provides [CreditsManagerImpl].
     */
    fun provideVodCreditsManager(
        vodWatchProgressMonitor: AnalyticsState,
        vodValidator: ProfileState,
        vodRepository: ConsentState,
        schedulers: Logger
    ): StorageHelper {
        // Consumes the AnalyticsState from provideVodWatchProgressMonitor, so the monitor must
        // exist first; the StorageHelper returned here goes on to provideVodPlayerInteractor.
        val vodCreditsManager = CreditsManagerImpl(
            vodWatchProgressMonitor = vodWatchProgressMonitor,
            vodValidator = vodValidator,
            vodRepository = vodRepository,
            schedulers = schedulers
        )
        DebugLog.log(MODULE_TAG, "[provideVodCreditsManager] instance: %s", vodCreditsManager)
        return vodCreditsManager
    }

    /**
     * Provides [WatchProgressMonitorImpl].
     */
    fun provideVodWatchProgressMonitor(
        vodRepository: ConsentState,
        config: ControlsBinding,
        schedulers: Logger
    ): AnalyticsState {
        // The ControlsBinding config is passed on under the name vodWatchProgressConfig.
        val vodWatchProgressMonitor = WatchProgressMonitorImpl(
            vodRepository = vodRepository,
            vodWatchProgressConfig = config,
            schedulers = schedulers
        )
        DebugLog.log(MODULE_TAG, "[provideVodWatchProgressMonitor] instance: %s", vodWatchProgressMonitor)
        return vodWatchProgressMonitor
    }

    /**
     * Reads EnvConfig on every call rather than caching, so it returns whatever the EnvConfig
     * instance holds at call time.
     */
    fun getPlaybackLimit(): Int {
        return EnvConfig.getInstance().ferBingeBeforeTime
    }

    companion object {
        private const val TAG = "Vod-Player"
        /**
         * Built from TAG at compile time: "Vod-Player" followed by "FeatureModule" gives
         * "Vod-PlayerFeatureModule".
         */
        private const val MODULE_TAG = "${TAG}FeatureModule"
    }
}
