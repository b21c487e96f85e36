package com.cylara.commonui.components.ui.player.live.stillwatching

import androidx.fragment.app.FragmentActivity
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData
import com.cylara.commonui.components.ui.player.live.router.LivePlayerRouter
import io.reactivex.Scheduler
import java.lang.ref.WeakReference

/**
 * The live player's "still watching?" check, as LivePlayerFragmentModule assembles it: a dialog
 * controller, a playback controller, the time before the check (ms) and the scheduler it runs on.
 * Nothing asks it anything yet.
 */
interface StillWatchingManager

class StillWatchingManagerImpl(
    private val dialogController: StillWatchingDialogControllerImpl,
    private val playbackController: PlaybackControllerImpl,
    private val stillWatchingTimeMs: Int,
    private val scheduler: Scheduler
) : StillWatchingManager

/** The dialog over [activity]; it dismisses itself after [dismissCounterTimeMs]. */
class StillWatchingDialogControllerImpl(
    private val activity: WeakReference<FragmentActivity?>,
    private val dismissCounterTimeMs: Long,
    private val scheduler: Scheduler,
    private val livePlayerData: LivePlayerData,
    private val analytics: LivePlayerAnalytics
)

/** Leaves playback through the screen's router. */
class PlaybackControllerImpl(private val router: LivePlayerRouter)
