/*
 * Binding type for the sw600dp variant of activity_nbc_auth_facebook_sign_up that adds no members:
 * its constructor hands the binding component, which may be null, and the root view to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/activity_nbc_auth_facebook_sign_up, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ActivityNbcAuthFacebookSignUpSw600dpBinding extends PlainBinding {

    public ActivityNbcAuthFacebookSignUpSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
