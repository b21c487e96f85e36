/*
 * Binding class for activity_nbc_auth_facebook_sign_up; it declares nothing beyond a constructor
 * that passes the optional binding component and the root view on to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_nbc_auth_facebook_sign_up, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ActivityNbcAuthFacebookSignUpBinding extends PlainBinding {

    public ActivityNbcAuthFacebookSignUpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
