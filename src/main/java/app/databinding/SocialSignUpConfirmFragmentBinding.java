/*
 * Binds the sign-up confirm layout to an AuthViewModel: setting the view model raises a dirty bit
 * and asks for a rebind, and executeBindings reads and clears the bits under the instance lock,
 * then installs the button's click listener. A change made while bindings run sets bits again and
 * is bound on the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;

import databinding.SocialSignUpConfirmBinding;

/**
 * Binding of layout/social_sign_up_confirm_fragment, the scene SocialSignUpConfirmFragment shows:
 * its sign-up button submits the sign-up form.
 */
public class SocialSignUpConfirmFragmentBinding extends SocialSignUpConfirmBinding {
    @Nullable
    private AuthViewModel mViewModel;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the constructor replaces
     * this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SocialSignUpConfirmFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SocialSignUpConfirmFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the button's listener is set once even before any view
        // model arrives.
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
        // Mask 0x3 takes either bit: after setViewModel alone the flags are 0x1, which passes, so
        // the listener is rebuilt; a null view model removes it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The button text is read when the button is clicked, not when it is bound.
            this.signUpButton.setOnClickListener(viewModel == null ? null
                    : v -> viewModel.onSubmitClick(signUpButton.getText().toString()));
        }
    }
}
