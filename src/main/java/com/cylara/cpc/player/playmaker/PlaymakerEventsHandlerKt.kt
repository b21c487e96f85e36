@file:JvmName("PlaymakerEventsHandlerKt")

package com.cylara.cpc.player.playmaker

import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared across all handlers; incrementAndGet starts the ids at 1 and never repeats one within a
 * process.
 */
internal val idGen = AtomicInteger()

internal const val TAG = "Playmaker-EventsHandler"
