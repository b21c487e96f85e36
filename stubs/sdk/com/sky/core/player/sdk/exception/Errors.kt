// Stand-in for the Sky core player SDK (com.sky.core.player.sdk), which no registry serves: only what the app calls.
package com.sky.core.player.sdk.exception

/** The video platform refused or failed a request. */
open class OvpException(message: String? = null) : Exception(message)

/** The player could not go on. */
open class PlayerError(message: String? = null) : Exception(message)

/** The licence for a protected stream could not be had. */
open class PlaybackDrmError(message: String? = null) : Exception(message)
