/*
 * Data-binding adapters for button views; the stroke adapter outlines a view's existing shape
 * background with a one-density-pixel border in the bound color.
 */
package com.cylara.commonui.components.ui.authentication.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import util.ActivityHelper;

public class ButtonBindingAdapter {
    @BindingAdapter("compatBackgroundTint")
    public static void setCompatBackgroundTint(FrameLayout view, int tint) {
        // No-op: the tint is not applied.
    }

    @BindingAdapter("strokeBackgroundTint")
    public static void setStrokeBackgroundTint(View view, int color) {
        // The background must already be a GradientDrawable, otherwise this cast throws.
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        int strokeWidth = (int) ActivityHelper.dpToPx(1.0f, view.getContext());

        drawable.setStroke(strokeWidth, color);
    }
}
