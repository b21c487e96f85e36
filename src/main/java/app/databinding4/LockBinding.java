/*
 * Shows or hides a container from a single boolean. setLocked stores the value and marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings applies the value through setVisible when
 * either bit is set. The lock image is only looked up by id and is never bound.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;

import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

public class LockBinding extends LockBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The image takes slot 1 of the two-element binding array, and slot 0 is the root
        // container.
        viewsWithIds.put(R.id.lock_image, 1);
    }
    @NonNull
    private final android.widget.FrameLayout lockContainer;

    private long dirtyFlags = -1;
    public LockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private LockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.lockContainer = (android.widget.FrameLayout) bindings[0];
        this.lockContainer.setTag(null);
        setRootTag(root);
        // The first pass applies whatever mLocked holds, so visibility is set before any setLocked
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.locked == variableId) {
            // This is an unboxing cast, so the value must be a non-null Boolean, since null here
            // throws NullPointerException.
            setLocked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocked(boolean Locked) {
        this.mLocked = Locked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is nothing to react to
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setLocked during the pass is
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean locked = mLocked;


        if ((dirtyFlags & 0x3L) != 0) {
            // setVisible switches the root container, which holds the lock image, with the flag.
            ViewBindingAdapterKt.setVisible(this.lockContainer, locked);
        }
    }
}
