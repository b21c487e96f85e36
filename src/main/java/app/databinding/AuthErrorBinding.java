/*
 * Abstract binding of the error screen's description text and its sign-in and try-again buttons.
 * The concrete binding supplies the views once at construction and implements setAuthMessage,
 * which stores the message shown.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cylara.logic.model.AuthMessage;

/**
 * Binding of the sign-up error screen (auth_error_fragment): its message and buttons.
 */
public abstract class AuthErrorBinding extends ViewDataBinding {
    @NonNull public final TextView descriptionMessage;
    @NonNull public final MaterialButton signInButton;
    @NonNull public final MaterialButton tryAgainButton;

    /**
     * Starts null; AuthErrorFragmentBinding sets it through setAuthMessage and reads getMessage
     * from it when rebinding the description.
     */
    @Nullable
    protected AuthMessage authMessage;

    protected AuthErrorBinding(Object bindingComponent, View root, int localFieldCount,
            TextView descriptionMessage, MaterialButton signInButton, MaterialButton tryAgainButton) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionMessage = descriptionMessage;
        this.signInButton = signInButton;
        this.tryAgainButton = tryAgainButton;
    }

    public abstract void setAuthMessage(@Nullable AuthMessage authMessage);
}
