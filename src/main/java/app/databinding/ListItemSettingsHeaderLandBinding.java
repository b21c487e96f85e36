/*
 * Wraps the landscape large-screen settings header layout in a PlainBinding, passing the binding
 * component and root view through unchanged and adding nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp-land/list_item_settings_header, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ListItemSettingsHeaderLandBinding extends PlainBinding {

    public ListItemSettingsHeaderLandBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
