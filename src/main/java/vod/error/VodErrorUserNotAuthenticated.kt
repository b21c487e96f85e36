/*
 * Singleton VOD error case whose toString returns its own name.
 */
package vod.error

internal object VodErrorUserNotAuthenticated : VodError() {
    override fun toString(): String {
        return "VodErrorUserNotAuthenticated"
    }
}
