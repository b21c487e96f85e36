/*
 * Ties the landscape network_not_included_activity layout to PlainBinding; the class only forwards
 * its constructor arguments and adds no fields or bindings of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-land/network_not_included_activity, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class NetworkNotIncludedActivityLandBinding extends PlainBinding {

    public NetworkNotIncludedActivityLandBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
