/*
 * Wraps another GardatixUrls.Config and returns each URL from the delegate unchanged. Only when
 * debugLogs is true, which it is not by default, is the value also written to the debug log under
 * the tag GardatixUrlsConfigLogger.
 */
package app.gardatix

import androidx.compose.runtime.internal.StabilityInferred
import sp.GardatixUrls

@StabilityInferred(parameters = 0)
class LoggingUrlsConfig(
    private val delegate: GardatixUrls.Config,
    private val debugLogs: Boolean = false,
) : GardatixUrls.Config {
    override fun publicUrl(): String {
        return delegate.publicUrl().also { value ->
            if (debugLogs) {
                el.Log.d("GardatixUrlsConfigLogger", "[publicUrl] value: %s", value)
            }
        }
    }

    override fun hashesUrl(): String {
        return delegate.hashesUrl().also { value ->
            if (debugLogs) {
                el.Log.d("GardatixUrlsConfigLogger", "[getHashesUrl] value: %s", value)
            }
        }
    }

    companion object
}
