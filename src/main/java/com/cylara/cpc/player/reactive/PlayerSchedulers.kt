package com.cylara.cpc.player.reactive

import reactive.Scheduler
import schedulers.IoScheduler
import threads.NamedThreadFactory
import java.util.concurrent.Executors

/**
 * Each scheduler wraps its own single-thread executor, so work on one runs strictly in order and
 * never overlaps with the other two.
 */
object PlayerSchedulers {

    @JvmStatic
    val ads: Scheduler = IoScheduler.from(Executors.newSingleThreadExecutor(NamedThreadFactory("ads")))

    @JvmStatic
    val analytics: Scheduler = IoScheduler.from(Executors.newSingleThreadExecutor(NamedThreadFactory("analytics")))

    @JvmStatic
    val manifest: Scheduler = IoScheduler.from(Executors.newSingleThreadExecutor(NamedThreadFactory("manifest")))

}
