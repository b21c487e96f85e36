/*
 * Holds every view of the e-mail sign-up form, including the bindings of its included field
 * layouts, and the auth view model as its one variable. The constructor only stores what its
 * subclass passes in. setViewModel is left abstract for that subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;

/**
 * Binding of the e-mail sign-up form (auth_sign_up_with_email_frame): its e-mail and password, its extra fields and
 * drop-downs, agreements and buttons. AuthSignUpBinding binds them.
 */
public abstract class SignUpBaseBinding extends ViewDataBinding {
    /**
     * The form has two pairs of agreement check box and text. This is the first pair;
     * secondAgreementCheckBox and secondAgreementText form the second.
     */
    @NonNull public final CheckBox agreementCheckBox;
    @NonNull public final AgreementSpannableTextView agreementText;
    @NonNull public final TextView alreadyHaveAccountText;
    /**
     * The drop-down fields are included layouts, so their views are reached through these
     * SpinnerFieldBinding objects rather than directly.
     */
    @NonNull public final SpinnerFieldBinding birthDateField;
    @NonNull public final TextView agreementErrorText;
    /**
     * The e-mail input and its TextInputLayout wrapper are separate fields, because the wrapper
     * carries the hint and the error display for the input.
     */
    @NonNull public final TextInputLayout emailLayout;
    @NonNull public final TextInputEditText emailInput;
    /**
     * Like the drop-downs, firstNameField, secondPageField and zipCodeField come from included
     * layouts and expose their views through InputFieldBinding.
     */
    @NonNull public final InputFieldBinding firstNameField;
    @NonNull public final SpinnerFieldBinding genderField;
    @NonNull public final ConstraintLayout formLayout;
    @NonNull public final InputFieldBinding secondPageField;
    /**
     * The password checks are an included layout as well, bound through PasswordValidatorBinding.
     */
    @NonNull public final PasswordValidatorBinding passwordValidator;
    @NonNull public final TextView requiredText;
    @NonNull public final ConstraintLayout signInText;
    @NonNull public final TextView signInLink;
    @NonNull public final AppCompatButton submitButton;
    @NonNull public final TextView titleText;
    @NonNull public final MaterialButton secondaryButton;
    @NonNull public final AgreementSpannableTextView secondAgreementText;
    @NonNull public final CheckBox secondAgreementCheckBox;
    @NonNull public final TextView fieldErrorText;
    @NonNull public final InputFieldBinding zipCodeField;

    @Bindable
    protected AuthViewModel viewModel;

    /**
     * The views arrive in the order the subclass pulls them from its mapBindings array, and each
     * argument is stored unchanged in the field with the same role. Any change to the parameter
     * order here must therefore be matched in the subclass's super call.
     */
    protected SignUpBaseBinding(Object bindingComponent, View root, int localFieldCount, CheckBox agreementCheckBox,
            AgreementSpannableTextView agreementText, TextView alreadyHaveAccountText, SpinnerFieldBinding birthDateField,
            TextView agreementErrorText, TextInputLayout emailLayout, TextInputEditText emailInput,
            InputFieldBinding firstNameField, SpinnerFieldBinding genderField, ConstraintLayout formLayout,
            InputFieldBinding secondPageField, PasswordValidatorBinding passwordValidator, TextView requiredText,
            ConstraintLayout signInText, TextView signInLink, AppCompatButton submitButton, TextView titleText,
            MaterialButton secondaryButton, AgreementSpannableTextView secondAgreementText,
            CheckBox secondAgreementCheckBox, TextView fieldErrorText, InputFieldBinding zipCodeField) {
        super(bindingComponent, root, localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.agreementText = agreementText;
        this.alreadyHaveAccountText = alreadyHaveAccountText;
        this.birthDateField = birthDateField;
        this.agreementErrorText = agreementErrorText;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.firstNameField = firstNameField;
        this.genderField = genderField;
        this.formLayout = formLayout;
        this.secondPageField = secondPageField;
        this.passwordValidator = passwordValidator;
        this.requiredText = requiredText;
        this.signInText = signInText;
        this.signInLink = signInLink;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.secondAgreementText = secondAgreementText;
        this.secondAgreementCheckBox = secondAgreementCheckBox;
        this.fieldErrorText = fieldErrorText;
        this.zipCodeField = zipCodeField;
    }

    public abstract void setViewModel(@Nullable AuthViewModel viewModel);
}
