/*
 * Wires the VOD player: one method passes thirteen collaborators straight into an EndCardItem and
 * returns it typed as VodPlayerDependencies, and the other builds a PlaybackNavigator typed as
 * VodPlayerView. The factory holds no state, so the methods can be called in any order, and
 * createNavigator's result fits the VodPlayerView parameter of createPresenter.
 */
package app.vod.di

import android.content.Context
import app.di2.ResourceStrings
import app.di2.VodPlayerDependencies
import app.di2.VodPlayerView
import app.di3.EndCardItem
import app.vod.player.ConfigHolder
import app.vod.player.ConsentState
import app.vod.player.PlaybackController
import app.vod.player.ProfileState
import app.vod.player.ThemeConfig
import app.vod.player.UserSettings
import app.vod.update.ControlsBinding
import com.cylara.cloudpathwrapper.AudioProvider
import logging.Logger
import accessibility.AccessibilityGateway

/**
 * Factory for creating VOD Player and related dependencies
 */
class VodPresenterFactory
{
    /**
     * Creates the VOD Player dependencies
     */
    fun createPresenter( 
        vodPreferences: UserSettings,
        vodRepository: ConsentState,
        vodPlayer: ThemeConfig,
        vodValidator: ProfileState,
        vodAnalyticsGateway: ConfigHolder,
        vodActionMessageGateway: PlaybackController,
        vodPlayerNavigator: VodPlayerView,
        vodPlayerResources: ResourceStrings,
        vodPlayerConfig: ControlsBinding,
        schedulers: Logger,
        accessibilityManager: AccessibilityGateway,
        deviceManager: AudioProvider,
        context: Context
        ): VodPlayerDependencies
    {
        // Arguments are forwarded by position in declared order, so the parameter list and this
        // call must stay aligned with EndCardItem's constructor, or values may land in the wrong
        // slots.
        return EndCardItem(
            vodPreferences,
            vodRepository,
            vodPlayer,
            vodValidator,
            vodAnalyticsGateway,
            vodActionMessageGateway,
            vodPlayerNavigator,
            vodPlayerResources,
            vodPlayerConfig,
            schedulers,
            accessibilityManager,
            deviceManager,
            context
        )
    }
    /**
     * Creates the VOD Player Navigator
     */
    fun createNavigator(context: Context): VodPlayerView
    {
        // The application context is passed instead of the given one, so the navigator keeps an
        // app-wide context rather than, for example, an Activity.
        return PlaybackNavigator(context.applicationContext)
    }
}
