/*
 * Wraps the inflated new home fragment layout in a PlainBinding, passing the binding component and
 * root view through with no added behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/home_fragment_new, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class HomeFragmentNewBinding extends PlainBinding {

    public HomeFragmentNewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
