/*
 * Only passes the inflated root and the optional binding component on to PlainBinding; it adds no
 * views, variables or binding steps of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-v21/styled_tab_layout, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class StyledTabLayoutBinding extends PlainBinding {

    public StyledTabLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
