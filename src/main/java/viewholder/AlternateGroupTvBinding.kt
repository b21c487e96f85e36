/*
 * Lets the view-all adapter bind every row kind through one holder type, given the adapter
 * position and the row item.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import viewall.ViewAllItem

/**
 * A row of the view-all grid (ViewAllAdapter): a result or a date header.
 */
abstract class AlternateGroupTvBinding(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int, item: ViewAllItem)
}
