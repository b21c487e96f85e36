/*
 * Keeps a drop-down text field in step with an InputFieldConfig: the config's LiveData value fills
 * the field, and every edit of the field is written back into that LiveData through a text
 * watcher. setInputFieldConfig or a LiveData change sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock and updates only the parts they cover.
 * Because the LiveData is observed as local field 0, a write from the watcher comes back as a
 * field change and rebinds the text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cylara.commonui.components.ui.authentication.inputfield.InputFieldConfig;
import com.cylara.commonui.components.ui.authentication.inputfield.InstantAutoComplete;

/**
 * Binding of layout/auth_sign_up_spinner_field, a drop-down field of the sign-up form: its hint and visibility come
 * from the field's config, and the picked entry is the config's value both ways.
 */
public class AuthSignUpSpinnerFieldBinding extends SpinnerFieldBinding {

    @Nullable
    private InputFieldConfig mInputFieldConfig;

    /**
     * Reads the config when the change happens, so it follows a config that was swapped in later;
     * with no config or no LiveData the edit is dropped.
     */
    private final InverseBindingListener valueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            InputFieldConfig config = mInputFieldConfig;
            MutableLiveData<String> value = config != null ? config.getValue() : null;
            if (value != null) {
                value.setValue(TextViewBindingAdapter.getTextString(input));
            }
        }
    };

    /** 0x1 the value, 0x2 the config, 0x4 a full invalidate. */
    private long mDirtyFlags = -1L;

    public AuthSignUpSpinnerFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AuthSignUpSpinnerFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (InstantAutoComplete) bindings[1]);
        this.input.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The flags start with every bit set, then invalidateAll narrows them to the
        // full-invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setInputFieldConfig(@Nullable InputFieldConfig inputFieldConfig) {
        this.mInputFieldConfig = inputFieldConfig;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The config has no variable id here, so only setInputFieldConfig can set it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputFieldConfig config = mInputFieldConfig;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> value = config != null ? config.getValue() : null;
            // Registering the current LiveData at slot 0 removes the observer from a replaced
            // config's LiveData, so only the live value reaches onFieldChange.
            updateLiveDataRegistration(0, value);
            TextViewBindingAdapter.setText(input, value != null ? value.getValue() : null);
        }
        // A null config leaves the previous hint and visibility in place instead of clearing them.
        if ((dirtyFlags & 0x6L) != 0 && config != null) {
            input.setHint(config.getHint());
            getRoot().setVisibility(config.isVisible() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate attaches the watcher, so it is set once and not again on
            // every value change.
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, valueListener);
        }
    }
}
