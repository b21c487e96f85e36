/*
 * The three constructors pass straight to ConstraintLayout, so the view can be built in code or
 * inflated from XML, with or without a default style attribute.
 */
package com.cylara.accessibility.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that accessibility services announce as a button: the root of the carousel's
 * lead items, which is clicked as a whole.
 */
public class ButtonConstraintLayout extends ConstraintLayout {

    public ButtonConstraintLayout(Context context) {
        super(context);
    }

    public ButtonConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning Button's class name makes services such as TalkBack describe the layout as a
     * button; layout and touch handling stay as in ConstraintLayout.
     */
    @Override
    public CharSequence getAccessibilityClassName() {
        return Button.class.getName();
    }
}
