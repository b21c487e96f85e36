/*
 * Shared RxJava schedulers for player ads, analytics and manifest work. Each wraps its own
 * single-thread executor with a named thread, so the tasks on one scheduler run one at a time, in
 * submission order.
 */
package com.cylara.cpc.player.reactive

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import threads.NamedThreadFactory
import java.util.concurrent.Executors

object PlayerSchedulers {

    @JvmStatic
    val ads: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor(NamedThreadFactory("ads")))

    @JvmStatic
    val analytics: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor(NamedThreadFactory("analytics")))

    @JvmStatic
    val manifest: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor(NamedThreadFactory("manifest")))

}
