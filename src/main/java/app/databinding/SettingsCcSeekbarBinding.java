/*
 * Binds the closed-caption seek bar row through PlainBinding, so it observes nothing, takes no
 * variables and never has pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/settings_cc_seekbar, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class SettingsCcSeekbarBinding extends PlainBinding {

    public SettingsCcSeekbarBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
