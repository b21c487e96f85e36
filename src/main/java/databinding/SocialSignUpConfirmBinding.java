/*
 * An abstract base holding the single sign-up button of its layout. The subclass passes the button
 * and the count of observable slots for ViewDataBinding; no variables are declared here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the social sign-up confirmation scene (social_sign_up_confirm_fragment).
 */
public abstract class SocialSignUpConfirmBinding extends ViewDataBinding {
    @NonNull public final AppCompatButton signUpButton;

    protected SocialSignUpConfirmBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton signUpButton) {
        super(bindingComponent, root, localFieldCount);
        this.signUpButton = signUpButton;
    }
}
