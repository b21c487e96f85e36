/*
 * Shows or hides a single root view from an inverted hidden flag. setHidden, called directly or
 * through setVariable, stores the flag, marks bit 0x1 and requests a rebind; invalidateAll, called
 * once from the constructor, marks bit 0x2. executeBindings then takes and clears those bits under
 * the lock and, when either is set, passes !hidden to the view's visibility adapter.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalrazo.BindingVariables;

import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

public class OverlayBinding extends OverlayBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;
    public OverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hidden = false;
        boolean viewModelHiddenNot = false;

        hidden = mHidden;
        // The negation drives visibility: hidden true gives setVisible(view, false), and hidden
        // false gives setVisible(view, true).
        if ((dirtyFlags & 0x3L) != 0) {
                // read !hidden
                viewModelHiddenNot = !hidden;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindingAdapterKt.setVisible(this.mboundView0, viewModelHiddenNot);
        }
    }

    public void setHidden(boolean Hidden) {
        // The field is stored before the lock is taken; only the dirty bit is guarded, and
        // executeBindings reads the field after taking its snapshot of the bits.
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.hidden);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, since this binding registers no observable local fields
        // (the count passed to the superclass is 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.hidden == variableId) {
            // A null value cannot be unboxed to boolean and throws NullPointerException.
            setHidden((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hidden
        flag 1 (0x2L): null
    flag mapping end*/
}
