/*
 * Holds the container and input of the password field as public views. An including layout can
 * then type the field's binding by this abstract class and hand it an AuthViewModel through
 * setViewModel. The constructor only stores views that a subclass has already looked up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the password field with its strength checks (password_validator_input).
 */
public abstract class PasswordValidatorBinding extends ViewDataBinding {
    @NonNull public final TextInputLayout passwordContainer;
    @NonNull public final TextInputEditText passwordInput;

    protected PasswordValidatorBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputLayout passwordContainer, TextInputEditText passwordInput) {
        super(bindingComponent, root, localFieldCount);
        this.passwordContainer = passwordContainer;
        this.passwordInput = passwordInput;
    }

    public abstract void setViewModel(@Nullable AuthViewModel viewModel);
}
