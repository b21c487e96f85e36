package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_nbc_auth_credit_confirmation, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class FragmentNbcAuthCreditConfirmationBinding extends PlainBinding {

    public FragmentNbcAuthCreditConfirmationBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
