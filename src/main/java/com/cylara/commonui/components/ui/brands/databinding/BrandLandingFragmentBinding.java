/*
 * Connects BrandLandingMobileViewModel's four observable sources to the views. Changes arrive
 * through onFieldChange as dirty bits, and requestRebind schedules executeBindings. That pass
 * reads and clears the bits, registers the sources again under local ids 0 to 3, and pushes their
 * values into the section list, the header views and the included error view. The error view's own
 * pass runs last, after its variable has been set.
 */
package com.cylara.commonui.components.ui.brands.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.bffcomponent.adapter.BffSectionsBindingAdapterKt;
import com.cylara.commonui.components.ui.brands.viewmodel.BrandLandingMobileViewModel;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.data.model.api.bff.PageData;
import com.cylara.data.model.api.bff.Section;

import app.cta.VideoErrorViewModel;
import app.databinding.BffErrorDataViewBinding;
import app.resources3.LayoutResources;
import app.ui.Resolution;
import binding.ImageBindingAdapters;

import java.util.List;

/**
 * Binding of brand_landing_fragment: the app bar with the brand header (the page metadata's logo,
 * or its title where it has none, once loaded, then its headline and description), and the section
 * list that shows the view model's brand sections (app:sections, app:bffViewModel) while the
 * fragment's lifecycle is active.
 */
public class BrandLandingFragmentBinding extends ViewDataBinding {

    /**
     * Describes the one included layout, so that mapBindings creates its child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The error frame (slot 10) holds the included error view, whose binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(10, new String[] {"bff_error_data_view"}, new int[] {11}, new int[] {LayoutResources.bff_error_data_view});
        // Views with ids but no expressions, and their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.offset_container, 4);
        sViewsWithIds.put(R.id.metadata_container, 5);
        sViewsWithIds.put(R.id.brand_landing_logo, 6);
        sViewsWithIds.put(R.id.brand_landing_title, 7);
        sViewsWithIds.put(R.id.brand_landing_headline, 8);
        sViewsWithIds.put(R.id.brand_landing_description, 9);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final FrameLayout offsetContainer;
    @NonNull
    public final RecyclerView sectionsRv;
    @NonNull
    public final View metadataContainer;
    @NonNull
    public final ImageView brandLandingLogo;
    @NonNull
    public final TextView brandLandingTitle;
    @NonNull
    public final TextView brandLandingHeadline;
    @NonNull
    public final TextView brandLandingDescription;
    @NonNull
    public final BffErrorDataViewBinding errorContainer;
    @Bindable
    protected BrandLandingMobileViewModel mViewModel;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.brandSections
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.pageMetaDataLive
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.errorLiveData
    flag mapping end*/

