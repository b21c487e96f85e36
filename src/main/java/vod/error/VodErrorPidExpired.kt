/*
 * Singleton VOD error case whose toString returns its own name.
 */
package vod.error

internal object VodErrorPidExpired : VodError() {
    override fun toString(): String {
        return "VodErrorPidExpired"
    }
}
