/*
 * Wraps the inflated watched layer root in a PlainBinding. The constructor only passes the
 * possibly null binding component and the root up, so PlainBinding supplies all behaviour.
 */
package wh;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout/view_watched_layer_bff, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewWatchedLayerBffBinding extends PlainBinding {

    public ViewWatchedLayerBffBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
