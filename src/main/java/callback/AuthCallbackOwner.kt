/*
 * Abstract base for AuthManager callbacks whose toString shows the tag, so a callback made with
 * tag "x" prints AuthCallbackOwner(x).
 */
package callback

import com.cylara.cloudpathwrapper.AuthManager

/**
 * An AuthManager.AuthCallback that carries the [tag] of the flow that made it.
 */
abstract class AuthCallbackOwner(val tag: String) : AuthManager.AuthCallback {
    override fun toString(): String = "AuthCallbackOwner($tag)"
}
