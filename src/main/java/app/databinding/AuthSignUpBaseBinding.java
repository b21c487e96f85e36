/*
 * Abstract binding for the e-mail sign-in scene. It holds as public final fields every view a
 * concrete binding found in the layout, plus the nested social-buttons binding and the shared
 * AuthViewModel. A concrete subclass maps the views, passes them all to the one constructor in
 * declaration order and implements setViewModel; this class only stores the views and hands the
 * model back through getViewModel. No view is wired or bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;

/**
 * Binding of the e-mail sign-in scene (auth_sign_in_with_email_scene): its views and the shared
 * AuthViewModel.
 */
public abstract class AuthSignUpBaseBinding extends ViewDataBinding {
    @NonNull public final TextView alreadyHaveAccountText;
    @NonNull public final TextView bottomText;
    @NonNull public final ConstraintLayout dontHaveAnNbcProfileContainer;
    @NonNull public final TextInputLayout emailLayout;
    @NonNull public final TextInputEditText emailEditText;
    @NonNull public final LinearLayout errorSummary;
    /**
     * flow3 is a ConstraintLayout Flow helper: it places the views it references rather than
     * drawing anything itself.
     */
    @NonNull public final Flow flow3;
    @NonNull public final TextView forgotPassword;
    /**
     * The two icons are kept as separate fields, and this class does not set which of them is
     * visible.
     */
    @NonNull public final AppCompatImageView ic_dont_show_password;
    @NonNull public final AppCompatImageView ic_show_password;
    @NonNull public final ConstraintLayout inputs;
    @NonNull public final LinearLayout noFacebookSupportContainer;
    @NonNull public final TextInputLayout passwordLayout;
    /**
     * Typed as AppCompatEditText, while emailEditText is a TextInputEditText, which extends it;
     * code that treats both fields alike should use the EditText API.
     */
    @NonNull public final AppCompatEditText passwordEditText;
    @NonNull public final TextView requiredText;
    @NonNull public final TextView resetPasswordButton;
    @NonNull public final LinearLayout resetPasswordContainer;
    @NonNull public final LinearLayout showPasswordsection;
    @NonNull public final TextView showPasswordTextView;
    /**
     * signUpButton and signUpButton1 are distinct views of different classes, AppCompatButton and
     * MaterialButton; neither refers to the other.
     */
    @NonNull public final AppCompatButton signUpButton;
    @NonNull public final MaterialButton signUpButton1;
    @NonNull public final TextView signUpText;
    @NonNull public final TextView signUpEmailText;
    /**
     * A binding object rather than a view, so the social buttons' views are reached through its
     * own fields.
     */
    @NonNull public final AuthSocialButtonsBinding socialButtonsBinding;
    @NonNull public final AgreementSpannableTextView termsTextView;
    @NonNull public final CheckBox rememberMeCheckBox;

    /**
     * Starts null; this class only reads it in getViewModel, so it holds whatever a subclass's
     * setViewModel last stored there.
     */
    @Nullable
    protected AuthViewModel viewModel;

    /**
     * The parameter order must match the order in which a subclass passes its mapped views. Many
     * parameters share a type (TextView, LinearLayout, ConstraintLayout), so a swap still compiles
     * and binds the wrong view.
     */
    protected AuthSignUpBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView alreadyHaveAccountText, TextView bottomText, ConstraintLayout dontHaveAnNbcProfileContainer,
            TextInputLayout emailLayout, TextInputEditText emailEditText, LinearLayout errorSummary, Flow flow3,
            TextView forgotPassword, AppCompatImageView ic_dont_show_password, AppCompatImageView ic_show_password,
            ConstraintLayout inputs, LinearLayout noFacebookSupportContainer, TextInputLayout passwordLayout,
            AppCompatEditText passwordEditText, TextView requiredText, TextView resetPasswordButton,
            LinearLayout resetPasswordContainer, LinearLayout showPasswordsection, TextView showPasswordTextView,
            AppCompatButton signUpButton, MaterialButton signUpButton1, TextView signUpText, TextView signUpEmailText,
            AuthSocialButtonsBinding socialButtonsBinding, AgreementSpannableTextView termsTextView,
            CheckBox rememberMeCheckBox) {
        super(bindingComponent, root, localFieldCount);
        this.alreadyHaveAccountText = alreadyHaveAccountText;
        this.bottomText = bottomText;
        this.dontHaveAnNbcProfileContainer = dontHaveAnNbcProfileContainer;
        this.emailLayout = emailLayout;
        this.emailEditText = emailEditText;
        this.errorSummary = errorSummary;
        this.flow3 = flow3;
        this.forgotPassword = forgotPassword;
        this.ic_dont_show_password = ic_dont_show_password;
        this.ic_show_password = ic_show_password;
        this.inputs = inputs;
        this.noFacebookSupportContainer = noFacebookSupportContainer;
        this.passwordLayout = passwordLayout;
        this.passwordEditText = passwordEditText;
        this.requiredText = requiredText;
        this.resetPasswordButton = resetPasswordButton;
        this.resetPasswordContainer = resetPasswordContainer;
        this.showPasswordsection = showPasswordsection;
        this.showPasswordTextView = showPasswordTextView;
        this.signUpButton = signUpButton;
        this.signUpButton1 = signUpButton1;
        this.signUpText = signUpText;
        this.signUpEmailText = signUpEmailText;
        this.socialButtonsBinding = socialButtonsBinding;
        this.termsTextView = termsTextView;
        this.rememberMeCheckBox = rememberMeCheckBox;
    }

    public abstract void setViewModel(@Nullable AuthViewModel viewModel);

    @Nullable
    public AuthViewModel getViewModel() {
        return viewModel;
    }
}
