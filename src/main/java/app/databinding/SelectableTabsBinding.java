/*
 * Binds a view model and a selectable group section to a titled tab strip with a list. The view
 * model is observed in local slot 0 and its page metadata LiveData in slot 1; the section is a
 * plain variable. executeBindings reads the section's title, optional title and item-labels title,
 * shows each text view's visibility flag as whether its text is non-null, and passes the view
 * model, section, tab layout and current page data to a setup adapter for the recycler view.
 * Because the LiveData is re-registered on every pass, a new page data value sets bit 0x2 and
 * reruns that setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ViewBindingAdapters;

import com.cylara.commonui.R;
import com.cylara.commonui.BR;

public class SelectableTabsBinding extends TabsBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tabs container and the tab layout are reachable only by id, at slots 5 and 6.
        sViewsWithIds.put(R.id.selectable_tabs_container, 5);
        sViewsWithIds.put(R.id.selectable_tabs, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectableTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectableTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the view model and slot 1 the page metadata LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.optionalTitleText.setTag(null);
        this.tabLabels.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both the 0xf and 0xc masks, so a full invalidate rebinds the
                // three texts and reruns the setup.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel) variable);
        }
        else if (BR.section == variableId) {
            setComponent((com.cylara.data.model.api.bff.LinksSelectableGroupSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel ViewModel) {
        // Registering slot 0 lets a whole-object change on the view model set bit 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setComponent(@Nullable com.cylara.data.model.api.bff.LinksSelectableGroupSection Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x4 lies in the 0xc mask, so a new section refreshes the three titles as well as
            // rerunning the setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel) object, fieldId);
            case 1 :
                return onPageDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel ViewModel, int fieldId) {
        // Only whole-object notifications count; a single-property change returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageDataChanged(androidx.lifecycle.MutableLiveData<com.cylara.data.model.api.bff.PageData> PageData, int fieldId) {
        // LiveData updates arrive as whole-object changes, setting bit 0x2 so the setup runs again
        // with the new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String componentDataTitle = null;
        java.lang.String componentDataOptionalTitle = null;
        java.lang.String componentDataItemLabelsTitle = null;
        com.cylara.data.model.api.bff.LinksSelectableGroupSection component = mComponent;
        boolean componentDataTitleJavaLangObjectNull = false;
        boolean componentDataOptionalTitleJavaLangObjectNull = false;
        boolean componentDataItemLabelsTitleJavaLangObjectNull = false;
        com.cylara.data.model.api.bff.PageData pageDataGetValue = null;
        androidx.lifecycle.LiveData pageData = null;
        com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel viewModel = mViewModel;
        com.cylara.data.model.api.bff.SelectableComponentList componentData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc means the section changed or everything was invalidated; a change from the
            // view model or page data alone (0x1 or 0x2) skips re-reading the titles, and the
            // title block below is skipped as well.
            if ((dirtyFlags & 0xcL) != 0) {

                if (component != null) {
                    // read component.getData()
                    componentData = component.getData();
                }


                if (componentData != null) {
                    // read component.getData().getItemLabelsTitle()
                    componentDataItemLabelsTitle = componentData.getItemLabelsTitle();
                    // read component.getData().getOptionalTitle()
                    componentDataOptionalTitle = componentData.getOptionalTitle();
                    // read component.getData().getTitle()
                    componentDataTitle = componentData.getTitle();
                }


                // read component.getData().getItemLabelsTitle() != null
                componentDataItemLabelsTitleJavaLangObjectNull = (componentDataItemLabelsTitle) != (null);
                // read component.getData().getOptionalTitle() != null
                componentDataOptionalTitleJavaLangObjectNull = (componentDataOptionalTitle) != (null);
                // read component.getData().getTitle() != null
                componentDataTitleJavaLangObjectNull = (componentDataTitle) != (null);
            }

                // The view model is read on every pass, so the LiveData is fetched from whichever
                // view model is current.
                if (viewModel != null) {
                    // read viewModel.getPageMetaDataLive()
                    pageData = viewModel.getPageMetaDataLive();
                }
                // Re-registering each pass moves observation to the LiveData the view model now
                // returns; with no view model, null is registered.
                updateLiveDataRegistration(1, pageData);


                // If the LiveData holds no value yet, getValue returns null and the setup receives
                // null page data.
                if (pageData != null) {
                    // read viewModel.getPageMetaDataLive().getValue()
                    pageDataGetValue = (com.cylara.data.model.api.bff.PageData) pageData.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xf covers every bit, so the setup is repeated after any change to the view
            // model, page data or section, and after full invalidation.
            com.cylara.commonui.components.ui.bffcomponent.view.selectableshelf.SelectableComponentListBindingAdapter.setupLinksSelectableGroup(this.recyclerView, viewModel, component, this.tabLayout, pageDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: data with a title but no optional title passes true and the title to
            // titleText, and false with null text to optionalTitleText.
            ViewBindingAdapters.setVisible(this.titleText, componentDataTitleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, componentDataTitle);
            ViewBindingAdapters.setVisible(this.optionalTitleText, componentDataOptionalTitleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionalTitleText, componentDataOptionalTitle);
            ViewBindingAdapters.setVisible(this.tabLabels, componentDataItemLabelsTitleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabLabels, componentDataItemLabelsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getPageData()
        flag 2 (0x4L): component
        flag 3 (0x8L): null
    flag mapping end*/
}
