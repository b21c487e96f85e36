/*
 * Only passes the inflated root of this layout and the optional binding component to PlainBinding,
 * adding no views, variables or binding steps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-v21/view_back_to_start, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewBackToStartBinding extends PlainBinding {

    public ViewBackToStartBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
