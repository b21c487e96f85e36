package com.cylara.commonui.components.ui.player.live.helper

/**
 * What the live player does when the stream can't be reached before authorization.
 */
object VideoPlaybackAuthzHelper {
    /**
     * Whether a reconnect was scheduled. The live player schedules none: the error view's retry
     * reloads the channel.
     */
    fun handleConnectionRetry(livePlayerData: LivePlayerData): Boolean = false
}
