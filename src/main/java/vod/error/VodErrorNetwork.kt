/*
 * Singleton VOD error case whose toString returns its own name.
 */
package vod.error

internal object VodErrorNetwork : VodError() {
    override fun toString(): String {
        return "VodErrorNetwork"
    }
}
