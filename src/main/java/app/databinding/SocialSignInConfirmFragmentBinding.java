/*
 * Binds the social sign-in confirmation. setViewModel and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings then wires the sign-in button to the view model's signIn, and
 * wires the agreement box to the validator's flags and to the button's enabled state. The e-mail
 * and the auth action are applied outside that cycle: the e-mail goes straight to its text view,
 * and the action is stored for the click to read.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.authentication.helper.AuthAction;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;

import databinding.SocialSignInConfirmBinding;

/**
 * Binding of layout/social_sign_in_confirm_fragment, the scene SocialSignInConfirmFragment shows:
 * its sign-in button signs in with the action it confirms once its agreement box is ticked.
 */
public class SocialSignInConfirmFragmentBinding extends SocialSignInConfirmBinding {
    @Nullable
    private AuthViewModel mViewModel;
    /**
     * Bit 0 marks a new view model and bit 1 a full invalidation. The starting value of -1 keeps a
     * binding pending until the constructor's invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    /** The e-mail the confirmation signs in with. */
    private final TextView emailText;

    public SocialSignInConfirmFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 is the root, 1 to 5 are the views the superclass holds,
        // and 6 is the e-mail text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private SocialSignInConfirmFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AgreementSpannableTextView) bindings[1], (ConstraintLayout) bindings[2],
                (AppCompatButton) bindings[3], (MaterialButton) bindings[4], (CheckBox) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.emailText = (TextView) bindings[6];
        this.emailText.setTag(null);
        this.agreementText.setTag(null);
        this.inputs.setTag(null);
        this.signInButton.setTag(null);
        this.signInSuccessButton.setTag(null);
        this.vvpCheckbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AuthViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAuthAction(@Nullable AuthAction authAction) {
        // No rebind is requested, because the click listener reads authAction at click time, so a
        // later action still reaches signIn without re-executing the bindings.
        this.authAction = authAction;
    }

    @Override
    public void setEmail(@Nullable String email) {
        this.email = email;
        // The text is set at once rather than in executeBindings, so it does not wait for a
        // rebind.
        this.emailText.setText(email);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits, so a new view model (0x1) or invalidateAll (0x2) rebuilds
        // both listeners. With a null view model both listeners are cleared, while the button's
        // enabled state still follows the box.
        if ((dirtyFlags & 0x3L) != 0) {
            // The click passes the button's current text and the stored action to signIn.
            this.signInButton.setOnClickListener(viewModel == null ? null
                    : v -> viewModel.signIn(signInButton.getText().toString(), authAction));
            // The one agreement box answers both agreements the validator asks in these scenes; the
            // button is off until it is ticked.
            this.signInButton.setEnabled(vvpCheckbox.isChecked());
            this.vvpCheckbox.setOnCheckedChangeListener(viewModel == null ? null : (box, checked) -> {
                viewModel.getValidator().getSocialEnabled().set(checked);
                viewModel.getValidator().getActionEnabledPassword().set(checked);
                signInButton.setEnabled(checked);
            });
        }
    }
}
