/*
 * Gives RecyclerView children that match one ItemPosition rule a fixed margin, checked per child
 * through isAtEdge; other children get the default offsets.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import margin.ItemPosition
import margin.Margins
import margin.PositionMargin

class MarginItemDecoration(private val itemMargin: PositionMargin) : RecyclerView.ItemDecoration() {
    /**
     * Builds the PositionMargin from separate sides, each defaulting to 0.
     */
    constructor(
        position: ItemPosition,
        marginLeft: Int = 0,
        marginTop: Int = 0,
        marginRight: Int = 0,
        marginBottom: Int = 0
    ) : this(PositionMargin(position, Margins(marginLeft, marginTop, marginRight, marginBottom)))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call in the else branch sets every side of outRect to 0, so non-matching
        // children get no spacing.
        if (parent.isAtEdge(parent.getChildAdapterPosition(view), itemMargin.position)) {
            itemMargin.margins.also {
                outRect.left = it.left
                outRect.right = it.right
                outRect.top = it.top
                outRect.bottom = it.bottom
            }
        } else super.getItemOffsets(outRect, view, parent, state)
    }
}
