/*
 * Centres the target item when a smooth scroll is requested, instead of stopping as soon as the
 * item is merely in view; layout itself is unchanged from LinearLayoutManager.
 */
package com.cylara.app.feature.viewall.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Offset between the parent's midpoint and the item's midpoint, ignoring
            // snapPreference; for box 0..1000 and item 800..1000 it gives 500 - 900 = -400.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        CenterSmoothScroller(recyclerView.context).apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }
}
