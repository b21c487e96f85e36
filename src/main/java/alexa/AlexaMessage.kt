/*
 * An immutable event value; as a data class, two messages are equal when all three fields match.
 */
package alexa

import com.cylara.playback_auth_base.model.AuthMVPD
import com.cylara.playback_auth_base.model.RegCodeObject

/**
 * Tells voice-assistant listeners on the event bus how TV-provider sign-in stands: signed in with
 * [mvpd], signed out, or waiting for the user to enter [regCode] on a second screen.
 */
data class AlexaMessage(
    val signedIn: Boolean,
    val mvpd: AuthMVPD?,
    val regCode: RegCodeObject? = null
) {
    /**
     * Shortcut for the pending-code state: signedIn is false and mvpd is null, so only regCode is
     * set.
     */
    constructor(regCode: RegCodeObject) : this(false, null, regCode)
}
