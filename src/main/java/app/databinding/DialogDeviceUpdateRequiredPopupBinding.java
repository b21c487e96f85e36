/*
 * Only forwards the component and the inflated root to PlainBinding; with no fields, variables or
 * overrides, its whole behaviour is inherited from that base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_device_update_required_popup, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class DialogDeviceUpdateRequiredPopupBinding extends PlainBinding {

    public DialogDeviceUpdateRequiredPopupBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
