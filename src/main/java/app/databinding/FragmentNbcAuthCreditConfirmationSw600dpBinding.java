package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/fragment_nbc_auth_credit_confirmation, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class FragmentNbcAuthCreditConfirmationSw600dpBinding extends PlainBinding {

    public FragmentNbcAuthCreditConfirmationSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
