/*
 * Schedules a one-shot callback on the main thread after a delay. start cancels any pending run
 * before posting again, so at most one run is queued. run does not repost itself, so a caller
 * wanting repeated ticks must call start again.
 */
package app.pagination2

import android.os.Handler
import android.os.Looper

/**
 * The default delay is 10000 ms, or 10 seconds.
 */
class PaginationTimer(
    private val paginationFrequency: Long = 10000,
    private val listener: Listener
) : Runnable {
    interface Listener {
        fun onTick()
    }

    private val handler = Handler(Looper.getMainLooper())

    fun stop() {
        handler.removeCallbacks(this)
    }

    fun start() {
        handler.removeCallbacks(this)
        handler.postDelayed(this, paginationFrequency)
    }

    override fun run() {
        listener.onTick()
    }
}
