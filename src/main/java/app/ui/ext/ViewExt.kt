/*
 * Layout and visibility helpers for View; the IfChanged setters edit layoutParams in place and
 * report whether a value changed, without requesting a new layout pass.
 */
package app.ui.ext

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

fun View.setHeightIfChanged(height: Int): Boolean {
    val param = layoutParams
    return (param.height != height).also {
        if (it) param.height = height
    }
}

fun View.setBottomMarginIfChanged(marginBottom: Int): Boolean {
    // The cast throws when the params are null or are not MarginLayoutParams.
    val param = layoutParams as ViewGroup.MarginLayoutParams
    return (param.bottomMargin != marginBottom).also {
        if (it) param.bottomMargin = marginBottom
    }
}

fun View.setTopMarginIfChanged(marginTop: Int): Boolean {
    val param = layoutParams as ViewGroup.MarginLayoutParams
    return (param.topMargin != marginTop).also {
        if (it) param.topMargin = marginTop
    }
}

fun View.setSquareSizeIfChanged(size: Int): Boolean {
    val param = layoutParams
    // Counts as a change when either side differs; a 100x50 view asked for size 100 becomes
    // 100x100.
    return (param.width != size || param.height != size).also {
        if (it) {
            param.width = size
            param.height = size
        }
    }
}

fun View.getDimen(@DimenRes resId: Int): Float = resources.getDimension(resId)

fun View.getDimenPixelSize(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

/**
 * getResourceEntryName throws for a view with no id or an id without a resource name; the view's
 * toString is the fallback.
 */
fun View.getIdName(): String = this.runCatching {
    context.resources.getResourceEntryName(id)
}.getOrNull() ?: this.toString()

fun View.setVisible (newValue: Boolean) {
    // INVISIBLE counts as not visible, so setVisible(false) on an INVISIBLE view turns it GONE.
    val isVisible = visibility == View.VISIBLE
    if (isVisible == newValue) {
        return
    } else {
        visibility = if (!newValue) {
            View.GONE
        } else  {
            View.VISIBLE
        }
    }
}

/**
 * Makes the view match the parent width, with a height of the display width divided by [displayRatio].
 * @param displayRatio display ratio
 */
fun View.setWidthByDisplayRatio(displayRatio: Float): ViewGroup.LayoutParams {
    val screenSize = context.getDisplaySize2()
    val param = this.layoutParams
    // With a 1080 px wide display and a ratio of 16/9, the height is 1080 / 1.777… = 607.5,
    // truncated to 607; the returned params are the same object just edited.
    this.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, (screenSize.x / displayRatio).toInt())
    return param
}

fun View.setLayoutSize(width: Int, height: Int): ViewGroup.LayoutParams {
    val param = this.layoutParams
    param.width = width
    param.height = height
    return param
}

fun View.matchParent(): ViewGroup.LayoutParams {
    return setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
