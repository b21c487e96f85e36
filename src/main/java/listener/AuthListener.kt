/*
 * Subclasses must implement both sign-in outcomes; StatusListener adds only a type, so
 * status-refresh listeners can be told apart, and toString shows the tag in logs.
 */
package listener

import com.cylara.playback_auth_base.model.AuthMVPD

/**
 * Hears one answer about the TV-provider sign-in; [tag] names the flow that registered it.
 */
abstract class AuthListener(val tag: String) {
    abstract fun onAuthenticated(mvpd: AuthMVPD)
    abstract fun onNotAuthenticated(errorCode: String)

    /** Hears a refresh of the sign-in status. */
    abstract class StatusListener(tag: String) : AuthListener(tag)

    override fun toString(): String = "AuthListener($tag)"
}
