/*
 * Wraps a leanback HorizontalGridView around a horizontal GridDecoration. The two- and
 * three-argument constructors create the decoration with its header size preset from the
 * horizontal_grid_left_margin dimension, and the setters later change header or footer size on
 * that same object.
 */
package com.cylara.nbctvapp.widget.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;

import com.cylara.commonui.R;

import se.GridDecoration;

public class HorizontalRecyclerView extends HorizontalGridView {

    GridDecoration decoration;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        decoration = new GridDecoration();
        decoration.setOrientation(LinearLayout.HORIZONTAL);
        // getDimensionPixelOffset returns whole pixels, truncating any fraction.
        decoration.setHeaderSize(context.getResources().getDimensionPixelOffset(R.dimen.horizontal_grid_left_margin));
        addItemDecoration(decoration);
    }

    public void setFooterSize(int footerSize) {
        decoration.setFooterSize(footerSize);
    }

    public void setHeaderSize(int margin) {
        decoration.setHeaderSize(margin);
    }
}
