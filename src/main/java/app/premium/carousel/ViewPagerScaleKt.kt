/*
 * Extension helpers returning the pager's first child as RecyclerView and setting both view scale
 * axes.
 */
package app.premium.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

internal fun ViewPager2.findRecyclerView() =
    ((getChildAt(0) as RecyclerView))!!

internal fun View.scaleView(scale: Float) {
    scaleX = scale
    scaleY = scale
}
