/*
 * Forwards the system screen-off broadcast to a callback. A null intent or any other action is
 * ignored, and the context is not used.
 */
package com.cylara.cpc.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Runs [onScreenOff] when the screen goes off. */
class ScreenStateBroadcastReceiver(private val onScreenOff: Runnable) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_SCREEN_OFF) {
            onScreenOff.run()
        }
    }
}
