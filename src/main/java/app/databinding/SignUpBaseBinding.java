package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;

/**
 * Binding of the e-mail sign-up form (auth_sign_up_with_email_frame): its extra fields, drop-downs,
 * agreements and buttons.
 */
public abstract class SignUpBaseBinding extends ViewDataBinding {
    @NonNull public final AgreementSpannableTextView additionalAgreementText;
    @NonNull public final AgreementSpannableTextView agreementText;
    @NonNull public final InputFieldBinding firstField;
    @NonNull public final ConstraintLayout inputs;
    @NonNull public final InputFieldBinding numberField;
    @NonNull public final SpinnerFieldBinding primaryDropdown;
    @NonNull public final SpinnerFieldBinding secondaryDropdown;
    @NonNull public final TextView signInText;
    @NonNull public final AppCompatButton signUpButton;
    @NonNull public final MaterialButton signUpSuccessButton;
    @NonNull public final View submitButton;
    @NonNull public final TextView title;

    protected SignUpBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AgreementSpannableTextView additionalAgreementText, AgreementSpannableTextView agreementText,
            InputFieldBinding firstField, ConstraintLayout inputs, InputFieldBinding numberField,
            SpinnerFieldBinding primaryDropdown, SpinnerFieldBinding secondaryDropdown, TextView signInText,
            AppCompatButton signUpButton, MaterialButton signUpSuccessButton, View submitButton, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.additionalAgreementText = additionalAgreementText;
        this.agreementText = agreementText;
        this.firstField = firstField;
        this.inputs = inputs;
        this.numberField = numberField;
        this.primaryDropdown = primaryDropdown;
        this.secondaryDropdown = secondaryDropdown;
        this.signInText = signInText;
        this.signUpButton = signUpButton;
        this.signUpSuccessButton = signUpSuccessButton;
        this.submitButton = submitButton;
        this.title = title;
    }
}
