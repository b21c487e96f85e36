/*
 * Wires the three provider buttons to the view model's startAction, each with its own AuthAction.
 * Setting the view model sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes the bits
 * under the lock and reattaches all three listeners when either bit is set. No observable fields
 * are registered, so only these two calls trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.authentication.helper.AuthAction;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;

/**
 * Binding of auth_social_buttons: each provider's button starts its sign-in through the view model.
 */
public class AuthSocialButtonsBinding2 extends AuthSocialButtonsBinding {
    private long mDirtyFlags = -1L;

    public AuthSocialButtonsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, and slots 1 to 3 are the three buttons in the order the base
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AuthSocialButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.googleButton.setTag(null);
        this.facebookButton.setTag(null);
        this.appleButton.setTag(null);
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

    /**
     * Reached directly or through setVariable with BR.viewModel; it also notifies property
     * observers of the change.
     */
    @Override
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
        // Nothing is observed, so a field change never requests a rebind.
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Each lambda captures the model read during this pass, so a new model takes effect
            // only after the next rebind; a null model removes the listeners and taps do nothing.
            this.googleButton.setOnClickListener(viewModel == null ? null : v -> viewModel.startAction(AuthAction.SIGN_IN_GOOGLE));
            this.facebookButton.setOnClickListener(viewModel == null ? null : v -> viewModel.startAction(AuthAction.SIGN_IN_FACEBOOK));
            this.appleButton.setOnClickListener(viewModel == null ? null : v -> viewModel.startAction(AuthAction.SIGN_IN_APPLE));
        }
    }
}
