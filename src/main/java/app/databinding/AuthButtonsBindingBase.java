/*
 * Abstract binding that holds the info text and the primary and secondary buttons as final fields,
 * filled once by the concrete binding's constructor. How an AuthViewModel is applied is left to
 * subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;

/**
 * Binding of the TV-provider-linked scene (auth_tv_provider_linked_fragment): its text and its
 * primary and secondary buttons.
 */
public abstract class AuthButtonsBindingBase extends ViewDataBinding {
    @NonNull public final TextView infoText;
    @NonNull public final AppCompatButton primaryButton;
    @NonNull public final AppCompatButton secondaryButton;

    /**
     * Meant for subclasses; it starts null, and this class neither reads nor writes it.
     */
    @Nullable
    protected AuthViewModel mViewModel;

    protected AuthButtonsBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView infoText, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.infoText = infoText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(@Nullable AuthViewModel viewModel);
}
