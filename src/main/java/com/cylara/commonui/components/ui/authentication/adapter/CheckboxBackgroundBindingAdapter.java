/*
 * Data binding calls this whenever a checkbox's checked or accentColor binding changes, and it
 * either sets or clears the button tint.
 */
package com.cylara.commonui.components.ui.authentication.adapter;

import android.content.res.ColorStateList;
import android.widget.CheckBox;

import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.BindingAdapter;

/**
 * Tints a checked agreement box in the screen's accent color.
 */
public class CheckboxBackgroundBindingAdapter {

    @BindingAdapter({"checked", "accentColor"})
    public static void setCheckboxBackground(CheckBox checkBox, boolean checked, int accentColor) {
        // Only a checked box with a non-zero accent is tinted. Every other case passes null, which
        // clears any tint set before.
        CompoundButtonCompat.setButtonTintList(checkBox,
                checked && accentColor != 0 ? ColorStateList.valueOf(accentColor) : null);
    }
}
