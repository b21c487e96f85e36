/*
 * A binding for the sw600dp landscape layout. The constructor passes the optional component and
 * the root view to PlainBinding, and the class adds no fields or bindings of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp-land/activity_authentication, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ActivityAuthenticationLandBinding extends PlainBinding {

    public ActivityAuthenticationLandBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
