/*
 * Abstract base for PlaybackAuthService callbacks whose toString shows the tag, so tag "x" prints
 * AuthCallbackBase(x).
 */
package callbacks

import com.cylara.playback_auth_base.PlaybackAuthService

/**
 * A PlaybackAuthService.AuthCallback that carries the [tag] of the flow that made it.
 */
abstract class AuthCallbackBase(val tag: String) : PlaybackAuthService.AuthCallback {
    override fun toString(): String = "AuthCallbackBase($tag)"
}
