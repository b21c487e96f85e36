/*
 * Passes the binding component and root to PlainBinding and adds nothing else; no bound values are
 * written to the toolbar's views from here.
 */
package designbinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.PlainBinding;

/**
 * Binding of layout/view_toolbar_new, which the design module's DataBinderMapperImpl creates for
 * that layout; the code sets none of its variables.
 */
public class ViewToolbarNewBinding extends PlainBinding {

    public ViewToolbarNewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
