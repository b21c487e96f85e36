package com.cylara.commonui.components.ui.player.live.router

import app.navigation.Navigator

/**
 * Navigation out of the live player screen.
 */
interface LivePlayerRouter : Navigator {
    /** Leaves the live player for the home screen. */
    fun closePlayer()
}
