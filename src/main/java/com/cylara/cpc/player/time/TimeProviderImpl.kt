/*
 * Supplies the current time in epoch milliseconds, corrected by an NTP offset once one is known.
 * Construction starts SNTP synchronization with this object as the callback. Success stores the
 * offset and failure only logs, so until an offset is stored, now() falls back to the device
 * clock.
 */
package com.cylara.cpc.player.time

import android.os.SystemClock
import com.google.android.exoplayer2.util.SntpClient
import logging.Logger
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong

class TimeProviderImpl : TimeProvider, SntpClient.InitializationCallback {

    private val elapsedRealtimeOffsetMs: AtomicLong = AtomicLong(OFFSET_UNSET)

    init {
        // Synchronize with time server.
        SntpClient.initialize(null, this)
    }

    override fun now(): Long {
        // Read once, so the check and the sum below use the same value even if the callback stores
        // an offset in between.
        val offset = elapsedRealtimeOffsetMs.get()
        return if (offset != OFFSET_UNSET) {
            // Elapsed realtime is not moved by changes to the device clock, so adding the stored
            // offset gives server-corrected time.
            SystemClock.elapsedRealtime() + offset
        } else {
            System.currentTimeMillis()
        }
    }

    override fun onInitialized() {
        val offset = SntpClient.getElapsedRealtimeOffsetMs()
        Logger.info(LOG_TAG, "[initializeNtp] #ntp; succeed: %s", offset)
        elapsedRealtimeOffsetMs.set(offset)
    }

    override fun onInitializationFailed(e: IOException) {
        Logger.warn(LOG_TAG, "[initializeNtp] #ntp; failed: %s", e)
    }

    companion object {
        private const val LOG_TAG = "TimeProvider"

        // Marks that no NTP offset is known yet.
        private const val OFFSET_UNSET = -9223372036854775807L
    }

}
