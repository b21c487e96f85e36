/*
 * Writes straight into the live player's shared authorized flag. Nothing here remembers the state
 * from before the switch went on, so turning it off reads the authorization store afresh rather
 * than restoring a saved value.
 */
package com.cylara.commonui.components.ui.player.live.callback

import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData

/**
 * While the provider's auth kill switch is on, the stream plays without authorization; when it
 * goes off, the user's own authorization counts again.
 */
class WindowAuthEventHandler(private val livePlayerData: LivePlayerData) : VideoPlayer.AuthKillSwitchListener {

    override fun onAuthKillSwitchOn() {
        livePlayerData.authorized.set(true)
    }

    override fun onAuthKillSwitchOff() {
        livePlayerData.authorized.set(AppComponent.getInstance().authorizationStore.isUserAuthorized)
    }
}
