/*
 * Concrete binding for the show home container layout. It uses the root frame as the content
 * container and a frame found by id as the header container. It accepts four view-model variables
 * but binds no expressions: the setters only store their values, nothing is observed, and
 * executeBindings just clears the dirty flags.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import app.viewmodels.content.ContentViewModel;
import app.viewmodels.home.HomeHeroViewModel;
import app.viewmodels.home.PageViewModel;
import app.viewmodels.home.SectionViewModel;

public class ShowHomeContentBinding extends ShowHomeBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        // The view with this id lands in slot 1 and becomes headerContainer; slot 0 is the root,
        // which becomes contentContainer.
        viewIds.put(com.cylara.commonui.R.id.show_home_content, 1);
    }

    public ShowHomeContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private ShowHomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is registered for observation and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings only clears flags, so the only effect of this full-pass flag is
                // that hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel maps to the content view model, not to an item view model; unknown ids
        // return false.
        if (BR.pageViewModel == variableId) {
            setPageViewModel((PageViewModel) variable);
        }
        else if (BR.itemViewModel == variableId) {
            setItemViewModel((HomeHeroViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setContentViewModel((ContentViewModel) variable);
        }
        else if (BR.sectionViewModel == variableId) {
            setSectionViewModel((SectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionViewModel(@Nullable app.viewmodels.home.SectionViewModel SectionViewModel) {
        // Stores the value without setting a flag or requesting a rebind, because executeBindings
        // reads none of these variables.
        this.mSectionViewModel = SectionViewModel;
    }
    @Override
    public void setItemViewModel(@Nullable app.viewmodels.home.HomeHeroViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
    }
    @Override
    public void setPageViewModel(@Nullable app.viewmodels.home.PageViewModel PageViewModel) {
        this.mPageViewModel = PageViewModel;
    }
    @Override
    public void setContentViewModel(@Nullable app.viewmodels.content.ContentViewModel ContentViewModel) {
        this.mContentViewModel = ContentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass, and it leaves hasPendingBindings false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
