/*
 * Only hands the inflated list header root and the optional binding component to PlainBinding; it
 * declares no views, variables or binding steps of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_search_default_list_header, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSearchDefaultListHeaderBinding extends PlainBinding {

    public ViewSearchDefaultListHeaderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
