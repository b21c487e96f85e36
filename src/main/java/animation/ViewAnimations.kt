package animation

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/** Animates the view's width from [from] to [to] pixels; [listener] gets the animator's callbacks. */
fun View.animateWidth(from: Int, to: Int, duration: Long, listener: AnimatorListenerAdapter) {
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener {
            layoutParams = layoutParams.apply { width = it.animatedValue as Int }
        }
        addListener(listener)
        start()
    }
}
