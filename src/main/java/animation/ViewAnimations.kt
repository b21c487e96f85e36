/*
 * Two View animation helpers: one drives a view's layout width through a ValueAnimator, and the
 * other plays an XML view animation resource.
 */
package animation

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/** Animates the view's width from [from] to [to] pixels; [listener] gets the animator's callbacks. */
fun View.animateWidth(from: Int, to: Int, duration: Long, listener: AnimatorListenerAdapter) {
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener {
            // The layoutParams are reassigned, not just their width changed, so the view requests
            // a new layout on each frame and the new width shows.
            layoutParams = layoutParams.apply { width = it.animatedValue as Int }
        }
        addListener(listener)
        start()
    }
}

/** Plays the animation resource [anim] on [view]. */
fun playAnimation(context: Context?, view: View, @AnimRes anim: Int) {
    view.startAnimation(AnimationUtils.loadAnimation(context, anim))
}
