package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;

/**
 * Binding of the social sign-in buttons (auth_social_buttons) included in the sign-in scenes.
 */
public abstract class AuthSocialButtonsBinding extends ViewDataBinding {
    @Nullable
    protected AuthViewModel mViewModel;

    protected AuthSocialButtonsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AuthViewModel viewModel);
}
