/*
 * Keeps the viewer's opt-out in a private preferences file named "nielsen", and writes each event
 * to the debug log together with the app settings string.
 */
package com.cylara.cpc.player.analytics.nielsen

import android.content.Context
import logging.Logger

/** The app's link to the Nielsen measurement: its settings, the viewer's opt-out and the events sent. */
interface NielsenGateway {
    val demographicId: String?
    var optOut: Boolean
    val optOutUrl: String?
    fun sendEvent(data: Map<String, String>)
}

/** Started with the app settings as JSON ([appInfo]); the opt-out is kept in the app's preferences. */
class NielsenGatewayImpl(context: Context, private val appInfo: String) : NielsenGateway {
    private val prefs = context.getSharedPreferences("nielsen", Context.MODE_PRIVATE)

    override val demographicId: String? = null

    /**
     * An unset flag reads as false, so a fresh install counts as not opted out.
     */
    override var optOut: Boolean
        get() = prefs.getBoolean("optOut", false)
        set(value) {
            // apply changes the in-memory value at once and writes to disk in the background, so a
            // read right after a set already sees the new value.
            prefs.edit().putBoolean("optOut", value).apply()
        }

    override val optOutUrl: String? = null

    override fun sendEvent(data: Map<String, String>) {
        Logger.debug("Nielsen", "[sendEvent] appInfo: %s, data: %s", appInfo, data)
    }
}
