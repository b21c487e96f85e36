/*
 * Wraps the landscape large-screen providers layout in a PlainBinding, forwarding the binding
 * component and root view to it and adding nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp-land/fragment_providers, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class FragmentProvidersLandBinding extends PlainBinding {

    public FragmentProvidersLandBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
