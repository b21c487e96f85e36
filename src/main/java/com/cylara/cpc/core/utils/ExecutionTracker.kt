/*
 * Keeps start times in one map that every caller shares through the companion object, guarded by
 * synchronized so threads can time steps concurrently.
 */
package com.cylara.cpc.core.utils

import logging.Logger

/** Logs how long the named steps of a play take, from [start] to [end]. */
class ExecutionTracker {
    companion object {
        private const val TAG = "ExecutionTracker"
        private val started = HashMap<String, Long>()

        fun start(name: String) {
            synchronized(started) { started[name] = System.currentTimeMillis() }
        }

        fun end(name: String) {
            // An end without a start, or a second end, logs nothing. A start at 1000 ms and an end
            // at 1250 ms logs 250 ms.
            val begin = synchronized(started) { started.remove(name) } ?: return
            Logger.debug(TAG, "[end] %s: %d ms", name, System.currentTimeMillis() - begin)
        }
    }
}
