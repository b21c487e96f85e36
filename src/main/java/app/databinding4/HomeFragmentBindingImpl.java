/*
 * Binds the home screen layout to five view models and pushes their values into its views and four
 * included layouts. Setters and observed LiveData or Observable fields only raise bits in
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under the
 * lock, re-reads only the values whose bits are set, re-registers observers on whatever LiveData
 * the current models return, and writes the results to views. The included bindings get their
 * variables in that pass and then run their own pending bindings, so the parent's work comes
 * first. invalidateAll sets the one bit that every mask contains, forcing a full rebind.
 */
package app.databinding4;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylara.commonui.components.customview.NestedCoordinatorLayout;
import com.cylara.commonui.components.ui.main.helper.GradientBackground;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundTransitionBindingAdapter;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.commonui.widgets.ThreeDotLoadingView;
import com.cylara.data.model.api.bff.Section;

import bindings.SectionBindingAdapters;
import app.cta.ContentViewModel;
import app.cta.DetailViewModel;
import app.cta.VideoErrorViewModel;
import app.images.ImageBindingAdapters;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.shows.HomeHeroViewModel;
import app.shows.PageViewModel;
import app.shows.SectionViewModel;
import app.ui.Resolution;

import java.util.List;

/**
 * Concrete binding for the home layout; the view fields and the m-prefixed model fields it assigns
 * are declared in ShowDetailBinding.
 */
