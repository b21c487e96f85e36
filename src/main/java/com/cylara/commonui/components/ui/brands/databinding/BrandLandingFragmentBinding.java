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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.bffcomponent.adapter.BffSectionsBindingAdapterKt;
import com.cylara.commonui.components.ui.brands.viewmodel.BrandLandingMobileViewModel;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.data.model.api.bff.PageData;
import com.cylara.data.model.api.bff.Section;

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

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
    flag mapping end*/

    public BrandLandingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BrandLandingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BrandLandingMobileViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BrandLandingMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : localFieldId == 1 ? 0x8L : 0x10L;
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
        BrandLandingMobileViewModel viewModel = mViewModel;
        List<Section> viewModelBrandSectionsValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<Section>> viewModelBrandSections = viewModel != null ? viewModel.getBrandSections() : null;
            updateLiveDataRegistration(0, viewModelBrandSections);
            if (viewModelBrandSections != null) {
                viewModelBrandSectionsValue = viewModelBrandSections.getValue();
            }
            BffSectionsBindingAdapterKt.bindSections(this.sectionsRv, viewModelBrandSectionsValue, viewModel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            LiveData<PageData> viewModelPageMetaData = viewModel != null ? viewModel.getPageMetaDataLive() : null;
            updateLiveDataRegistration(1, viewModelPageMetaData);
            PageData page = viewModelPageMetaData != null ? viewModelPageMetaData.getValue() : null;
            updateRegistration(2, viewModel != null ? viewModel.getLoading() : null);
            boolean loaded = viewModel != null && viewModel.getLoading().get();
            String logo = page != null ? page.getBrandLandingLogo() : null;
            String title = page != null ? page.getBrandDisplayTitle() : null;
            ImageBindingAdapters.setImage(this.brandLandingLogo, logo, Resolution.MEDIUM);
            this.brandLandingLogo.setContentDescription(title);
            TextViewBindingAdapter.setText(this.brandLandingTitle, title);
            TextViewBindingAdapter.setText(this.brandLandingHeadline, page != null ? page.getBrandLandingHeadline() : null);
            TextViewBindingAdapter.setText(this.brandLandingDescription, page != null ? page.getBrandLandingDescription() : null);
            ViewBindingAdapterKt.setFadeVisibility(this.metadataContainer, page != null);
            ViewBindingAdapterKt.setFadeVisibility(this.brandLandingLogo, logo != null && loaded);
            ViewBindingAdapterKt.setFadeVisibility(this.brandLandingTitle, logo == null && loaded);
        }
    }
}
