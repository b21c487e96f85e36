/*
 * Abstract callback with one method per outcome, all of which a subclass must implement;
 * onAuthenticated may receive a null provider, and toString exposes the tag for logging.
 */
package listener

import com.cylara.playback_auth_base.model.AuthMVPD
import com.cylara.playback_auth_base.model.RegCodeObject

/**
 * Hears how a sign-in start ends: already signed in, a provider list to pick from, a reg code for
 * second-screen sign-in, or cancelled; [tag] names the flow that registered it.
 */
abstract class StartAuthListener(val tag: String) {
    abstract fun onAuthenticated(mvpd: AuthMVPD?)
    abstract fun onAuthenticationRequested(mvpdList: List<AuthMVPD>)
    abstract fun onClientlessRequested(regCodeObject: RegCodeObject)
    abstract fun onAuthenticationCancelled()

    override fun toString(): String = "StartAuthListener($tag)"
}
