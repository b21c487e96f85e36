/*
 * Binds a LinksSelectableGroupSection to the tab section header. setCategoryItem stores the
 * section, sets dirty bit 0x1 and requests a rebind; executeBindings reads data.itemLabelsTitle
 * into the title view and shows that view only when the title is non-null. Bit 0x2 is the
 * full-refresh bit set by invalidateAll, and both bits are read and cleared together under this
 * object's lock. The tab strip, its container and the recycler are only located here, and nothing
 * in this class binds data into them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryTabsBindingImpl extends CategoryTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylara.commonui.R.id.selectable_tabs_container, 2);
        sViewsWithIds.put(com.cylara.commonui.R.id.selectable_tabs, 3);
        // These three views are found by id into slots 2 to 4; slots 0 and 1, the root and the
        // title, come from binding tags.
        sViewsWithIds.put(com.cylara.commonui.R.id.categoryItemListRecyclerView, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CategoryTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first pass, which hides the title while no section is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (com.cylara.commonui.BR.categoryItem == variableId) {
            setCategoryItem((com.cylara.data.model.api.bff.LinksSelectableGroupSection) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setCategoryItem(@Nullable com.cylara.data.model.api.bff.LinksSelectableGroupSection CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylara.commonui.BR.categoryItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the constructor passes a count of 0), so a field
        // change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter call during this pass leaves its own bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.cylara.data.model.api.bff.LinksSelectableGroupSection categoryItem = mCategoryItem;
        java.lang.String categoryItemDataItemLabelsTitle = null;
        boolean isTitle = false;
        com.cylara.data.model.api.bff.SelectableComponentList categoryItemData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (categoryItem != null) {
                    // read categoryItem.data
                    categoryItemData = categoryItem.getData();
                }


                if (categoryItemData != null) {
                    // read categoryItem.data.itemLabelsTitle
                    categoryItemDataItemLabelsTitle = categoryItemData.getItemLabelsTitle();
                }


                // read categoryItem.data.itemLabelsTitle != null
                isTitle = (categoryItemDataItemLabelsTitle) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryItemDataItemLabelsTitle);
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.title, isTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
