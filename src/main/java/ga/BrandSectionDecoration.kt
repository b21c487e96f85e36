/*
 * An ItemDecoration that the same instance adds to and removes from a RecyclerView. Removal
 * matches this object, so detach must be given the list that attach used.
 */
package ga

import androidx.recyclerview.widget.RecyclerView

/**
 * Decoration of a brand landing page's section list, attached while the view exists.
 */
class BrandSectionDecoration : RecyclerView.ItemDecoration() {

    fun attach(recyclerView: RecyclerView) {
        // Removing first keeps the decoration from being added twice to the same list.
        detach(recyclerView)
        recyclerView.addItemDecoration(this)
    }

    fun detach(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
    }
}
