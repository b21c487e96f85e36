/*
 * Sizes and offsets all its children together: callers set one height and one scroll offset, and
 * both apply to every child.
 */
package com.cylara.commonui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Background frame of a premium shelf item; its children (the background images) can be taller
 * than the frame and scroll vertically inside it, for the parallax effect.
 */
class CrossFadeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setChildrenHeight(height: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Assigning layoutParams requests a new layout, so children already at that height are
            // left alone.
            if (child.layoutParams.height != height) {
                child.layoutParams = child.layoutParams.apply { this.height = height }
            }
        }
    }

    fun setChildrenScrollY(scrollY: Int) {
        for (i in 0 until childCount) {
            // Translation moves the drawing without a new layout: a scrollY of 120 draws each
            // child 120 pixels higher.
            getChildAt(i).translationY = -scrollY.toFloat()
        }
    }
}
