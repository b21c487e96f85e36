package util

import android.animation.ObjectAnimator
import android.widget.ProgressBar

/** Animates the bar's progress from one value to another. */
fun ProgressBar.animateProgress(from: Int, to: Int) {
    ObjectAnimator.ofInt(this, "progress", from, to).start()
}
