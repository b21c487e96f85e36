/*
 * Turns single taps on table cells into click callbacks, using the gesture detector, scroll
 * tracker, listener and touch state provided by TableTouchListener. handleGesture finds the cell
 * under the touch; when the detector accepts the event it resolves the holder and position, calls
 * back if the table is still, and resets state. handleMove acts only while the list is idle.
 */
package tableview.touch;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;

import tableview.listener.TableViewListener;
import tableview.holder.CellViewHolder;

/**
 * Listens for single taps on cells and reports them to
 * {@link TableViewListener#onCellClicked} unless the table is scrolling.
 */

public class TableSingleTapListener extends TableTouchListener {

    public TableSingleTapListener(final CellRecyclerView recyclerView, final TableViewListener tableViewListener) {
        super(recyclerView, tableViewListener);
    }

    @Override
    protected boolean handleGesture(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && gestureDetector.onTouchEvent(e)) {
            // Every child is cast to CellViewHolder, so only cell holders may be used in this
            // list.
            CellViewHolder cellViewHolder = (CellViewHolder) recyclerView.getChildViewHolder(childView);
            // The adapter position is read before the callback, which receives it alongside the
            // holder.
            int adapterPosition = cellViewHolder.getAdapterPosition();

            if (!scrollTracker.isScrolling()) {
                listener.onCellClicked(cellViewHolder, adapterPosition);
            }

            // The touch state is reset whether or not the callback ran, so the next tap starts
            // fresh.
            resetTouchState();

            // The event is consumed even when scrolling suppressed the click; touches away from
            // any cell, or not accepted by the detector, pass on.
            return true;
        }
        return false;
    }

    @Override
    protected void handleMove(MotionEvent e) {
        // During a drag or a fling, moves leave the touch state alone.
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // While idle, a move over any cell resets the touch state
        if (childView != null) {
            resetTouchState();
        }
    }

}
