/*
 * Only passes the inflated header root and the optional binding component to PlainBinding; it adds
 * no views, variables or binding steps of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_search_list_header, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSearchListHeaderBinding extends PlainBinding {

    public ViewSearchListHeaderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
