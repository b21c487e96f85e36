/*
 * Overrides both hooks of PageIndicatorDecoration, so the dot count comes from the adapter's raw
 * item count and the shown position wraps into that count.
 */
package com.cylara.commonui.components.ui.bffcomponent.view.carousel.decoration;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.SelectableAdapter;

/**
 * Page dots of a looping list: one per item of the data, whichever repeat is shown.
 */
public class LoopingPageIndicatorDecoration extends PageIndicatorDecoration {

    @Override
    protected int getPageCount(RecyclerView parent) {
        // Any adapter other than a SelectableAdapter falls back to the plain item count.
        return parent.getAdapter() instanceof SelectableAdapter ? ((SelectableAdapter<?>) parent.getAdapter()).getRawItemCount() : super.getPageCount(parent);
    }

    @Override
    protected int getPage(int position, RecyclerView parent) {
        // For example, with 5 raw items, position 12 lights dot 2. onDrawOver returns before this
        // is called when the count is 0.
        return position % getPageCount(parent);
    }
}
