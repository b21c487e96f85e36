/*
 * The handler is created on first use; post always queues, even when called on the main thread.
 */
package mm

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object ThreadUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(action: Runnable) {
        mainHandler.post(action)
    }
}
