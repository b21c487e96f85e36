package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/peacock_sign_up_fragment, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class PeacockSignUpFragmentBinding extends PlainBinding {

    public PeacockSignUpFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
