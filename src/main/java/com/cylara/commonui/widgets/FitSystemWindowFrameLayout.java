/*
 * All three constructors end in the last one, which turns on fitsSystemWindows after the
 * superclass has read the XML attributes, so the layout fits the system windows even when its XML
 * sets fitsSystemWindows to false.
 */
package com.cylara.commonui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps its content clear of the system bars: it fits the system windows, so the
 * insets come as its padding.
 */
public class FitSystemWindowFrameLayout extends FrameLayout {

    public FitSystemWindowFrameLayout(Context context) {
        this(context, null);
    }

    public FitSystemWindowFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitSystemWindowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFitsSystemWindows(true);
    }
}
