/*
 * Listens for the desktop-mode enter and exit broadcasts and passes true or false to the
 * listener's c method. setListener must run before any broadcast arrives, because onReceive throws
 * IllegalStateException when no listener is set, and initialized is then left untouched.
 */
package com.sky.core.player.sdk.addon.externalDisplay

import Ef.x_2
import Lb.g_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SamsungDexReceiver(
    private val initialized: x_2<Unit>,
) : BroadcastReceiver() {

    private var listener: g_2? = null

    fun setListener(listener: g_2) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        listener?.let { listener ->
            when(intent?.action) {
                // Samsung dex has started
                ENTER_DESKTOP -> listener.c(true)
                // Samsung dex has finished
                EXIT_DESKTOP -> listener.c(false)
            }
        } ?: throw IllegalStateException("SamsungDexListener not set")

        // This runs after every handled broadcast, unrelated actions included, and calls p only
        // when a() is false.
        if (!initialized.a()) initialized.p(Unit)
    }

    companion object {
        private const val ENTER_DESKTOP = "android.app.action.ENTER_KNOX_DESKTOP_MODE"
        private const val EXIT_DESKTOP = "android.app.action.EXIT_KNOX_DESKTOP_MODE"
    }

}
