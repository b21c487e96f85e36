/*
 * Wraps the large-screen settings header layout in a PlainBinding, handing it the binding
 * component and root view and adding no bindings or state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/list_item_settings_header, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ListItemSettingsHeaderSw600dpBinding extends PlainBinding {

    public ListItemSettingsHeaderSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
