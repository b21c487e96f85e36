/*
 * Forwards the binding component and inflated root straight to PlainBinding, adding no views,
 * variables or overrides, so all of its behaviour is PlainBinding's.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_watched_layer_show_detail, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewWatchedLayerShowDetailBinding extends PlainBinding {

    public ViewWatchedLayerShowDetailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
