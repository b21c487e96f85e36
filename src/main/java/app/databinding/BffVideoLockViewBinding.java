/*
 * Shows or hides the lock overlay's root according to a single boolean. setLocked stores the
 * value, marks the binding dirty and requests a rebind. executeBindings then applies the
 * visibility once and clears the flag, and repeat passes without a change do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

/**
 * Binding of layout/bff_video_lock_view, which the app's DataBinderMapperImpl creates for that layout: its lock
 * image shows while the binding including it sets it locked.
 */
public class BffVideoLockViewBinding extends ViewDataBinding {

    /**
     * False until set, so a new lock view binds as hidden.
     */
    private boolean locked;
    /**
     * Guarded by this object's lock in both the writers and the pass that reads it.
     */
    private boolean dirty;

    public BffVideoLockViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Marks the first pass so visibility is set even if setLocked is never called.
        invalidateAll();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.locked == variableId) {
            // A null value counts as unlocked, while a non-Boolean value throws
            // ClassCastException.
            setLocked(variable != null && (Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Checking and clearing under the lock keeps two racing passes from both applying the
            // value.
            if (!dirty) return;
            dirty = false;
        }
        // The root is the whole lock view, so its visibility hides or shows everything at once.
        ViewBindingAdapterKt.setVisible(getRoot(), locked);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }
}
