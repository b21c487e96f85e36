/*
 * Asks the auth manager held by AppComponent to refresh its status; when no manager is set, the
 * call does nothing.
 */
package auth

import com.cylara.cloudpathwrapper.AppComponent

/**
 * Brings the TV-provider sign-in state up to date after the player refused a user.
 */
object AuthStateHelper {
    @JvmStatic
    fun updateAuthState(authToken: String?) {
        AppComponent.getInstance().authManager?.refreshAdobeAuthStatus()
    }
}
