/*
 * Singleton VOD error case whose toString returns its own name.
 */
package vod.error

internal object VodErrorUserNotAvailable : VodError() {
    override fun toString(): String {
        return "VodErrorUserNotAvailable"
    }
}
