/*
 * Only hands the root of the v21 variant of this shelf layout and the optional binding component
 * to PlainBinding; no views, variables or binding steps are added.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-v21/view_editorial_shelf_list_show, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewEditorialShelfListShowBinding extends PlainBinding {

    public ViewEditorialShelfListShowBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
