/*
 * Binds the large-screen (sw600dp) no-credits layout through PlainBinding, so it maps no views,
 * accepts no variables and never has bindings to run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/out_of_package_no_credits, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class OutOfPackageNoCreditsSw600dpBinding extends PlainBinding {

    public OutOfPackageNoCreditsSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
