/*
 * Passes the component and root up to PlainBinding and declares nothing more, so everything it
 * does comes from that base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_force_update, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class DialogForceUpdateBinding extends PlainBinding {

    public DialogForceUpdateBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
