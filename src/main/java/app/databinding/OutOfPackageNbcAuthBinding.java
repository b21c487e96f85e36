/*
 * Phone-layout binding for out_of_package_nbc_auth that adds nothing to
 * OutOfPackageNbcAuthBinding2; its constructor forwards the component and root unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the phone out_of_package_nbc_auth layout, which holds the same views as the tablet one. */
public class OutOfPackageNbcAuthBinding extends OutOfPackageNbcAuthBinding2 {

    public OutOfPackageNbcAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
