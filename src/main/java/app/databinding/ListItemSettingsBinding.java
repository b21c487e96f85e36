/*
 * Wraps the basic settings row layout in a PlainBinding, passing the binding component and root
 * view through with no added behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/list_item_settings, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ListItemSettingsBinding extends PlainBinding {

    public ListItemSettingsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
