/*
 * Shows or hides the whole loading layout from a boolean: setIsLoading records it and marks bit
 * 0x1 dirty, and the next executeBindings turns it into VISIBLE or GONE on the root view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylara.commonui.BR;

/**
 * Binding of auth_button_loading_content: the progress shows while a request runs.
 */
public class AuthButtonLoadingContentBinding extends AuthButtonLoadingBinding {
    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public AuthButtonLoadingContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only, the root, which is itself the view whose visibility is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AuthButtonLoadingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.isLoading == variableId) {
            // Expects a non-null Boolean, since the cast result is unboxed to boolean.
            setIsLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property listeners of the change, and requestRebind
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.isLoading);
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
        // 0x3 covers a new flag (0x1) and a full invalidate (0x2). Right after construction only
        // 0x2 is set and mIsLoading is false, so the view starts GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
        }
    }
}
