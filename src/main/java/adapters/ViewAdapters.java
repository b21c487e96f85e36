/*
 * Maps the title binding attribute onto the view's accessibility pane title through ViewCompat.
 * The value is passed on unchanged, null included.
 */
package adapters;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapter that gives a view (the live player's controls toggle) the title that
 * accessibility services announce for it.
 */
public class ViewAdapters {

    @BindingAdapter("title")
    public static void setTitle(View view, String title) {
        ViewCompat.setAccessibilityPaneTitle(view, title);
    }
}
