package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/auth_sign_up_frame, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class AuthSignUpFrameBinding extends PlainBinding {

    public AuthSignUpFrameBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
