/*
 * Forwards the binding component and the inflated root unchanged to PlainBinding; it adds no
 * views, variables or overrides, so every call is answered by PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_signin_episode_credit_confirmation, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSigninEpisodeCreditConfirmationBinding extends PlainBinding {

    public ViewSigninEpisodeCreditConfirmationBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
