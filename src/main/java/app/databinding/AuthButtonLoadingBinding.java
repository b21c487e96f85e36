/*
 * Abstract base that keeps the loading flag in mIsLoading; a subclass implements setIsLoading to
 * store the flag and schedule the rebind that shows or hides its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the progress shown in a sign-in button while a request runs (auth_button_loading_content).
 */
public abstract class AuthButtonLoadingBinding extends ViewDataBinding {
    protected boolean mIsLoading;

    protected AuthButtonLoadingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setIsLoading(boolean isLoading);
}
