/*
 * An abstract base that holds five views of its layout and two bound variables. A concrete
 * subclass passes the views in at construction and implements the setters, which decide how the
 * e-mail and the auth action reach the views.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cylara.commonui.components.ui.authentication.helper.AuthAction;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;

/**
 * Binding of the social sign-in confirmation scene (social_sign_in_confirm_fragment): the
 * agreement, the sign-in button, the e-mail and action it confirms.
 */
public abstract class SocialSignInConfirmBinding extends ViewDataBinding {
    @NonNull public final AgreementSpannableTextView agreementText;
    @NonNull public final ConstraintLayout inputs;
    @NonNull public final AppCompatButton signInButton;
    @NonNull public final MaterialButton signInSuccessButton;
    @NonNull public final CheckBox vvpCheckbox;

    /**
     * Protected so that the subclass's setters and binding pass can read and write them; both stay
     * null until a setter runs.
     */
    @Nullable
    protected AuthAction authAction;
    @Nullable
    protected String email;

    /**
     * The views arrive in a fixed order. A MaterialButton also fits the signInButton parameter, so
     * the compiler does not catch every misordering of the two buttons.
     */
    protected SocialSignInConfirmBinding(Object bindingComponent, View root, int localFieldCount,
            AgreementSpannableTextView agreementText, ConstraintLayout inputs, AppCompatButton signInButton,
            MaterialButton signInSuccessButton, CheckBox vvpCheckbox) {
        super(bindingComponent, root, localFieldCount);
        this.agreementText = agreementText;
        this.inputs = inputs;
        this.signInButton = signInButton;
        this.signInSuccessButton = signInSuccessButton;
        this.vvpCheckbox = vvpCheckbox;
    }

    public abstract void setAuthAction(@Nullable AuthAction authAction);

    public abstract void setEmail(@Nullable String email);
}
