package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/social_sign_in_confirm_fragment, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class SocialSignInConfirmFragmentBinding extends PlainBinding {

    public SocialSignInConfirmFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
