/*
 * Spacing comes from the constructor in pixels and is applied as a left offset, so it falls
 * between the items of a left-to-right horizontal list.
 */
package com.cylara.commonui.components.ui.allshows.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The given spacing, in pixels, between neighbouring items of a horizontal strip (brands,
 * categories); the first item gets none before it.
 */
public class ShowsItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public ShowsItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Position 0 gets no offset. A view being removed reports NO_POSITION (-1), so it gets
        // none either. Example: with spacing 8 and three items, the left offsets are 0, 8 and 8.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing;
    }
}
