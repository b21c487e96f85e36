/*
 * A binding for the tablet layout that has no view fields or variables of its own: the constructor
 * passes the component and root straight to PlainBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout-sw600dp/mobile_dynamic_lead_item_impl, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ItemImplSw600dpBinding extends PlainBinding {

    /**
     * The component may be null; the root is handed on unchanged.
     */
    public ItemImplSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
