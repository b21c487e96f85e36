/*
 * A GridLayoutManager with no overrides; the constructor only forwards context and span count, so
 * all layout behaviour is the superclass's.
 */
package com.cylara.commonui.components.ui.search.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid the search results are laid out in; the endless scroll listener reads its positions.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
