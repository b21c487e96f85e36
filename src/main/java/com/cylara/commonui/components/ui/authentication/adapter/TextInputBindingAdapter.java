/*
 * Data binding calls bindEndIcon whenever any of its five attributes changes, and it switches the
 * layout's end icon between clear-text and none. Material's clear-text mode installs its own focus
 * listener on the EditText. The method therefore reads the field's listener before and after the
 * switch and wraps both in a KeptFocusListener, so neither is lost.
 */
package com.cylara.commonui.components.ui.authentication.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear icon at the end of a sign-in field: shown in the accent color while the field has no
 * error, it runs [clickListener] when tapped. The icon's focus listener, which Material puts on the
 * field in place of the field's own, runs beside the field's own listener (the validator's).
 */
public class TextInputBindingAdapter {

    @BindingAdapter({"hasError", "showClear", "accentColor", "clearDescription", "onClear"})
    public static void bindEndIcon(TextInputLayout layout, boolean hasError, boolean showClear, int accentColor,
            @Nullable String contentDescription, @Nullable View.OnClickListener clickListener) {
        if (showClear && !hasError) {
            EditText field = layout.getEditText();
            // The listener is captured before the mode change, because that change can replace the
            // field's focus listener.
            View.OnFocusChangeListener own = field == null ? null : field.getOnFocusChangeListener();
            layout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            View.OnFocusChangeListener icon = field == null ? null : field.getOnFocusChangeListener();
            // Wrapping happens only when the field had a listener and the mode change put a
            // different one in its place.
            if (own != null && icon != own) {
                // Unwrapping an earlier KeptFocusListener keeps only the field's first listener,
                // so repeated bindings never nest one wrapper inside another.
                View.OnFocusChangeListener kept = own instanceof KeptFocusListener ? ((KeptFocusListener) own).own : own;
                field.setOnFocusChangeListener(new KeptFocusListener(kept, icon));
            }
            layout.setEndIconOnClickListener(clickListener);
            // With a zero accent, the icon keeps its current tint.
            if (accentColor != 0) {
                layout.setEndIconTintList(ColorStateList.valueOf(accentColor));
            }
            layout.setEndIconContentDescription(contentDescription);
        } else {
            // An error, or showClear being false, removes the icon.
            layout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }
    }

    /** The field's own focus listener, then the clear icon's. */
    private static final class KeptFocusListener implements View.OnFocusChangeListener {
        final View.OnFocusChangeListener own;
        final View.OnFocusChangeListener icon;

        KeptFocusListener(View.OnFocusChangeListener own, View.OnFocusChangeListener icon) {
            this.own = own;
            this.icon = icon;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // The field's own listener runs first. own is never null, because bindEndIcon wraps
            // only a listener it has checked for null.
            own.onFocusChange(view, hasFocus);
            if (icon != null) {
                icon.onFocusChange(view, hasFocus);
            }
        }
    }
}
