/*
 * Wraps the root view of the Shows tab fragment's layout and adds no views, variables or binding
 * logic of its own to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/shows_tab_fragment, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ShowsTabFragmentBinding extends PlainBinding {

    public ShowsTabFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
