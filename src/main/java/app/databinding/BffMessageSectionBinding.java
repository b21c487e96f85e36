/*
 * Adds nothing to PlainBinding except a pass-through constructor for the component and root, which
 * gives this layout a binding type of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/bff_message_section, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffMessageSectionBinding extends PlainBinding {

    public BffMessageSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
