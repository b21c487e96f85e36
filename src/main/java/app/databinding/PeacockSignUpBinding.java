/*
 * Declares the views and variables of the sign-up screen binding, so other code can hold the
 * binding by this abstract type while PeacockSignUpFragmentBinding supplies the behaviour. The
 * constructor only stores views that the subclass has already looked up. fifthGenFooterView is the
 * included password field's binding, typed as PasswordValidatorBinding so a view model can be set
 * on it directly. authView, header and body are protected fields that the subclass's setters write
 * and its binding pass or click handler reads.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.authentication.view.AuthView;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;

/**
 * Binding of the Peacock sign-up screen (peacock_sign_up_fragment): its header, text, password
 * footer, terms checkbox and button, and the screen that handles its clicks.
 */
public abstract class PeacockSignUpBinding extends ViewDataBinding {
    @NonNull public final TextView description;
    @NonNull public final View divider;
    @NonNull public final PasswordValidatorBinding fifthGenFooterView;
    @NonNull public final ImageView logo;
    @NonNull public final TextView requiredText;
    @NonNull public final TextView sign;
    @NonNull public final TextView signUpHeader;
    @NonNull public final AppCompatButton signUpWithEmailButton;
    @NonNull public final CheckBox termsPolicyCheckbox;
    @NonNull public final AgreementSpannableTextView termsPolicyCheckboxTextview;

    /**
     * Read when the sign-up button is tapped. While it is null, taps are ignored.
     */
    @Nullable
    protected AuthView authView;
    @Nullable
    protected String header;
    @Nullable
    protected String body;

    protected PeacockSignUpBinding(Object bindingComponent, View root, int localFieldCount,
            TextView description, View divider, PasswordValidatorBinding fifthGenFooterView, ImageView logo,
            TextView requiredText, TextView sign, TextView signUpHeader, AppCompatButton signUpWithEmailButton,
            CheckBox termsPolicyCheckbox, AgreementSpannableTextView termsPolicyCheckboxTextview) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.divider = divider;
        this.fifthGenFooterView = fifthGenFooterView;
        this.logo = logo;
        this.requiredText = requiredText;
        this.sign = sign;
        this.signUpHeader = signUpHeader;
        this.signUpWithEmailButton = signUpWithEmailButton;
        this.termsPolicyCheckbox = termsPolicyCheckbox;
        this.termsPolicyCheckboxTextview = termsPolicyCheckboxTextview;
    }

    public abstract void setAuthView(@Nullable AuthView authView);

    /**
     * Header and body are plain strings rather than observables, so each setter must request its
     * own rebind.
     */
    public abstract void setHeader(@Nullable String header);

    public abstract void setBody(@Nullable String body);
}
