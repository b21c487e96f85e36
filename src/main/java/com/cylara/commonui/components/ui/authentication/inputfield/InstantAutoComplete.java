/*
 * Lifts the auto-complete text view's typing threshold, so filtering runs even on empty text.
 */
package com.cylara.commonui.components.ui.authentication.inputfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * A drop-down field of the sign-up form (birth year, gender): its whole list shows as soon as it
 * is touched, without typing first.
 */
public class InstantAutoComplete extends AppCompatAutoCompleteTextView {

    public InstantAutoComplete(Context context) {
        super(context);
    }

    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoComplete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        // Always true, so even a zero-length text starts filtering, and a filter that keeps every
        // item on an empty prefix shows the whole list.
        return true;
    }
}
