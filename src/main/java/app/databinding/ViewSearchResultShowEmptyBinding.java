/*
 * Passes the binding component and the inflated root straight to PlainBinding; it keeps no views
 * or variables of its own, so PlainBinding supplies all its behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_search_result_show_empty, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSearchResultShowEmptyBinding extends PlainBinding {

    public ViewSearchResultShowEmptyBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
