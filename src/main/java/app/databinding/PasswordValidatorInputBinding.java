/*
 * Keeps a password input in two-way sync with the AuthValidator reached through the view model.
 * Each executeBindings pass fetches the validator again, re-registers its three LiveData as local
 * fields 0 to 2, and pushes the text and the error into the views. The inverse listener writes
 * edits back. setViewModel and any LiveData change set dirty bits that request that pass. The
 * focus listener and text watcher are attached only when the bits show a new view model or a full
 * invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.authentication.helper.AuthValidator;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.adapters.FocusBindingAdapter;

/**
 * Binding of layout/password_validator_input, which the app's DataBinderMapperImpl creates for that layout; the sign-up
 * form hands it its view model. The field's text is the validator's password field both ways, its focus listener the
 * validator's (which checks the password as the field loses focus), and the field shows the validator's password error
 * while it is visible.
 */
public class PasswordValidatorInputBinding extends PasswordValidatorBinding {

    @Nullable
    private AuthViewModel mViewModel;
    /** Bit 0x1 the view model, 0x2 one of the validator's password data, 0x4 a full invalidate. */
    private long mDirtyFlags = -1L;

    /**
     * Runs on each edit once the text watcher is attached, and drops the edit when there is no
     * view model or validator. Writing the field notifies its LiveData and triggers a rebind;
     * TextViewBindingAdapter.setText skips the text when it is unchanged, so the cursor is not
     * disturbed.
     */
    private final InverseBindingListener mPasswordListener = () -> {
        AuthValidator validator = mViewModel != null ? mViewModel.getValidator() : null;
        if (validator != null) {
            validator.getPasswordField().setValue(TextViewBindingAdapter.getTextString(passwordInput));
        }
    };

    public PasswordValidatorInputBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the container and the input. There are no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PasswordValidatorInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextInputLayout) bindings[1], (TextInputEditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        passwordContainer.setTag(null);
        passwordInput.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass attaches both the focus listener and the text
        // watcher.
        invalidateAll();
    }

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
        // A change in any of the three LiveData sets 0x2. That refreshes the text and the error
        // but attaches no listeners, so which field changed does not matter.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AuthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The LiveData are fetched on every pass, so a replaced view model or validator is picked
        // up.
        AuthValidator validator = mViewModel != null ? mViewModel.getValidator() : null;
        LiveData<String> password = validator != null ? validator.getPasswordField() : null;
        LiveData<String> error = validator != null ? validator.getPasswordError() : null;
        LiveData<Boolean> errorVisible = validator != null ? validator.getPasswordErrorVisible() : null;
        // Registering null drops a slot's observer. LiveData changes reach onFieldChange only
        // while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, password);
        updateLiveDataRegistration(1, error);
        updateLiveDataRegistration(2, errorVisible);
        TextViewBindingAdapter.setText(passwordInput, password != null ? password.getValue() : null);
        // Only a visibility value of exactly true shows the error. Null or false passes null to
        // setError, which clears it even when an error text exists.
        boolean showError = errorVisible != null && Boolean.TRUE.equals(errorVisible.getValue());
        passwordContainer.setError(showError && error != null ? error.getValue() : null);
        // 0x5 is a new view model (0x1) or a full invalidate (0x4). A null validator clears the
        // focus listener.
        if ((dirtyFlags & 0x5L) != 0) {
            FocusBindingAdapter.setOnFocusChangeListener(passwordInput, validator != null ? validator.getFirstFocusListener() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per invalidate, because mPasswordListener looks up the current view
            // model itself on each edit.
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, mPasswordListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
