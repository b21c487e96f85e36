/*
 * Binds a live guide column header whose root view is itself the TextView. setSlot stores the text
 * and calls invalidateAll, which sets mDirty and requests a rebind. executeBindings clears the
 * flag and writes the slot into the root. There are no child views and no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;

/**
 * Binding of layout/live_guide_column_header_item, which the app's DataBinderMapperImpl creates for that layout: the
 * live guide table's time-slot header shows its slot.
 */
public class LiveGuideColumnHeaderItemBinding extends ViewDataBinding {

    @Nullable
    private String mSlot;
    private boolean mDirty = true;

    public LiveGuideColumnHeaderItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Zero local fields and no mapBindings call, since the only bound view is the root itself.
        super(bindingComponent, root, 0);
        setRootTag(root);
        // setRootTag keeps the binding under its own tag key, so clearing the plain tag here
        // leaves the binding reachable from the view.
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false without touching the binding.
        if (BR.slot == variableId) {
            setSlot((String) variable);
            return true;
        }
        return false;
    }

    public void setSlot(@Nullable String slot) {
        this.mSlot = slot;
        // A slot change always redoes the whole pass, which is just one setText.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the text is set, so a setSlot during the pass marks the header dirty
            // again.
            mDirty = false;
        }
        ((TextView) getRoot()).setText(mSlot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as executeBindings and hasPendingBindings, so a request
            // made from another thread is not lost.
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }
}
