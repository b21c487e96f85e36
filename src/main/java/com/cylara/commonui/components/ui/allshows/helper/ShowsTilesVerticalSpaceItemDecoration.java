/*
 * Adds a fixed bottom offset, read from resources, to every tile, so the last row gets the same
 * gap as the others.
 */
package com.cylara.commonui.components.ui.allshows.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;

/**
 * The show item spacing below every tile of a grid, so its rows stand apart.
 */
public class ShowsTilesVerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The dimension is read on each call rather than cached, so it follows the view's current
        // resources. The other sides of outRect are left unchanged.
        outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.show_item_spacing);
    }
}
