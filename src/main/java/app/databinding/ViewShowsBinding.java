/*
 * Forwards the binding component and inflated root to PlainBinding unchanged; it keeps no views or
 * variables, so PlainBinding supplies all behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_shows, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewShowsBinding extends PlainBinding {

    public ViewShowsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
