package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;

/**
 * Binding of the password field with its strength checks (password_validator_input).
 */
public abstract class PasswordValidatorBinding extends ViewDataBinding {
    @NonNull public final View passwordContainer;

    protected PasswordValidatorBinding(Object bindingComponent, View root, int localFieldCount, View passwordContainer) {
        super(bindingComponent, root, localFieldCount);
        this.passwordContainer = passwordContainer;
    }

    public abstract void setViewModel(@Nullable AuthViewModel viewModel);
}
