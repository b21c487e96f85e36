package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/bff_brand_in_package_dim_overlay, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffBrandInPackageDimOverlayBinding extends PlainBinding {

    public BffBrandInPackageDimOverlayBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
