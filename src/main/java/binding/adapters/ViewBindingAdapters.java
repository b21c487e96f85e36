/*
 * Binding adapters for any View: text size, fade-in visibility, pass-through listeners and focus
 * requests, and overrides for left margin, top margin and width set from layout attributes.
 */
package binding.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import app.view.ViewUtils;

/**
 * BindingAdapter for View and view extensions
 */
public class ViewBindingAdapters {

    @BindingAdapter("fontSize")
    public static void setFontSize(View view, int fontSize){
        // Views that are not TextViews ignore the value; setTextSize(float) treats it as scaled
        // pixels.
        if(view instanceof TextView){
            ((TextView)view).setTextSize(fontSize);
        }
    }

    @BindingAdapter("visibleWithFadeInAnimation")
    public static void setVisibleWithFadeIn(View view, boolean visible) {
        // Showing fades in over 250 ms; hiding is immediate and uses GONE, so the view also gives
        // up its layout space.
        if (visible ) {
            ViewUtils.fadeIn(view, 250);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:onEditorAction")
    public static void setOnEditorAction(TextInputEditText textInputEditText, TextView.OnEditorActionListener listener) {
        textInputEditText.setOnEditorActionListener(listener);
    }

    @BindingAdapter("app:onFocusChange")
    public static void setOnFocusChange(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    @BindingAdapter("app:requestFocus")
    public static void setRequestFocus(View view, boolean focus) {
        // A false value does not clear focus.
        if (focus)
            view.requestFocus();
    }

    // -1223312312 leaves the corresponding margin unchanged
    @BindingAdapter("android:layout_marginLeft")
    public static void setLayoutMarginLeft(View view, float margin) {
        // The float margin is truncated to whole pixels, so 12.9 becomes 12.
        ViewUtils.setMargins(view, (int) margin, -1223312312, -1223312312, -1223312312);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(View view, float margin) {
        ViewUtils.setMargins(view, -1223312312, (int) margin, -1223312312, -1223312312);
    }

    @BindingAdapter("android:layout_width")
    public static void setLayoutWidth(View view, int width) {
        final int w = view.getContext().getResources().getDisplayMetrics().densityDpi;
        // The view must already have layout params; values such as MATCH_PARENT (-1) pass straight
        // through.
        view.getLayoutParams().width = width;
    }

}
