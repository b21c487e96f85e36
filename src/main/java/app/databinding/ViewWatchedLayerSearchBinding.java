/*
 * Passes the binding component and inflated root unchanged to PlainBinding; it declares no views
 * or variables, so PlainBinding handles every framework call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_watched_layer_search, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewWatchedLayerSearchBinding extends PlainBinding {

    public ViewWatchedLayerSearchBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
