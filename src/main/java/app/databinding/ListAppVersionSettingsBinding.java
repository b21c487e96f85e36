/*
 * Wraps the app version settings row layout in a PlainBinding, forwarding the binding component
 * and root view and adding no variables or state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/list_app_version_settings, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ListAppVersionSettingsBinding extends PlainBinding {

    public ListAppVersionSettingsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
