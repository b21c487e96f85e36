/*
 * Binds the large-screen (sw600dp) use-credit layout through PlainBinding, so no variable is
 * accepted and no binding pass ever does anything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/out_of_package_use_credit, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class OutOfPackageUseCreditSw600dpBinding extends PlainBinding {

    public OutOfPackageUseCreditSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
