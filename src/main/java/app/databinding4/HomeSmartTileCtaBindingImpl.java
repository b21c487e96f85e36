/*
 * Binds a layout that wraps one included smart tile CTA layout and forwards the page model into
 * it. setPageViewModel raises a dirty bit and requests a rebind; executeBindings then passes the
 * model to the include and runs that include's pending bindings. invalidateAll sets the
 * full-invalidate bit 0x8 and invalidates the include as well.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import app.shows.HomeHeroViewModel;
import app.shows.PageViewModel;

public class HomeSmartTileCtaBindingImpl extends ContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the included show_home_smart_tile_cta at 1; no other view
        // is mapped.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"show_home_smart_tile_cta"},
            new int[] {1},
            new int[] {app.resources3.LayoutResources.show_home_smart_tile_cta});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 include changed, 0x2 page model set, 0x8 full invalidate; -1L stands until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public HomeSmartTileCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeSmartTileCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, the include at id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , null
            , (ShowHomeSmartTileCtaBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.smartTileCtaBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        smartTileCtaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (smartTileCtaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @SuppressWarnings("deprecation")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the page and item models.
        boolean variableSet = true;
        if (BR.pageViewModel == variableId) {
            setPageViewModel((PageViewModel) variable);
        }
        else if (BR.itemViewModel == variableId) {
            setItemViewModel((HomeHeroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable HomeHeroViewModel ItemViewModel) {
        // Only stores the model: it raises no dirty bit and requests no rebind.
        this.mItemViewModel = ItemViewModel;
    }
    @Override
    public void setPageViewModel(@Nullable PageViewModel PageViewModel) {
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            // 0x2 is in mask 0xa, so the next pass hands the new model to the include.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's observers follow the same lifecycle.
        smartTileCtaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSmartTileCtaChanged((ShowHomeSmartTileCtaBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 and returns true only for a whole-object change.
     */
    private boolean onSmartTileCtaChanged(ShowHomeSmartTileCtaBinding smartTileCtaBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageViewModel pageViewModel = mPageViewModel;
        // 0xa: page model set or full invalidate; after setPageViewModel, for example, 0x2 & 0xa
        // is nonzero and the include receives the model.
        if ((dirtyFlags & 0xaL) != 0) {
            this.smartTileCtaBinding.setPageViewModel(pageViewModel);
        }
        // Runs the include's pending bindings on every pass, after it has received the model.
        executeBindingsOn(smartTileCtaBinding);
    }
}
