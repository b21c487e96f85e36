/*
 * Adds no fields or bindings to PlainBinding. The constructor forwards the optional binding
 * component and the root view unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_dark_modal_screen, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ActivityDarkModalScreenBinding extends PlainBinding {

    public ActivityDarkModalScreenBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
