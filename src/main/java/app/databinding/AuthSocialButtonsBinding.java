/*
 * Declares the three provider buttons and the view model that a concrete binding wires to them; a
 * subclass implements setViewModel to store the model and refresh the buttons' click handling.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;

/**
 * Binding of the social sign-in buttons (auth_social_buttons) included in the sign-in scenes.
 */
public abstract class AuthSocialButtonsBinding extends ViewDataBinding {
    @NonNull public final Button googleButton;
    @NonNull public final Button facebookButton;
    @NonNull public final Button appleButton;

    /**
     * Protected so the subclass can read it while binding; AuthSocialButtonsBinding2 removes the
     * button listeners while it is null.
     */
    @Nullable
    protected AuthViewModel mViewModel;

    protected AuthSocialButtonsBinding(Object bindingComponent, View root, int localFieldCount,
            Button googleButton, Button facebookButton, Button appleButton) {
        super(bindingComponent, root, localFieldCount);
        this.googleButton = googleButton;
        this.facebookButton = facebookButton;
        this.appleButton = appleButton;
    }

    public abstract void setViewModel(@Nullable AuthViewModel viewModel);
}
