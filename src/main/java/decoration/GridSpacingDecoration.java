/*
 * Sets each cell's offsets from its adapter position alone, splitting the spacing between
 * neighbours so that every inner gap adds up to one spacing. With 3 columns, spacing 30 and edges
 * included, the columns get left/right offsets of 30/10, 20/20 and 10/30, so each gap is 10+20=30.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid of the given column count; with includeEdge the
 * outer edges get the same spacing.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int columns;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingDecoration(int columns, int spacing, boolean includeEdge) {
        this.columns = columns;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        // Columns must be above zero, because the modulo divides by them; a view with no adapter
        // position keeps zero offsets.
        int column = position % columns;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / columns;
            outRect.right = (column + 1) * spacing / columns;
            if (position < columns) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // Without edges, the first column starts at 0 and the last ends at 0: 0/20, 10/10 and
            // 20/0 for the same numbers. Only rows after the first get a top gap.
            outRect.left = column * spacing / columns;
            outRect.right = spacing - (column + 1) * spacing / columns;
            if (position >= columns) outRect.top = spacing;
        }
    }
}
