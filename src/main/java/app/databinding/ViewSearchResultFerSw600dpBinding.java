/*
 * Variant picked when the smallest screen width is at least 600dp; it passes component and root
 * straight to PlainBinding and declares no views or variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/view_search_result_fer, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSearchResultFerSw600dpBinding extends PlainBinding {

    public ViewSearchResultFerSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
