/*
 * Immutable: each focus change is captured once, together with the view it happened on.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import android.view.View;

/**
 * A form field gaining or losing focus, which the enhanced form scrolls to.
 */
public class FormFocusState {
    private final boolean hasFocus;
    private final View view;

    public FormFocusState(boolean hasFocus, View view) {
        this.hasFocus = hasFocus;
        this.view = view;
    }

    public boolean hasFocus() {
        return hasFocus;
    }

    public View getView() {
        return view;
    }
}
