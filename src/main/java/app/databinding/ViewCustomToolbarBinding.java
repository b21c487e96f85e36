/*
 * Only passes the inflated custom toolbar root and the optional binding component to PlainBinding;
 * it adds no views, variables or binding steps of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_custom_toolbar, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewCustomToolbarBinding extends PlainBinding {

    public ViewCustomToolbarBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
