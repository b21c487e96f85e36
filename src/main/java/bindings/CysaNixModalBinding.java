/*
 * A data binding class that declares no variables or views of its own; its constructor only passes
 * the component and the root view on to PlainBinding.
 */
package bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout/upcoming_live_modal, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class CysaNixModalBinding extends PlainBinding {

    public CysaNixModalBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
