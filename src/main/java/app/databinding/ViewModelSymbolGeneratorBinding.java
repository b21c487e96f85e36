/*
 * Only passes the inflated root of this layout and the optional binding component to PlainBinding;
 * it declares no views, variables or binding steps of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_model_symbol_generator, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewModelSymbolGeneratorBinding extends PlainBinding {

    public ViewModelSymbolGeneratorBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
