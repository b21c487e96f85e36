/*
 * Binds the closed-caption colour picker item through PlainBinding, so no variable is ever set on
 * it and no binding pass does anything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/settings_cc_color_picker_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class SettingsCcColorPickerItemBinding extends PlainBinding {

    public SettingsCcColorPickerItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
