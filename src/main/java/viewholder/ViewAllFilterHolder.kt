/*
 * Lets the filter adapter bind every row through one holder type, given the position and filter
 * item.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import viewall.ViewAllFilterItem

/**
 * A row of the view-all date filters (ViewAllFilterAdapter).
 */
abstract class ViewAllFilterHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int, item: ViewAllFilterItem)
}
