/*
 * Binds a single visible flag to a frame layout and the three-dot loading view inside it. A caller
 * sets the flag through setIsLoading, setVisible or setVariable; each path records dirty bit 0x1
 * and requests a rebind. executeBindings later snapshots the bits and pushes the flag to both
 * views in one pass. invalidateAll, run once from the constructor, sets bit 0x2 so the first pass
 * applies the default false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AuthButtonLoadingBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.commonui.widgets.ThreeDotLoadingView;

public class LoadingBinding extends AuthButtonLoadingBinding {
    @NonNull
    public final ThreeDotLoadingView loadingView;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    private boolean mVisible;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots and no include or id tables: slot 0 is the root frame and slot 1 the
        // loading view, both located through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.loadingView = (ThreeDotLoadingView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to locate the views, so they are cleared once the references
        // are held.
        this.loadingView.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock the setters use. A change made during
        // this pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = false;

        visible = mVisible;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ThreeDotLoadingView.setLoading(this.loadingView, visible);
            ViewBindingAdapterKt.setVisible(this.mboundView0, visible);
        }
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        setVisible(isLoading);
    }

    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visible == variableId) {
            // The value must be a non-null Boolean; null fails on unboxing with a
            // NullPointerException.
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
