/*
 * Binds the brand landing screen's views to a BrandLandingMobileViewModel. setViewModel and the
 * observable callbacks set bits in mDirtyFlags, and executeBindings later reads the changed values
 * and pushes them into the views. Bits 0x1 to 0x200 each stand for one observed source: page data,
 * the two gradient colours, the error, sections, loading, overlay, load-complete and the view
 * model itself. Bit 0x400 stands for a full refresh. Each group of views is updated only when its
 * mask intersects the dirty bits. Flag updates and the snapshot taken in executeBindings happen
 * under the instance lock. Two included layouts, the loading CTA and the error view, are
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.cylara.commonui.components.ui.brands.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylara.commonui.components.customview.NestedCoordinatorLayout;
import com.cylara.commonui.components.ui.bffcomponent.adapter.BffSectionsBindingAdapterKt;
import com.cylara.commonui.components.ui.brands.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.brands.viewmodel.BrandLandingMobileViewModel;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundTransitionBindingAdapter;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.commonui.widgets.FitSystemWindowFrameLayout;
import com.cylara.data.model.api.bff.PageData;
import com.cylara.data.model.api.bff.Section;

import app.cta.VideoErrorViewModel;

import app.databinding.AuthButtonLoadingBinding;
import app.databinding.BffErrorDataViewBinding;

import app.ui.Resolution;

import binding.ImageBindingAdapters;

import binding.adapters.ViewBindingAdapters;

import java.util.List;

import app.resources3.LayoutResources;

public class BrandLandingFragmentBindingImpl extends BrandLandingFragmentBinding  {

    /**
     * Maps the FrameLayouts at binding indices 8 and 9 to the included layouts stored at indices
     * 10 and 11. 15 is the total size of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression, placed at indices 12 to 14 so the constructor
     * can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(8,
            new String[] {"auth_button_loading_content"},
            new int[] {10},
            new int[] {LayoutResources.auth_button_loading_content});
        sIncludes.setIncludes(9,
            new String[] {"bff_error_data_view"},
            new int[] {11},
            new int[] {LayoutResources.bff_error_data_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_nested_coordinator, 12);
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
    }
    // views
    @NonNull
    private final FitSystemWindowFrameLayout mboundView0;
    @Nullable
    private final AuthButtonLoadingBinding cta;
    @NonNull
    private final FrameLayout error;
    @Nullable
    private final BffErrorDataViewBinding errorContainer;

    public BrandLandingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BrandLandingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable slots. It matches the ids 0 to 9
        // used by onFieldChange and by the update*Registration calls.
        super(bindingComponent, root, 10
            , (AppBarLayout) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[1]
            , (NestedCoordinatorLayout) bindings[12]
            , (RecyclerView) bindings[7]
            , (CollapsingToolbarLayout) bindings[14]
            );
        this.brandLandingDescription.setTag(null);
        this.brandLandingHeadline.setTag(null);
        this.brandLandingLogo.setTag(null);
        this.brandLandingTitle.setTag(null);
        this.loadingContainer.setTag(null);
        this.metadataContainer.setTag(null);
        this.overlayView.setTag(null);
        this.mboundView0 = (FitSystemWindowFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cta = (AuthButtonLoadingBinding) bindings[10];
        // Links the included binding to this one as its container.
        setContainedBinding(this.cta);
        this.error = (FrameLayout) bindings[9];
        this.error.setTag(null);
        this.errorContainer = (BffErrorDataViewBinding) bindings[11];
        setContainedBinding(this.errorContainer);
        this.sectionsList.setTag("brand");
        setRootTag(root);
        // Leaves the dirty flags at 0x400, so the first executeBindings pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every update mask below. A full invalidation therefore rewrites
                // all views, and it is the only case in which cta.setShowLoading(true) runs.
                mDirtyFlags = 1024L;
        }
        // Included bindings keep their own dirty flags and must be invalidated separately.
        this.cta.invalidateAll();
        this.errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because executeBindings also runs the includes.
        if (this.cta.hasPendingBindings()) {
            return true;
        }
        if (this.errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BrandLandingMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BrandLandingMobileViewModel viewModel) {
        // Slot 9 observes the view model object itself. Setting 0x200, which every update mask
        // includes, makes the next pass re-read every source from the new view model. With a null
        // view model, all values fall back to null, false or 0.
        updateRegistration(9, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the includes' LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.cta.setLifecycleOwner(lifecycleOwner);
        this.errorContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when the object was registered, and each handler
        // sets that slot's dirty bit. Returning true makes the base class schedule a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageData((MutableLiveData<PageData>) object, fieldId);
            case 1 :
                return onChangeViewModelGradientTopColor((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorLiveData((MutableLiveData<VideoErrorViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelGradientBottomColor((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSections3((LiveData<List<Section>>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelErrorViewModelCta((VideoErrorViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelOverlayVisible((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLoadComplete((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModel((BrandLandingMobileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageData(MutableLiveData<PageData> ViewModelPageData, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. A notification for a single
        // property id returns false, so no rebind is requested. The same rule holds in every
        // handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradientTopColor(MutableLiveData<Integer> ViewModelGradientTopColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorLiveData(MutableLiveData<VideoErrorViewModel> ViewModelErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradientBottomColor(MutableLiveData<Integer> ViewModelGradientBottomColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSections3(LiveData<List<Section>> ViewModelSections3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is only in mask 0x621. A change in loading therefore re-evaluates
                    // logo and title visibility, but not the texts.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewModelCta(VideoErrorViewModel ViewModelErrorViewModelCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is only in mask 0x644, so a property change on the error view model
                    // rebinds just the error include.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisible(MutableLiveData<Boolean> ViewModelOverlayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadComplete(MutableLiveData<Boolean> ViewModelLoadComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BrandLandingMobileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandLandingMobileViewModel viewModel = mViewModel;
        float viewModelLogoMarginTop = 0;
        String viewModelPageDataLogo = null;
        String viewModelPageDataBrandTitle = null;
        String viewModelPageDataDescription = null;
        String viewModelPageDataHeadline = null;
        boolean viewModelPageDataNonNull = false;
        boolean viewModelPageDataLogoNonNull = false;
        boolean viewModelPageDataLogoNull = false;
        int viewModelGradientTopColor = 0;
        int viewModelGradientBottomColor = 0;
        VideoErrorViewModel viewModelErrorViewModelCta = null;
        List<Section> viewModelSections3Value = null;
        boolean viewModelOverlayVisibleValue = false;
        boolean viewModelLoadCompleteInverted = false;
        boolean viewModelLoadingGet = false;
        boolean logoVisible = false;
        boolean titleVisible = false;

        // 0x7ff covers the eleven stored bits. The higher bits, 0x800 to 0x10000, are set only in
        // the local copy during this pass and never written back to mDirtyFlags.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x621 means page data, loading, view model or full refresh. Page data is re-read
            // even when only loading changed, because the presence of a logo decides whether the
            // loading flag controls the logo or the title.
            if ((dirtyFlags & 0x621L) != 0) {
                LiveData<PageData> viewModelPageData = null;
                if (viewModel != null) {
                    // read viewModel.getPageData()
                    viewModelPageData = viewModel.getPageData();
                }
                // Re-registering slot 0 on each pass moves the observer to whatever LiveData the
                // current view model returns. A null LiveData drops the observation.
                updateLiveDataRegistration(0, viewModelPageData);

                PageData viewModelPageDataGetValue = null;
                if (viewModelPageData != null) {
                    // read viewModel.getPageData().getValue()
                    viewModelPageDataGetValue = viewModelPageData.getValue();
                }

                // 0x601 leaves out loading. Texts, the headline margin and metadata visibility are
                // therefore recomputed only for page data, view model or a full refresh.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelPageDataGetValue != null) {
                        viewModelPageDataBrandTitle = viewModelPageDataGetValue.getBrandDisplayTitle();
                        viewModelPageDataDescription = viewModelPageDataGetValue.getBrandLandingDescription();
                        viewModelPageDataHeadline = viewModelPageDataGetValue.getBrandLandingHeadline();
                    }
                    viewModelPageDataNonNull = (viewModelPageDataGetValue) != (null);
                }

                if (viewModelPageDataGetValue != null) {
                    viewModelPageDataLogo = viewModelPageDataGetValue.getBrandLandingLogo();
                }
                viewModelPageDataLogoNonNull = (viewModelPageDataLogo) != (null);
                viewModelPageDataLogoNull = (viewModelPageDataLogo) == (null);

                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelPageDataLogoNonNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x621L) != 0) {
                    // logoNonNull and logoNull are exact opposites. A present logo sets 0x4000 and
                    // 0x8000, and a missing one sets 0x2000 and 0x10000. Whenever this block runs,
                    // one of 0x4000 or 0x10000 is set, so the loading read gated by 0x14000 below
                    // runs with it.
                    if (viewModelPageDataLogoNonNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x621L) != 0) {
                    if (viewModelPageDataLogoNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                if ((dirtyFlags & 0x601L) != 0) {
                    // the headline margin depends on whether a logo is shown above it
                    viewModelLogoMarginTop = brandLandingHeadline.getResources().getDimension(viewModelPageDataLogoNonNull ? R.dimen.brand_landing_metadata_logo_margin_top : R.dimen.brand_landing_metadata_fallback_margin_top);
                }
            }

            // 0x60a means either gradient colour, the view model or a full refresh. Both colours
            // are re-read together because setGradientColors takes them as a pair.
            if ((dirtyFlags & 0x60aL) != 0) {
                LiveData<Integer> viewModelGradientTopColorLiveData = null;
                LiveData<Integer> viewModelGradientBottomColorLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getGradientTopColor()
                    viewModelGradientTopColorLiveData = viewModel.getGradientTopColor();
                    // read viewModel.getGradientBottomColor()
                    viewModelGradientBottomColorLiveData = viewModel.getGradientBottomColor();
                }
                updateLiveDataRegistration(1, viewModelGradientTopColorLiveData);
                updateLiveDataRegistration(3, viewModelGradientBottomColorLiveData);
                // safeUnbox turns a missing LiveData or a null value into 0.
                viewModelGradientTopColor = ViewDataBinding.safeUnbox(viewModelGradientTopColorLiveData != null ? viewModelGradientTopColorLiveData.getValue() : null);
                viewModelGradientBottomColor = ViewDataBinding.safeUnbox(viewModelGradientBottomColorLiveData != null ? viewModelGradientBottomColorLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x644L) != 0) {
                LiveData<VideoErrorViewModel> viewModelErrorLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getErrorLiveData()
                    viewModelErrorLiveData = viewModel.getErrorLiveData();
                }
                updateLiveDataRegistration(2, viewModelErrorLiveData);

                if (viewModelErrorLiveData != null) {
                    // read viewModel.getErrorLiveData().getValue()
                    viewModelErrorViewModelCta = viewModelErrorLiveData.getValue();
                }
                // Slot 6 observes the error view model itself, so its property changes (bit 0x40)
                // re-run this block and hand the view model to the error include again.
                updateRegistration(6, viewModelErrorViewModelCta);
            }

            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<List<Section>> viewModelSections3 = null;
                if (viewModel != null) {
                    // read viewModel.getSections3()
                    viewModelSections3 = viewModel.getSections3();
                }
                updateLiveDataRegistration(4, viewModelSections3);

                if (viewModelSections3 != null) {
                    // read viewModel.getSections3().getValue()
                    viewModelSections3Value = viewModelSections3.getValue();
                }
            }

            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> viewModelOverlayVisible = null;
                if (viewModel != null) {
                    // read viewModel.getOverlayVisible()
                    viewModelOverlayVisible = viewModel.getOverlayVisible();
                }
                updateLiveDataRegistration(7, viewModelOverlayVisible);
                // A missing or null value counts as false, which hides the overlay.
                viewModelOverlayVisibleValue = ViewDataBinding.safeUnbox(viewModelOverlayVisible != null ? viewModelOverlayVisible.getValue() : null);
            }

            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<Boolean> viewModelLoadComplete = null;
                if (viewModel != null) {
                    // read viewModel.getLoadComplete()
                    viewModelLoadComplete = viewModel.getLoadComplete();
                }
                updateLiveDataRegistration(8, viewModelLoadComplete);
                // read !viewModel.getLoadComplete().getValue()
                viewModelLoadCompleteInverted = !ViewDataBinding.safeUnbox(viewModelLoadComplete != null ? viewModelLoadComplete.getValue() : null);
            }
        }

        // Example: page data arrives with no logo while loading is true. Bit 0x1 hits mask 0x621,
        // the logo is null so 0x10000 is set, and loading is read as true. Below, titleVisible
        // then becomes true and logoVisible false.
        if ((dirtyFlags & 0x14000L) != 0) {
            ObservableBoolean viewModelLoading = null;
            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }
            updateRegistration(5, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.getLoading().get()
                viewModelLoadingGet = viewModelLoading.get();
            }
        }

        if ((dirtyFlags & 0x621L) != 0) {
            // Logo and title are each shown only when loading is true and the logo check selects
            // them. With loading false, both are hidden.
            logoVisible = viewModelPageDataLogoNonNull ? viewModelLoadingGet : false;
            titleVisible = viewModelPageDataLogoNull ? viewModelLoadingGet : false;
        }

        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.brandLandingDescription, viewModelPageDataDescription);
            ViewBindingAdapters.setLayoutMarginTop(this.brandLandingHeadline, viewModelLogoMarginTop);
            TextViewBindingAdapter.setText(this.brandLandingHeadline, viewModelPageDataHeadline);
            ImageBindingAdapters.setImage(this.brandLandingLogo, viewModelPageDataLogo, Resolution.MEDIUM);
            TextViewBindingAdapter.setText(this.brandLandingTitle, viewModelPageDataBrandTitle);
            ViewBindingAdapterKt.setFadeVisibility(this.metadataContainer, viewModelPageDataNonNull);
            // contentDescription exists from API level 4, so older runtimes skip it. The brand
            // title is used as the logo's description.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.brandLandingLogo.setContentDescription(viewModelPageDataBrandTitle);
            }
        }
        if ((dirtyFlags & 0x621L) != 0) {
            ViewBindingAdapterKt.setFadeVisibility(this.brandLandingLogo, logoVisible);
            ViewBindingAdapterKt.setFadeVisibility(this.brandLandingTitle, titleVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewBindingAdapterKt.setFadeVisibility(this.loadingContainer, viewModelLoadCompleteInverted);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindingAdapterKt.setFadeVisibility(this.overlayView, viewModelOverlayVisibleValue);
        }
        if ((dirtyFlags & 0x60aL) != 0) {
            // The bottom colour is passed before the top colour.
            GradientBackgroundTransitionBindingAdapter.setGradientColors(this.mboundView0, viewModelGradientBottomColor, viewModelGradientTopColor);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Applied only on a full invalidation (0x400), because no observed value drives it.
            this.cta.setShowLoading(true);
        }
        if ((dirtyFlags & 0x644L) != 0) {
            this.errorContainer.setErrorViewModel(viewModelErrorViewModelCta);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The sections list is passed to the shared sections adapter together with the view
            // model.
            BffSectionsBindingAdapterKt.bindSections(this.sectionsList, viewModelSections3Value, viewModel);
        }
        // Runs the includes' own pending bindings after this pass has pushed new values into them.
        executeBindingsOn(this.cta);
        executeBindingsOn(this.errorContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