public class HomeFragmentBindingImpl extends ShowDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, one per entry in the array mapBindings returns; the root at index 0 holds
        // the toolbar and error-data includes at slots 11 and 12, and the layout at index 5 holds
        // the CTA hero and smart tile includes at slots 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"show_home_toolbar", "error_data_view"},
            new int[] {11, 12},
            new int[] {app.resources3.LayoutResources.show_home_toolbar,
                app.resources3.LayoutResources.error_data_view});
        sIncludes.setIncludes(5, 
            new String[] {"show_home_cta_hero", "show_home_smart_tile"},
            new int[] {9, 10},
            new int[] {app.resources3.LayoutResources.show_home_cta_hero,
                app.resources3.LayoutResources.show_home_smart_tile});
        // Views that carry an id but no binding expression still get fixed slots, 13 to 15, so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylara.commonui.R.id.empty_view, 13);
        sViewsWithIds.put(com.cylara.commonui.R.id.app_bar, 14);
        sViewsWithIds.put(com.cylara.commonui.R.id.toolbar_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.view.View footerView;
    /**
     * One bit per observed slot (0x1 to 0x2000, matching local field ids 0 to 13 in
     * onFieldChange), one per bound variable (0x4000 to 0x40000), and 0x80000 for a full
     * invalidate; read and written only inside synchronized(this), and -1L marks everything dirty
     * until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;
    /**
     * Included binding taken from slot 12, the error_data_view include, and held here rather than
     * in the superclass.
     */
    @Nullable
    private final HeaderBinding smartTileBinding;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 16-entry array indexed by the slots
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of local observable slots, ids 0 to 13 in onFieldChange; three
        // superclass view parameters receive null.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , null
            , (com.cylara.commonui.components.customview.NestedCoordinatorLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , null
            , (android.view.View) bindings[3]
            , (ShowHomeCtaHeroBinding) bindings[9]
            , null
            , (com.cylara.commonui.widgets.ThreeDotLoadingView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ShowHomeToolbarBinding) bindings[11]
            , (ContentBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            );
        // Views found through their inflation tags have those tags cleared once mapped; the list
        // instead gets the fixed tag showHome.
        this.coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.spacer.setTag(null);
        // setContainedBinding links each include to this binding so that its changes and rebinds
        // go through the parent.
        setContainedBinding(this.heroBinding);
        this.loadingView.setTag(null);
        // Must be assigned before setContainedBinding and before invalidateAll, which calls into
        // it.
        this.smartTileBinding = (HeaderBinding) bindings[12];
        setContainedBinding(this.smartTileBinding);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.footerView = (android.view.View) bindings[7];
        this.footerView.setTag(null);
        this.bottomDivider.setTag(null);
        this.recyclerView.setTag("showHome");
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.contentBinding);
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80000 is in every mask tested by executeBindings, so
                // this one bit already covers all the others.
                dirtyFlags = 0x80000L;
        }
        // The includes are invalidated too, since executeBindings only runs whatever bindings they
        // have pending.
        heroBinding.invalidateAll();
        contentBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        smartTileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include in turn; any one with work pending is
        // enough to return true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (heroBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (smartTileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @SuppressWarnings("deprecation")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout has no variable for, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.detailViewModel == variableId) {
            setDetailViewModel((DetailViewModel) variable);
        }
        else if (BR.pageViewModel == variableId) {
            setPageViewModel((PageViewModel) variable);
        }
        else if (BR.itemViewModel == variableId) {
            setItemViewModel((HomeHeroViewModel) variable);
        }
        else if (BR.contentViewModel == variableId) {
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
    public void setDetailViewModel(@Nullable DetailViewModel DetailViewModel) {
        // Every setter keeps the same order: store the model, raise its bit under the lock, notify
        // property listeners, then schedule a rebind; no view is touched until executeBindings.
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            // 0x4000 drives the section list, through mask 0x84002.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }
    @Override
    public void setPageViewModel(@Nullable PageViewModel PageViewModel) {
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            // 0x8000 only reaches contentBinding.setPageViewModel, through mask 0x88000.
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.pageViewModel);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable HomeHeroViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x10000 refreshes count, badge, title, the gradient event and both includes that
            // take the item model.
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    @Override
    public void setContentViewModel(@Nullable ContentViewModel ContentViewModel) {
        this.mContentViewModel = ContentViewModel;
        synchronized(this) {
            // 0x20000 re-reads loading for the loader, list and footer and passes the model on to
            // the toolbar.
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.contentViewModel);
        super.requestRebind();
    }
    @Override
    public void setSectionViewModel(@Nullable SectionViewModel SectionViewModel) {
        this.mSectionViewModel = SectionViewModel;
        synchronized(this) {
            // 0x40000 re-reads the gradient and error state and passes the model to the toolbar
            // and the error model to smartTileBinding.
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.sectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so the LiveData they observe follows the same lifecycle as
        // this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        heroBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        smartTileBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration; each
        // handler marks its bit only for a whole-object change (BR._all) and returns true so a
        // rebind is requested, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.cylara.data.model.api.bff.Section>>) object, fieldId);
            case 2 :
                return onSmartTileChanged((HeaderBinding) object, fieldId);
            case 3 :
                return onToolbarChanged((ShowHomeToolbarBinding) object, fieldId);
            case 4 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onGradientChanged((androidx.lifecycle.LiveData<com.cylara.commonui.components.ui.main.helper.GradientBackground>) object, fieldId);
            case 7 :
                return onBadgeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onDetailChanged((androidx.lifecycle.MutableLiveData<VideoErrorViewModel>) object, fieldId);
            case 9 :
                return onCtaHeroChanged((ShowHomeCtaHeroBinding) object, fieldId);
            case 10 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onObservableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onHeroChanged((VideoErrorViewModel) object, fieldId);
            case 13 :
                return onErrorChanged((ContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1; each handler below uses the next power of two for the next slot, up
     * to slot 13 at 0x2000.
     */
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.cylara.data.model.api.bff.Section>> DetailViewModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartTileChanged(HeaderBinding smartTileBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(ShowHomeToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> PageViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onGradientChanged(androidx.lifecycle.LiveData<com.cylara.commonui.components.ui.main.helper.GradientBackground> SectionViewModelGradientEventBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> PageViewModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(androidx.lifecycle.MutableLiveData<VideoErrorViewModel> DetailViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCtaHeroChanged(ShowHomeCtaHeroBinding ctaHeroBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> HomeHeroViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableChanged(androidx.databinding.ObservableBoolean VideoErrorViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeroChanged(VideoErrorViewModel errorViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(ContentBinding contentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits
        // and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Models are read once into locals so the whole pass uses the same references.
        DetailViewModel detailViewModel = mDetailViewModel;
        PageViewModel pageViewModel = mPageViewModel;
        HomeHeroViewModel itemViewModel = mItemViewModel;
        ContentViewModel contentViewModel = mContentViewModel;
        SectionViewModel sectionViewModel = mSectionViewModel;
        // Defaults apply when a model or its LiveData is null: a null list and title, zero count
        // and badge, and false flags.
        List<Section> detailViewModelListGetValue = null;
        int itemViewModelCountGetValue = 0;
        int itemViewModelBadgeGetValue = 0;
        String homeHeroViewModelTitleGetValue = null;
        boolean contentViewModelStateNotLoading = false;
        boolean contentViewModelLoadingGetValue = false;
        boolean contentViewModelNotLoading = false;
        int importantForAccessibility = 0;
        GradientBackgroundEvent sectionViewModelGradientEvent = null;
        GradientBackground viewModelGradientEventBackgroundGetValue = null;
        VideoErrorViewModel videoErrorViewModel = null;

        // 0x84002: the detail model was replaced, its list LiveData changed, or a full invalidate.
        if ((dirtyFlags & 0x84002L) != 0) {
                LiveData<List<Section>> detailViewModelList = null;
                if (detailViewModel != null) {
                    detailViewModelList = detailViewModel.getList();
                }
                // Called even when the LiveData is null, so slot 1 stops observing the list of a
                // previous detail model.
                updateLiveDataRegistration(1, detailViewModelList);

                if (detailViewModelList != null) {
                    detailViewModelListGetValue = detailViewModelList.getValue();
                }
        }
        if ((dirtyFlags & 0xd0490L) != 0) {
            // Section changes are included here because bindGradientBackground below takes count
            // and badge together with the section's gradient event.
            if ((dirtyFlags & 0xd0090L) != 0) {
                LiveData<Integer> itemViewModelCount = null;
                LiveData<Integer> itemViewModelBadge = null;
                if (itemViewModel != null) {
                    itemViewModelCount = itemViewModel.getCount();
                    itemViewModelBadge = itemViewModel.getBadge();
                }
                updateLiveDataRegistration(4, itemViewModelCount);
                updateLiveDataRegistration(7, itemViewModelBadge);

                Integer itemViewModelCountValue = itemViewModelCount != null ? itemViewModelCount.getValue() : null;
                Integer itemViewModelBadgeValue = itemViewModelBadge != null ? itemViewModelBadge.getValue() : null;
                // safeUnbox turns a missing value into 0; an item model whose count LiveData holds
                // null gives the gradient binding a count of 0.
                itemViewModelCountGetValue = ViewDataBinding.safeUnbox(itemViewModelCountValue);
                itemViewModelBadgeGetValue = ViewDataBinding.safeUnbox(itemViewModelBadgeValue);
            }
            // 0x90400: the item model, its title LiveData, or a full invalidate.
            if ((dirtyFlags & 0x90400L) != 0) {
                LiveData<String> itemViewModelTitle = null;
                if (itemViewModel != null) {
                    itemViewModelTitle = itemViewModel.getTitle();
                }
                updateLiveDataRegistration(10, itemViewModelTitle);

                if (itemViewModelTitle != null) {
                    homeHeroViewModelTitleGetValue = itemViewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xa0021L) != 0) {
            if ((dirtyFlags & 0xa0001L) != 0) {
                LiveData<Boolean> contentViewModelState = null;
                if (contentViewModel != null) {
                    contentViewModelState = contentViewModel.getLoading();
                }
                // Slot 0 and slot 5 both observe the LiveData from getLoading, one feeding the
                // footer and the other the loader and list.
                updateLiveDataRegistration(0, contentViewModelState);

                // A null value unboxes to false, so the footer flag becomes true whenever loading
                // is false or absent.
                contentViewModelStateNotLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(contentViewModelState != null
                        ? contentViewModelState.getValue() : null)));
            }
            if ((dirtyFlags & 0xa0020L) != 0) {
                LiveData<Boolean> contentViewModelLoading = null;
                if (contentViewModel != null) {
                    contentViewModelLoading = contentViewModel.getLoading();
                }
                updateLiveDataRegistration(5, contentViewModelLoading);

                contentViewModelLoadingGetValue = ViewDataBinding.safeUnbox(contentViewModelLoading != null ? contentViewModelLoading.getValue() : null);
                // With no content model, loading is false. The loader then gets false and the list
                // gets true.
                contentViewModelNotLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!contentViewModelLoadingGetValue));
            }
        }
        // The outer mask is the union of the gradient-event mask 0xd00d0 and the error mask
        // 0xc1900.
        if ((dirtyFlags & 0xd19d0L) != 0) {
            if ((dirtyFlags & 0xd00d0L) != 0) {
                // The gradient event is fetched for count or badge changes as well, since
                // bindGradientBackground needs it in the same call.
                if (sectionViewModel != null) {
                    sectionViewModelGradientEvent = sectionViewModel.getGradientEvent();
                }
                // Only the background's own bit, the section model or a full invalidate re-read
                // the background; when the mask misses it stays null, and its binding below is
                // skipped by the same mask.
                if ((dirtyFlags & 0xc0040L) != 0) {
                    LiveData<GradientBackground> sectionViewModelGradientEventBackground = null;
                    if (sectionViewModelGradientEvent != null) {
                        sectionViewModelGradientEventBackground = sectionViewModelGradientEvent.getBackground();
                    }
                    updateLiveDataRegistration(6, sectionViewModelGradientEventBackground);

                    if (sectionViewModelGradientEventBackground != null) {
                        viewModelGradientEventBackgroundGetValue = sectionViewModelGradientEventBackground.getValue();
                    }
                }
            }
            // 0xc1900: the error LiveData (0x100), the error model itself (0x1000), its visible
            // flag (0x800), the section model, or a full invalidate.
            long errorViewModelFlags = dirtyFlags & 0xc1900L;
            if (errorViewModelFlags != 0) {
                LiveData<VideoErrorViewModel> sectionViewModelErrorViewModel = null;
                if (sectionViewModel != null) {
                    sectionViewModelErrorViewModel = sectionViewModel.getErrorViewModel();
                }
                // Three registrations chain downward: the error LiveData at slot 8, the model it
                // holds at slot 12 and that model's visible ObservableBoolean at slot 11, so a
                // change at any level comes back here.
                updateLiveDataRegistration(8, sectionViewModelErrorViewModel);

                if (sectionViewModelErrorViewModel != null) {
                    videoErrorViewModel = sectionViewModelErrorViewModel.getValue();
                }
                updateRegistration(12, videoErrorViewModel);

                ObservableBoolean videoErrorViewModelVisible = null;
                if (videoErrorViewModel != null) {
                    videoErrorViewModelVisible = videoErrorViewModel.visible;
                }
                updateRegistration(11, videoErrorViewModelVisible);

                // With no error model or no visible field, the error counts as hidden.
                boolean videoErrorViewModelVisibleGet = false;
                if (videoErrorViewModelVisible != null) {
                    videoErrorViewModelVisibleGet = videoErrorViewModelVisible.get();
                }
                if (errorViewModelFlags != 0) {
                    if (videoErrorViewModelVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // while the error view is shown, the coordinator's descendants are hidden from accessibility
                Resources resources;
                int accessibilityMode;
                if (videoErrorViewModelVisibleGet) {
                    resources = this.coordinatorLayout.getResources();
                    accessibilityMode = R.integer.accessibility_no_hide_descendants;
                }
                else {
                    resources = this.coordinatorLayout.getResources();
                    accessibilityMode = R.integer.accessibility_no;
                }
                // The mode is an integer resource read through the coordinator's resources.
                importantForAccessibility = resources.getInteger(accessibilityMode);
            }
        }

        // setImportantForAccessibility exists only from API 16, hence the SDK check.
        if (((dirtyFlags & 0xc1900L) != 0) && ViewDataBinding.getBuildSdkInt() >= 16) {
            this.coordinatorLayout.setImportantForAccessibility(importantForAccessibility);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Runs only on a full invalidate: the flag is a constant, so later passes skip it.
            ImageBindingAdapters.setImageFlag((ImageView) this.spacer, true);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            // Both includes that take the item model get it on item change or full invalidate;
            // their own passes run at the end.
            this.heroBinding.setViewModel(itemViewModel);
            this.contentBinding.setItemViewModel(itemViewModel);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {
            // Loader and list show opposite states: with loading true the loader is shown and
            // animating and the list is hidden, and with false or null the reverse.
            ViewBindingAdapterKt.setVisible(this.loadingView, contentViewModelLoadingGetValue);
            ThreeDotLoadingView.setAnimating(this.loadingView, contentViewModelLoadingGetValue);
            ViewBindingAdapterKt.setVisible(this.recyclerView, contentViewModelNotLoading);
        }
        if ((dirtyFlags & 0xc1100L) != 0) {
            // Unlike the accessibility mask, this one lacks 0x800, so a flip of the visible flag
            // alone does not pass the error model again.
            this.smartTileBinding.setErrorViewModel(videoErrorViewModel);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // 0xc0040 matches the mask under which the background was read above, so the value
            // passed here is fresh.
            GradientBackgroundTransitionBindingAdapter.bindTransitionBackgroundOnGradientChange(this.contentFrame, viewModelGradientEventBackgroundGetValue);
        }
        if ((dirtyFlags & 0xd0090L) != 0) {
            // Same mask as the fetch of count, badge and gradient event, so all three arguments
            // are current.
            GradientBackgroundTransitionBindingAdapter.bindGradientBackground(this.contentFrame, sectionViewModelGradientEvent, true, itemViewModelCountGetValue, itemViewModelBadgeGetValue);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            ViewBindingAdapterKt.setVisible(this.footerView, contentViewModelStateNotLoading);
        }
        if ((dirtyFlags & 0x90400L) != 0) {
            // The title value goes to bindImageWithOnError with Resolution.MEDIUM; it is null when
            // the item model or its title is missing.
            ImageBindingAdapters.bindImageWithOnError((ImageView) this.bottomDivider, homeHeroViewModelTitleGetValue, Resolution.MEDIUM);
        }
        if ((dirtyFlags & 0x84002L) != 0) {
            // Receives null when there is no detail model or the list holds no value.
            SectionBindingAdapters.bindSectionList(this.recyclerView, detailViewModelListGetValue);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            // The toolbar gets each model only when that model changed or on a full invalidate.
            this.toolbarBinding.setContentViewModel(contentViewModel);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.toolbarBinding.setSectionViewModel(sectionViewModel);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            this.contentBinding.setPageViewModel(pageViewModel);
        }
        // Includes run after the parent has pushed values into them, so their new variables are
        // bound in this same pass.
        executeBindingsOn(heroBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(smartTileBinding);
    }
}
