/*
 * Wraps the root view of the large-screen show details layout and adds no views, variables or
 * binding logic to what PlainBinding provides.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/show_details_activity, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ShowDetailsActivitySw600dpBinding extends PlainBinding {

    public ShowDetailsActivitySw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