    public BrandLandingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 12 slots: the tagged views, the id
        // views and the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BrandLandingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed sources: brand sections, page metadata, loading and error,
        // which are local ids 0 to 3.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        // Slot 1 has no id entry; it is found by its binding tag, which the next line clears once
        // the view is found.
        this.sectionsRv = (RecyclerView) bindings[1];
        this.sectionsRv.setTag(null);
        this.appBar = (AppBarLayout) bindings[2];
        this.headerContainer = (FrameLayout) bindings[3];
        this.offsetContainer = (FrameLayout) bindings[4];
        this.metadataContainer = (View) bindings[5];
        this.brandLandingLogo = (ImageView) bindings[6];
        this.brandLandingTitle = (TextView) bindings[7];
        this.brandLandingHeadline = (TextView) bindings[8];
        this.brandLandingDescription = (TextView) bindings[9];
        ((View) bindings[10]).setTag(null);
        this.errorContainer = (BffErrorDataViewBinding) bindings[11];
        // Marks the error binding as contained in this one, so that its rebind requests are passed
        // up here instead of scheduling their own.
        setContainedBinding(this.errorContainer);
        setRootTag(root);
        // Sets the bits so that the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the flags with 0x4, the bit that all three masks in executeBindings
            // include: 0x4 & 0x7, 0x4 & 0x1e and 0x4 & 0x26 are all nonzero, so every block runs
            // again.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its full pass runs at executeBindingsOn.
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included error binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return errorContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted; false tells the caller that the id names no variable here.
        // An object of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BrandLandingMobileViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BrandLandingMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in all three masks, so a new view model makes every source be read and
            // registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BrandLandingMobileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData and ObservableBoolean report their changes with BR._all; any other field id is
        // ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Local ids map to dirty bits: 0 (brand sections) to 0x1, 1 (page metadata) to
                // 0x8, 2 (loading) to 0x10, and any other id, here 3 (error), to 0x20. For
                // example, a new error value sets 0x20, and only the third block runs.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : localFieldId == 1 ? 0x8L : localFieldId == 2 ? 0x10L : 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that changes arriving during
            // this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandLandingMobileViewModel viewModel = mViewModel;
        List<Section> viewModelBrandSectionsValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<Section>> viewModelBrandSections = viewModel != null ? viewModel.getBrandSections() : null;
            // Registering again under the same local id drops the observer of the old LiveData
            // when the view model, and with it the LiveData, changes. A null source only
            // unregisters.
            updateLiveDataRegistration(0, viewModelBrandSections);
            if (viewModelBrandSections != null) {
                viewModelBrandSectionsValue = viewModelBrandSections.getValue();
            }
            // This is called even when the sections or the view model are null, so the list is
            // handed nulls before any data arrives.
            BffSectionsBindingAdapterKt.bindSections(this.sectionsRv, viewModelBrandSectionsValue, viewModel);
        }
        // The header depends on both the metadata and the loading flag, so a change to either, or
        // to the view model, reruns this whole block.
        if ((dirtyFlags & 0x1eL) != 0) {
            LiveData<PageData> viewModelPageMetaData = viewModel != null ? viewModel.getPageMetaDataLive() : null;
            updateLiveDataRegistration(1, viewModelPageMetaData);
            PageData page = viewModelPageMetaData != null ? viewModelPageMetaData.getValue() : null;
            updateRegistration(2, viewModel != null ? viewModel.getLoading() : null);
            // For example, with a page and a logo URL and the loading flag true, the logo shows
            // and the title is hidden; with no logo the title shows instead. With the flag false
            // both stay hidden, while the metadata container shows as soon as page is non-null.
            boolean loaded = viewModel != null && viewModel.getLoading().get();
            String logo = page != null ? page.getBrandLandingLogo() : null;
            String title = page != null ? page.getBrandDisplayTitle() : null;
            ImageBindingAdapters.setImage(this.brandLandingLogo, logo, Resolution.MEDIUM);
            // The title doubles as the logo's content description, so screen readers announce the
            // brand when only the logo is shown.
            this.brandLandingLogo.setContentDescription(title);
            TextViewBindingAdapter.setText(this.brandLandingTitle, title);
            TextViewBindingAdapter.setText(this.brandLandingHeadline, page != null ? page.getBrandLandingHeadline() : null);
            TextViewBindingAdapter.setText(this.brandLandingDescription, page != null ? page.getBrandLandingDescription() : null);
            // The metadata block fades in once a page exists and fades out if it becomes null
            // again.
            ViewBindingAdapterKt.setFadeVisibility(this.metadataContainer, page != null);
            ViewBindingAdapterKt.setFadeVisibility(this.brandLandingLogo, logo != null && loaded);
            ViewBindingAdapterKt.setFadeVisibility(this.brandLandingTitle, logo == null && loaded);
        }
        // Only the view model, invalidateAll or a new error value reaches this block.
        if ((dirtyFlags & 0x26L) != 0) {
            MutableLiveData<VideoErrorViewModel> error = viewModel != null ? viewModel.getErrorLiveData() : null;
            updateLiveDataRegistration(3, error);
            // A null error, or no view model, passes null to the error view.
            this.errorContainer.setErrorViewModel(error != null ? error.getValue() : null);
        }
        // Runs the error binding's pending pass in the same frame, after its variable has been
        // set.
        executeBindingsOn(this.errorContainer);
    }
}
