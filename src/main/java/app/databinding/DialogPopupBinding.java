/*
 * Forwards component and root to PlainBinding; it has no fields or overrides, so its behaviour is
 * entirely that of the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_popup, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class DialogPopupBinding extends PlainBinding {

    public DialogPopupBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
