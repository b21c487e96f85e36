/*
 * Binds the closed-caption font size selector row through PlainBinding, so no variable is accepted
 * and each binding pass is empty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/settings_cc_row_selector_font_size, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class SettingsCcRowSelectorFontSizeBinding extends PlainBinding {

    public SettingsCcRowSelectorFontSizeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
