/*
 * Puts the error text on the root TextView of the missing type adapter row. setErrorText stores
 * the string, sets bit 0x1, notifies listeners and schedules a rebind. invalidateAll sets bit 0x2
 * to force a full pass. executeBindings takes and clears the bits under the lock, and when either
 * bit was set it writes the current text into errorView. No observables are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;

public class ListItemTypeAdapterMissingErrorBinding extends ListItemTypeAdapterMissingErrorBindingBase {

    /**
     * Null because the layout has no includes and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ListItemTypeAdapterMissingErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 is the root view, which is the error TextView handed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemTypeAdapterMissingErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since only a plain string is bound.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.errorView.setTag(null);
        setRootTag(root);
        // The field initializer had set every bit; this narrows the flags to 0x2, which still
        // passes the 0x3 mask, so the first pass writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 the error text bit; setting only 0x2 still makes
            // executeBindings write the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains; executeBindings clears them all together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller the layout has no such
        // variable.
        if (BR.errorText == variableId) {
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            // Marked under the same lock that executeBindings uses, so the change cannot be lost
            // between its snapshot and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear, so a text set during binding sets a bit again and triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String errorText = mErrorText;
        // Either bit causes the write. For example, setErrorText gives 0x1 and 0x1 & 0x3 = 1, so
        // the text is written; a null text is passed on to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.errorView, errorText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
