/*
 * Implements PlaybackController around an analytics stream taken from EventBus, fetched lazily on
 * first access and without synchronization, so concurrent first reads could fetch it more than
 * once.
 */
package app.vod.validation

import app.vod.player.PlaybackController
import core.EventBus
import service.InteractorService as SchedulerProvider

class PlaybackCoordinator(
    private val schedulers: SchedulerProvider
) : PlaybackController {

    private val stateObservable = lazy(LazyThreadSafetyMode.NONE) {
        EventBus.getAnalytics()
    }
}
