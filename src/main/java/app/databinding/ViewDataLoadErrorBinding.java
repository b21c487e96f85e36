/*
 * Only hands the inflated error view root and the optional binding component to PlainBinding; it
 * declares no views, variables or binding steps of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_data_load_error, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewDataLoadErrorBinding extends PlainBinding {

    public ViewDataLoadErrorBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
