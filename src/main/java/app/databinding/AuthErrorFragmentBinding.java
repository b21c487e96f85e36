/*
 * Binds the error screen: the description text follows the AuthMessage set through setAuthMessage,
 * and two click listeners, wired once in the constructor, ask the stored AuthViewModel to switch
 * scenes. The message takes the usual dirty-flag path, while the view model is a plain field that
 * is read at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.logic.model.AuthMessage;

/**
 * Binding of auth_error_fragment: the description shows the error's message; try again goes back
 * to the form the error came from (the view model's scene), sign in switches to the sign-in scene.
 */
public class AuthErrorFragmentBinding extends AuthErrorBinding {
    private long mDirtyFlags = -1L;
    /**
     * The click listeners read this field when a click happens rather than capturing it at
     * construction, so a model set later is picked up; while it is null, clicks do nothing.
     */
    @Nullable
    private AuthViewModel viewModel;

    public AuthErrorFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, then the description, the sign-in button and the try-again button,
        // in the order the super call casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AuthErrorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.descriptionMessage.setTag(null);
        this.signInButton.setTag(null);
        this.tryAgainButton.setTag(null);
        this.tryAgainButton.setOnClickListener(v -> {
            if (viewModel != null) {
                // Re-enters whatever scene the view model currently reports instead of a fixed
                // one.
                viewModel.switchScene(viewModel.getCurrentScene());
            }
        });
        this.signInButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.switchScene(AuthScene.SIGN_IN_WITH_EMAIL);
            }
        });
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
        if (BR.authMessage == variableId) {
            setAuthMessage((AuthMessage) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            // Stored without a dirty bit or a rebind, because no binding expression reads it; only
            // the listeners do.
            viewModel = (AuthViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void setAuthMessage(@Nullable AuthMessage authMessage) {
        this.authMessage = authMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.authMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs for a new message (0x1) or a full invalidate (0x2); with no message set, the text
        // is cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.descriptionMessage.setText(authMessage != null ? authMessage.getMessage() : null);
        }
    }
}
