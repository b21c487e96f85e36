/*
 * Keeps the InstantAutoComplete input view of a drop-down field and leaves to implementations how
 * an InputFieldConfig is applied to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.authentication.inputfield.InputFieldConfig;
import com.cylara.commonui.components.ui.authentication.inputfield.InstantAutoComplete;

/**
 * Binding of a drop-down field of the sign-up form (auth_sign_up_spinner_field).
 */
public abstract class SpinnerFieldBinding extends ViewDataBinding {
    @NonNull public final InstantAutoComplete input;

    protected SpinnerFieldBinding(Object bindingComponent, View root, int localFieldCount, InstantAutoComplete input) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
    }

    /**
     * Accepts null; what a null config does to the input is up to the implementation.
     */
    public abstract void setInputFieldConfig(@Nullable InputFieldConfig inputFieldConfig);
}
