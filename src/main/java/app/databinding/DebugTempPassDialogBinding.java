/*
 * Forwards its component and root to PlainBinding and defines no fields or overrides of its own,
 * so it behaves exactly like that base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/debug_temp_pass_dialog, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class DebugTempPassDialogBinding extends PlainBinding {

    public DebugTempPassDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
