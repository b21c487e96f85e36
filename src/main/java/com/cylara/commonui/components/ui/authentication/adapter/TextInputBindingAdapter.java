package com.cylara.commonui.components.ui.authentication.adapter;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear icon at the end of a sign-in field: shown in the accent color while the field has no
 * error, it runs [clickListener] when tapped.
 */
public class TextInputBindingAdapter {

    @BindingAdapter({"hasError", "showClear", "accentColor", "clearDescription", "onClear"})
    public static void bindEndIcon(TextInputLayout layout, boolean hasError, boolean showClear, int accentColor,
            @Nullable String contentDescription, @Nullable View.OnClickListener clickListener) {
        if (showClear && !hasError) {
            layout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            layout.setEndIconOnClickListener(clickListener);
            if (accentColor != 0) {
                layout.setEndIconTintList(ColorStateList.valueOf(accentColor));
            }
            layout.setEndIconContentDescription(contentDescription);
        } else {
            layout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }
    }
}
