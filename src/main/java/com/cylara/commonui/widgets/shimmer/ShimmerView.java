/*
 * A FrameLayout with no behaviour of its own; its three constructors pass straight through, so
 * children and attributes work as in any FrameLayout.
 */
package com.cylara.commonui.widgets.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The placeholder block that a section shows while its content loads.
 */
public class ShimmerView extends FrameLayout {

    public ShimmerView(Context context) {
        super(context);
    }

    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
