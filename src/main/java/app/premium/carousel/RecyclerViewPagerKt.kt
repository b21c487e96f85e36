/*
 * Extension helpers: the pager's first child cast to RecyclerView, and uniform X/Y view scaling.
 */
package app.premium.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

internal fun ViewPager2.pagerRecyclerView() = ((this.getChildAt(0) as RecyclerView))

internal fun View.applyScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}
