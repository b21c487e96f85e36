/*
 * The manager arms one timer. When it fires, the dialog controller asks the question with its own
 * countdown, and the answer either re-arms the manager or makes the playback controller leave
 * through the router.
 */
package com.cylara.commonui.components.ui.player.live.stillwatching

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.resources3.LayoutResources
import com.cylara.commonui.R
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData
import com.cylara.commonui.components.ui.player.live.router.LivePlayerRouter
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * The live player's "still watching?" check, as LivePlayerFragmentModule assembles it: a dialog
 * controller, a playback controller, the time before the check (ms) and the scheduler it runs on.
 */
interface StillWatchingManager {
    /** Live plays: after the still-watching time the viewer is asked; while waiting or asking, nothing changes. */
    fun start()

    /** Playback stopped or the screen is gone: no wait and no question. */
    fun stop()
}

class StillWatchingManagerImpl(
    private val dialogController: StillWatchingDialogControllerImpl,
    private val playbackController: PlaybackControllerImpl,
    private val stillWatchingTimeMs: Int,
    private val scheduler: Scheduler
) : StillWatchingManager {

    /**
     * Non-null while the first timer runs. start checks it together with isShowing, which keeps at
     * most one wait or one dialog at a time.
     */
    private var wait: Disposable? = null

    override fun start() {
        if (wait != null || dialogController.isShowing()) return
        wait = Completable.timer(stillWatchingTimeMs.toLong(), TimeUnit.MILLISECONDS, scheduler).subscribe {
            // Cleared before showing, so the start call made by a Keep watching answer is not
            // turned away by the pending check.
            wait = null
            // Keep watching starts the wait again; no answer within the counter leaves playback.
            dialogController.show { stillWatching -> if (stillWatching) start() else playbackController.leave() }
        }
    }

    override fun stop() {
        wait?.dispose()
        wait = null
        // Dismissing also disposes the dialog's counter, so a stopped screen never receives the
        // unanswered result and is never left.
        dialogController.dismiss()
    }
}

/** The dialog over [activity]; it dismisses itself after [dismissCounterTimeMs]. */
class StillWatchingDialogControllerImpl(
    private val activity: WeakReference<FragmentActivity?>,
    private val dismissCounterTimeMs: Long,
    private val scheduler: Scheduler,
    private val livePlayerData: LivePlayerData,
    private val analytics: LivePlayerAnalytics
) {
    private var dialog: Dialog? = null
    private var counter: Disposable? = null

    fun isShowing() = dialog != null

    /** Asks the viewer; [onAnswer] gets true for Keep watching, false once the counter ran out unanswered. */
    fun show(onAnswer: (Boolean) -> Unit) {
        // With the activity gone, nothing shows and onAnswer is never called. wait is already
        // null, so a later start can re-arm.
        val activity = activity.get() ?: return
        val view = activity.layoutInflater.inflate(LayoutResources.still_watching_dialog, null)
        // The countdown shows whole seconds by integer division: 30000 ms shows 30, and 1500 ms
        // shows 1.
        view.findViewById<TextView>(R.id.still_watching_countdown)!!.text =
            activity.getString(R.string.still_watching_countdown, dismissCounterTimeMs / 1000)
        // Not cancelable, so only the button or the counter can close the dialog.
        dialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).show()
        // dismiss runs first, so isShowing is already false when the answer calls start again.
        view.findViewById<View>(R.id.still_watching_button)!!.setOnClickListener { dismiss(); onAnswer(true) }
        counter = Completable.timer(dismissCounterTimeMs, TimeUnit.MILLISECONDS, scheduler).subscribe { dismiss(); onAnswer(false) }
    }

    fun dismiss() {
        counter?.dispose()
        dialog?.dismiss()
        // A null dialog means nothing is showing; dismiss with nothing shown does nothing.
        dialog = null
    }
}

/** Leaves playback through the screen's router. */
class PlaybackControllerImpl(private val router: LivePlayerRouter) {
    fun leave() = router.closePlayer()
}
