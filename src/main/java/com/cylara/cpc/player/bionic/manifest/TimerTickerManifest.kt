/*
 * Polls the playhead each period and reports each reading with the time since the previous tick.
 * start() sets the timing baseline, then swaps any running subscription for an interval that looks
 * up the position on every tick. A failed lookup is turned into -1, which handleTick ignores.
 * stop() ends the interval and makes one last lookup, so the final partial period is still
 * reported. Both methods share lastTickTimestamp and the single held subscription.
 */
package com.cylara.cpc.player.bionic.manifest

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import logging.Logger
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Polls the playhead position every [periodMs] and reports it to [onTick]
 * together with the time elapsed since the previous tick.
 */
abstract class TimerTickerManifest(
    private val scheduler: Scheduler,
    private val now: () -> Long,
    private val currentPlayheadPositionMs: () -> Single<Long>,
    private val periodMs: Long
) {

    /**
     * Holds either the running interval or stop()'s one-off lookup; start() and stop() each
     * dispose it before replacing it.
     */
    private var disposable: Disposable? = null
    private var lastTickTimestamp = 0L

    abstract fun onTick(currentPlayheadPositionMs: Long, timeElapsedMs: Long)

    private fun handleTick(currentPlayheadPositionMs: Long) {
        // -1 marks a failed playhead lookup
        if (currentPlayheadPositionMs == -1L) return
        val currentTimestamp = now()
        // For example, start() at 1000 and ticks at 1500 and 2000 give 500 and 500.
        val timeElapsedMs = currentTimestamp - lastTickTimestamp
        Logger.verbose(TAG, "[handleTick] currentPlayheadPositionMs: %s, timeElapsedMs: %s", currentPlayheadPositionMs, timeElapsedMs)
        // Logging an exception from onTick keeps it from reaching the subscriber, so the interval
        // keeps running.
        runCatching {
            onTick(currentPlayheadPositionMs, timeElapsedMs)
        }.onFailure { Logger.d(TAG, it, "[handleTick] failed: %s", it) }
        // Skipped -1 ticks leave this unchanged, so the next successful tick covers the whole gap.
        lastTickTimestamp = currentTimestamp
    }

    fun start() {
        Logger.info(TAG, "[start] no args")
        lastTickTimestamp = now()
        disposable?.dispose()
        disposable = Flowable.interval(periodMs, TimeUnit.MILLISECONDS, scheduler)
            .flatMapSingle {
                currentPlayheadPositionMs()
                    .observeOn(scheduler)
                    .doOnError { Logger.d(TAG, it, "[start] #currentPlayheadPositionMs; failed: %s", it) }
                    .onErrorReturn { -1L }
            }
            .subscribe { handleTick(it) }
    }

    fun stop() {
        Logger.info(TAG, "[stop] no args")
        disposable?.dispose()
        // The final lookup measures from the last successful tick.
        disposable = currentPlayheadPositionMs()
            .observeOn(scheduler)
            .doOnSuccess { handleTick(it) }
            .doOnError { Logger.d(TAG, it, "[stop] failed: %s", it) }
            .ignoreElement()
            .subscribe()
    }

    private companion object {
        private const val TAG = "TimerTickerManifest"
    }
}
