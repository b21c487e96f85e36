/*
 * All state lives in one eagerly created instance. A session is open while session is non-null,
 * which needs setConvivaEnabled(true) before ensureConvivaSessionCreated. Status changes are
 * ignored while no session is open. A fatal error or endConvivaSession closes the session and
 * resets status to NONE, while lastError stays until the next session opens.
 */
package com.cylara.cpc.conviva

import android.content.Context
import com.cylara.cpc.core.config.ConvivaConfig
import logging.Logger

/**
 * The one Conviva quality-of-experience session of the app: it is opened for the item about to
 * play (when Conviva is enabled in the player config), follows the player's state and is ended
 * with or without an error.
 */
class ConvivaSingleton private constructor() {

    enum class Status { NONE, PLAYING, PAUSED, BUFFERING }

    var convivaConfig: ConvivaConfig? = null
    var isConvivaEnabled = false
        private set
    var session: ConvivaPayload? = null
        private set
    var status = Status.NONE
        private set
    var lastError: String? = null
        private set
    private var ccLanguage = ""

    /**
     * Turning it off doesn't end an open session; it only stops new ones from opening.
     */
    fun setConvivaEnabled(enabled: Boolean) {
        isConvivaEnabled = enabled
    }

    fun ensureConvivaSessionCreated(context: Context?, payload: ConvivaPayload?) {
        // A second call while a session is open keeps the first payload. A null payload leaves no
        // session, so the next call tries again.
        if (isConvivaEnabled && session == null) {
            Logger.debug(TAG, "[ensureConvivaSessionCreated] payload: %s", payload)
            session = payload
            status = Status.NONE
            lastError = null
        }
    }

    /** Reports [error] on the session; a fatal one ends it. */
    fun convivaErrorReporting(error: Any?, isFatal: Boolean) {
        if (session == null) return
        Logger.warn(TAG, "[convivaErrorReporting] error: %s, fatal: %s", error, isFatal)
        // Kotlin's toString on a null error gives the text "null". For an enum error it gives the
        // constant's name.
        lastError = error.toString()
        if (isFatal) endConvivaSession()
    }

    /** The caption language reported with the session; empty when captions are off. */
    fun setCcLanguage(language: String) {
        ccLanguage = language
    }

    fun setStatusPlaying() = setStatus(Status.PLAYING)

    fun setStatusPaused() = setStatus(Status.PAUSED)

    fun setStatusBuffering() = setStatus(Status.BUFFERING)

    private fun setStatus(newStatus: Status) {
        if (session != null) status = newStatus
    }

    fun endConvivaSession() {
        Logger.debug(TAG, "[endConvivaSession] session: %s", session)
        session = null
        status = Status.NONE
    }

    companion object {
        private const val TAG = "Conviva"
        private val instance = ConvivaSingleton()

        @JvmStatic
        fun getInstance(): ConvivaSingleton = instance
    }
}
