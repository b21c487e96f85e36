/*
 * Binds a toolbar layout with a close button and a text view, and takes no data variables. Its
 * only dirty bit, 0x1, is set by invalidateAll, which the constructor calls. The next
 * executeBindings then gives the close button a content description taken from the EnvConfig brand
 * name. A later brand name change reaches the button only through another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.R;
import config.EnvConfig;

public class CloseToolbarBinding extends CloseToolbarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar text carries no binding tag, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.close_toolbar_text, 2);
    }

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public CloseToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both the full-invalidation bit and build SDK level 4 or higher are required; otherwise
        // nothing is set.
        if ((dirtyFlags & 0x1L) != 0 && getBuildSdkInt() >= 4) {
            this.closeButton.setContentDescription(EnvConfig.getInstance().getLabelingBrandName());
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private CloseToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root toolbar, slot 1 the close button and slot 2 the text found by id; no
        // observable field slots are used.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Toolbar) bindings[0]
            );
        this.closeButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
