/*
 * Wraps the settings row for linking a provider in a PlainBinding, handing it the binding
 * component and root view and adding no behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/list_item_settings_provider_link, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ListItemSettingsProviderLinkBinding extends PlainBinding {

    public ListItemSettingsProviderLinkBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
