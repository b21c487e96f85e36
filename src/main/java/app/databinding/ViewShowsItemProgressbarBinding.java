/*
 * Passes the binding component and inflated root straight to PlainBinding, declaring no views,
 * variables or overridden methods, so it behaves exactly as PlainBinding does.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_shows_item_progressbar, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewShowsItemProgressbarBinding extends PlainBinding {

    public ViewShowsItemProgressbarBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
