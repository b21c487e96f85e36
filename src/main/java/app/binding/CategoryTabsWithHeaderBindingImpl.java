/*
 * Binds two sections to one layout. A GroupedContinueScrollSection's data.title fills the header
 * title, and a ContinueScrollSection's data.title fills the tabs title; each title shows only when
 * its section and its title are non-null. Each setter stores its section, sets its own dirty bit
 * (0x1 for the header, 0x2 for the tabs) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings tests 0x5 for the header path and 0x6 for the tabs path, so changing one section
 * leaves the other's views untouched. The recycler, tab strip and container are only located, not
 * bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

public class CategoryTabsWithHeaderBindingImpl extends LoadingContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylara.commonui.R.id.selectable_tabs_container, 3);
        sViewsWithIds.put(com.cylara.commonui.R.id.selectable_tabs, 4);
        // Slots 3 to 5 are found by id; slots 0 to 2 (root, tabs title, header title) come from
        // binding tags, matching the casts in the private constructor.
        sViewsWithIds.put(com.cylara.commonui.R.id.categoryItemListRecyclerView, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CategoryTabsWithHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategoryTabsWithHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabsTitle.setTag(null);
        this.headerTitle.setTag(null);
        setRootTag(root);
        // The first pass hides both titles until sections arrive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x4, because 0x1 and 0x2 belong to the two setters.
                mDirtyFlags = 0x4L;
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
        // Routes by bindable id; any other id returns false without changing state.
        boolean variableSet = true;
        if (com.cylara.commonui.BR.headerItem == variableId) {
            setHeaderItem((com.cylara.data.model.api.bff.GroupedContinueScrollSection) variable);
        }
        else if (com.cylara.commonui.BR.tabsItem == variableId) {
            setTabsItem((com.cylara.data.model.api.bff.ContinueScrollSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable com.cylara.data.model.api.bff.GroupedContinueScrollSection HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylara.commonui.BR.headerItem);
        super.requestRebind();
    }
    @Override
    public void setTabsItem(@Nullable com.cylara.data.model.api.bff.ContinueScrollSection TabsItem) {
        this.mTabsItem = TabsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cylara.commonui.BR.tabsItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so setter calls during the pass
            // raise bits for a later pass.
            mDirtyFlags = 0;
        }
        com.cylara.data.model.api.bff.GroupedContinueScrollSection HeaderItem = mHeaderItem;
        java.lang.String HeaderItemDataTitle = null;
        com.cylara.data.model.api.bff.ContinueScrollSection TabsItem = mTabsItem;
        boolean HeaderItemPresent = false;
        java.lang.String TabsItemDataTitle = null;
        boolean TabsItemPresent = false;
        com.cylara.data.model.api.bff.GroupedContinueScrollSectionData HeaderItemData = null;
        boolean isTabsTitle = false;
        com.cylara.data.model.api.bff.ContinueScrollSectionData TabsItemData = null;
        boolean isHeaderTitle = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (HeaderItem != null) {
                    // read HeaderItem.data
                    HeaderItemData = HeaderItem.getData();
                }


                // read HeaderItem != null
                HeaderItemPresent = (HeaderItem) != (null);
            // Bits 0x40 and 0x20 exist only in the local copy and record whether the header is
            // present; below, they decide whether the title null check runs.
            if((dirtyFlags & 0x5L) != 0) {
                if(HeaderItemPresent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if (HeaderItemData != null) {
                    // read HeaderItem.data.title
                    HeaderItemDataTitle = HeaderItemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read TabsItem != null
                TabsItemPresent = (TabsItem) != (null);
            // Same scheme for the tabs: 0x10 when present, 0x8 when absent.
            if((dirtyFlags & 0x6L) != 0) {
                if(TabsItemPresent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (TabsItem != null) {
                    // read TabsItem.data
                    TabsItemData = TabsItem.getData();
                }


                if (TabsItemData != null) {
                    // read TabsItem.data.title
                    TabsItemDataTitle = TabsItemData.getTitle();
                }
        }

        // Runs only on the present branch, so a missing section never has its title tested.
        if ((dirtyFlags & 0x10L) != 0) {
                // read TabsItem.data.title != null
                isTabsTitle = (TabsItemDataTitle) != (null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read HeaderItem.data.title != null
                isHeaderTitle = (HeaderItemDataTitle) != (null);
        }

        // Folds presence into the result: with no tabs section, the tabs title is hidden whatever
        // the earlier step left.
        if ((dirtyFlags & 0x6L) != 0) {
                // read TabsItem != null ? TabsItem.data.title != null : false
                isTabsTitle = ((TabsItemPresent) ? (isTabsTitle) : (false));
        }
        // Example: a header whose data title is "Top" gives flags 0x1, then 0x41; isHeaderTitle
        // becomes true and survives here, so the header shows "Top". With a null header, 0x20 is
        // set instead, isHeaderTitle stays false, and the view gets null text and is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                // read HeaderItem != null ? HeaderItem.data.title != null : false
                isHeaderTitle = ((HeaderItemPresent) ? (isHeaderTitle) : (false));
        }
        // When only setTabsItem was called, only the tabs views are touched, since 0x2 shares no
        // bit with 0x5.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabsTitle, TabsItemDataTitle);
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.tabsTitle, isTabsTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, HeaderItemDataTitle);
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.headerTitle, isHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
