/*
 * Lists the objects the VOD player feature draws on, from Context and strings to its view
 * callbacks, and adds whatever ActivityAware declares.
 */
package app.di2

import android.content.Context
import logging.Logger
import app.vod.player.ConfigHolder
import app.vod.player.ConsentState
import app.vod.player.ProfileState
import app.vod.player.ThemeConfig
import app.vod.player.UserSettings
import app.vod.update.ControlsBinding
import x7.AccessibilityHelper
import yd.ActivityAware

/**
 * Dependencies needed by the VOD player feature.
 */
interface VodPlayerDependencies : ActivityAware {
    fun getSchedulers(): Logger
    fun getVodRepository(): ConsentState
    fun getVodPlayer(): ThemeConfig
    fun getAccessibilityManager(): AccessibilityHelper
    fun getContext(): Context
    fun getVodView(): VodPlayerView
    fun getAnalyticsGateway(): ConfigHolder
    /**
     * The ResourceStrings returned here is the type that providePlaybackAnnouncer in
     * VodPlayerModule takes as its parameter.
     */
    fun getStrings(): ResourceStrings
    fun getConfig(): ControlsBinding
    fun getVodValidator(): ProfileState
    fun getVodPreferences(): UserSettings
}
