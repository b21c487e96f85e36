/*
 * Forwards the binding component and inflated root straight to PlainBinding, adding no views,
 * variables or overrides, so all of its behaviour is PlainBinding's.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout/mobile_dynamic_lead_item_fer, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ItemFerBinding extends PlainBinding {

    public ItemFerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
