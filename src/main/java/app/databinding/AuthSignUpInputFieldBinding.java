/*
 * Two-way binds one sign-up text field to an InputFieldConfig. The text follows the config's value
 * LiveData and each edit is written back to it; the error LiveData shows on the TextInputLayout;
 * hint, input type and visibility are copied from the config. Both LiveData objects are observed
 * through two local field slots, whose changes set dirty bits that let executeBindings redo only
 * the affected parts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.cylara.commonui.components.ui.authentication.inputfield.InputFieldConfig;
import com.cylara.commonui.components.ui.authentication.inputfield.InstantAutoComplete;

/**
 * Binding of layout/auth_sign_up_input_field, a text field of the sign-up form: its hint, input type and visibility
 * come from the field's config, its text is the config's value both ways, and the config's error shows on the field.
 */
public class AuthSignUpInputFieldBinding extends InputFieldBinding {

    /**
     * Fires on text edits once it is installed as the watcher, and writes the current text into
     * the config's value; with no config or no value, the edit is dropped.
     */
    private final InverseBindingListener valueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            InputFieldConfig config = inputFieldConfig;
            MutableLiveData<String> value = config != null ? config.getValue() : null;
            if (value != null) {
                value.setValue(TextViewBindingAdapter.getTextString(inputEmail));
            }
        }
    };

    /** 0x1 the value, 0x2 the error, 0x4 the config, 0x8 a full invalidate. */
    private long mDirtyFlags = -1L;

    public AuthSignUpInputFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AuthSignUpInputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds the value LiveData and 1 the error LiveData. The root, slot
        // 0 of the mapped views, is the rootLayout.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (InstantAutoComplete) bindings[2],
                (TextInputLayout) bindings[3], (ConstraintLayout) bindings[0]);
        this.inputEmail.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInputFieldConfig(@Nullable InputFieldConfig inputFieldConfig) {
        this.inputFieldConfig = inputFieldConfig;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 maps to 0x1 and slot 1 to 0x2; returning true makes the binding schedule a
            // rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputFieldConfig config = inputFieldConfig;
        // 0xd is value, config or full invalidate. For example, a new config (0x4) passes all
        // three masks 0xd, 0xe and 0xc, while a value change (0x1) passes only 0xd.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> value = config != null ? config.getValue() : null;
            // Swaps which LiveData slot 0 observes and drops the old one; changes arrive only
            // while the binding has a LifecycleOwner.
            updateLiveDataRegistration(0, value);
            // The adapter skips text equal to what is shown, so a value just written back by
            // valueListener neither resets the text nor loops.
            TextViewBindingAdapter.setText(inputEmail, value != null ? value.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<String> error = config != null ? config.getError() : null;
            updateLiveDataRegistration(1, error);
            inputLayout.setError(error != null ? error.getValue() : null);
        }
        // A null config leaves the hint, input type and visibility as they were.
        if ((dirtyFlags & 0xcL) != 0 && config != null) {
            inputLayout.setHint(config.getHint());
            inputEmail.setInputType(config.getInputType());
            rootLayout.setVisibility(config.isVisible() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidate installs the watcher, so it is added once, after the
            // constructor's first bind has set the text; that first setText therefore does not
            // echo back into the value.
            TextViewBindingAdapter.setTextWatcher(inputEmail, null, null, null, valueListener);
        }
    }
}
