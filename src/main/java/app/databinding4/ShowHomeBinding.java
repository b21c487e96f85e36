/*
 * Binds a screen layout with four included sub-layouts to five view models, so that LiveData and
 * observable values show up in the views. Setters and change callbacks only set bits in a shared
 * dirty mask under the object's lock and ask for a rebind. executeBindings later takes and clears
 * that mask, reads only the sources whose bits are set, and re-registers the LiveData it observes
 * in fourteen numbered slots. It then pushes the results into views through binding adapters and
 * into the included bindings, and runs the included bindings last. The included bindings follow
 * this binding's invalidation, lifecycle owner and pending-binding checks.
 */
package app.databinding4;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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
import com.cylara.commonui.widgets.RightCropImageView;
import com.cylara.commonui.widgets.ThreeDotLoadingView;
import com.cylara.data.model.api.bff.Section;

import java.util.List;

import app.cta.VideoErrorViewModel;
import app.detail.ContentViewModel;
import app.detail.DetailViewModel;
import app.image.ImageBindingAdapters;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.resources3.LayoutResources;
import app.section.HomeHeroViewModel;
import app.section.PageViewModel;
import app.section.SectionViewModel;
import app.ui.Resolution;
import bindings.SectionBindingAdapters;

public class ShowHomeBinding extends ShowDetailBinding {

    /**
     * Describes which layouts are included and where: the root at index 0 holds the includes at
     * indices 10 and 11, and the container at index 4 holds those at 8 and 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots (12 to 15) in the bindings
     * array, so mapBindings can still find those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x2000 stand for observed slots 0 to 13, bits 0x4000 to 0x40000 for the five
     * variables in setVariable order, and 0x80000 for a full refresh. It starts as -1 (every bit
     * set) until the constructor's invalidateAll replaces it with 0x80000.
     */
    private long mDirtyFlags = -1L;
    /**
     * The view at bindings index 6, whose visibility follows the content loading flag; it is kept
     * here because the parent constructor does not receive it.
     */
    @NonNull
    private final View mContentView;

    static {
        // 16 is the size of the bindings array; it must match the count passed to mapBindings and
        // cover the highest index used, 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"show_home_toolbar", "error_data_view"}, new int[] {10, 11}, new int[] {LayoutResources.show_home_toolbar, LayoutResources.error_data_view});
        sIncludes.setIncludes(4, new String[] {"show_home_cta_hero", "show_home_smart_tile"}, new int[] {8, 9}, new int[] {LayoutResources.show_home_cta_hero, LayoutResources.show_home_smart_tile});
        // Filled once when the class loads and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_top_view, 12);
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.loading_container, 15);
    }

    public ShowHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 16 slots that is indexed by
        // the numbers used in sIncludes, sViewsWithIds and the layout's tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ShowHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching ids 0 to 13 in onFieldChange. The array
        // casts must agree with the layout, or a ClassCastException is thrown here. The null fills
        // a view that this layout does not have.
        super(bindingComponent, root, 14
                , (AppBarLayout) bindings[13]
                , (FrameLayout) bindings[1]
                , (NestedCoordinatorLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , null
                , (HeaderBinding) bindings[11]
                , (View) bindings[12]
                , (HomeHeroBinding) bindings[8]
                , (FrameLayout) bindings[15]
                , (ThreeDotLoadingView) bindings[7]
                , (View) bindings[2]
                , (RecyclerView) bindings[5]
                , (ShowHomeToolbarBinding) bindings[10]
                , (ContentBinding) bindings[9]
                , (ConstraintLayout) bindings[4]
                , (CollapsingToolbarLayout) bindings[14]
        );
        // Tags used to locate views during mapping are cleared once the views are captured in
        // fields.
        this.bannerContainer.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Attaching an included binding makes it a child of this one, so it shares this binding's
        // rebind and lifecycle handling.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.heroBinding);
        this.loadingView.setTag(null);
        // Captured before its tag is cleared on the next line, like the other views.
        this.mContentView = (View) bindings[6];
        this.mContentView.setTag(null);
        this.bottomDivider.setTag(null);
        // Unlike the others, this tag is replaced with a fixed string instead of being cleared, so
        // code that reads the RecyclerView's tag sees "showHome".
        this.recyclerView.setTag("showHome");
        this.setContainedBinding(this.toolbarBinding);
        this.setContainedBinding(this.contentBinding);
        this.headerLayout.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of the mask is locked; the included bindings are checked outside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Any included binding with work pending also counts, so callers that wait for this method
        // to return false get a fully bound screen.
        if (this.heroBinding.hasPendingBindings()) return true;
        if (this.contentBinding.hasPendingBindings()) return true;
        if (this.toolbarBinding.hasPendingBindings()) return true;
        if (this.headerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: any bits pending for single sources are replaced, since
            // 0x80000 alone passes every mask tested in executeBindings.
            mDirtyFlags = 0x80000L;
        }
        // Each included binding is invalidated too, so a full refresh reaches all four
        // sub-layouts.
        this.heroBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was ignored. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (BR.detailViewModel == variableId) {
            setDetailViewModel((DetailViewModel) variable);
        } else if (BR.pageViewModel == variableId) {
            setPageViewModel((PageViewModel) variable);
        } else if (BR.itemViewModel == variableId) {
            setItemViewModel((HomeHeroViewModel) variable);
        } else if (BR.contentViewModel == variableId) {
            setContentViewModel((ContentViewModel) variable);
        } else if (BR.sectionViewModel == variableId) {
            setSectionViewModel((SectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable DetailViewModel detailViewModel) {
        // Each setter follows the same order: store the reference, set its dirty bit under the
        // lock, notify listeners of the property, then schedule a rebind. The new value is read
        // only in the next executeBindings, not here.
        this.detailViewModel = detailViewModel;
        synchronized (this) {
            // 0x4000 feeds the CTA list mask 0x84002.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    public void setPageViewModel(@Nullable PageViewModel pageViewModel) {
        this.pageViewModel = pageViewModel;
        synchronized (this) {
            // 0x8000 only drives the page view model handed to the content include (mask 0x88000).
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.pageViewModel);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable HomeHeroViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            // 0x10000 appears in the toolbar/tile, title, gradient event and hero masks, so
            // changing the item view model refreshes all of them.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    public void setContentViewModel(@Nullable ContentViewModel contentViewModel) {
        this.contentViewModel = contentViewModel;
        synchronized (this) {
            // 0x20000 drives the two loading flags and the toolbar's content view model.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.contentViewModel);
        super.requestRebind();
    }

    @Override
    public void setSectionViewModel(@Nullable SectionViewModel sectionViewModel) {
        this.sectionViewModel = sectionViewModel;
        synchronized (this) {
            // 0x40000 drives the gradient, the accessibility state, the header's video error value
            // and the toolbar's section view model.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.sectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set, so the owner is passed on to
        // every included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.heroBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id here is the same number that executeBindings passes to
        // updateLiveDataRegistration or updateRegistration; slot n maps to dirty bit 1 << n, for
        // example slot 10 to 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeCtaList((MutableLiveData<List<Section>>) object, fieldId);
            case 2 :
                return onChangeHeroViewModel((HeaderBinding) object, fieldId);
            case 3 :
                return onChangeErrorViewModel((ShowHomeToolbarBinding) object, fieldId);
            case 4 :
                return onChangeToolbarState((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeGradientBackground((LiveData<GradientBackground>) object, fieldId);
            case 7 :
                return onChangeTileState((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeHeroItems((MutableLiveData<VideoErrorViewModel>) object, fieldId);
            case 9 :
                return onChangeSmartTileViewModel((HomeHeroBinding) object, fieldId);
            case 10 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeHeroItemData((VideoErrorViewModel) object, fieldId);
            case 13 :
                return onChangeShowHomeViewModel((ContentBinding) object, fieldId);
        }
        // A slot outside 0 to 13 is not handled and reports no change.
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks the slot dirty. Any other property id is ignored
     * and returns false, so it causes no rebind. The other onChange handlers follow the same rule.
     */
    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the CTA section list from the detail view model.
     */
    private boolean onChangeCtaList(MutableLiveData<List<Section>> CtaList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeroViewModel(HeaderBinding HeroViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorViewModel(ShowHomeToolbarBinding ErrorViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarState(MutableLiveData<Integer> ToolbarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 observes the same getJvIsLoading() source as slot 0, but drives the loading view and
     * the list instead of the content view.
     */
    private boolean onChangeIsLoading(MutableLiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGradientBackground(LiveData<GradientBackground> GradientBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTileState(MutableLiveData<Integer> TileState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeroItems(MutableLiveData<VideoErrorViewModel> HeroItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSmartTileViewModel(HomeHeroBinding SmartTileViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEmpty(ObservableBoolean IsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 observes the value held by the slot 8 LiveData itself, so a change to that object,
     * not just to the LiveData, triggers a rebind.
     */
    private boolean onChangeHeroItemData(VideoErrorViewModel HeroItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowHomeViewModel(ContentBinding ShowHomeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals so that each pass uses one consistent set of view models,
        // even if a setter runs during the pass.
        DetailViewModel jvDetailViewModel = this.detailViewModel;
        PageViewModel jvPageViewModel = this.pageViewModel;
        HomeHeroViewModel jvItemViewModel = this.itemViewModel;
        ContentViewModel jvContentViewModel = this.contentViewModel;
        SectionViewModel jvSectionViewModel = this.sectionViewModel;

        List<Section> jvCtaList = null;
        // 0x84002 = full refresh 0x80000 | detail view model 0x4000 | CTA list slot 0x2.
        if ((dirtyFlags & 0x84002L) != 0L) {
            LiveData<List<Section>> ctaListData = null;
            if (jvDetailViewModel != null) {
                ctaListData = jvDetailViewModel.getJvCtaList();
            }
            // Registering null drops the previous observer in this slot, so a detail view model
            // that goes null stops updates from its old list.
            updateLiveDataRegistration(1, ctaListData);
            if (ctaListData != null) {
                jvCtaList = ctaListData.getValue();
            }
        }

        int toolbarState = 0;
        int tileState = 0;
        String jvTitleGetValue = null;
        if ((dirtyFlags & 0xd0490L) != 0L) {
            // The outer mask 0xd0490 is the union of the two inner ones (0xd0090 for toolbar/tile
            // state, 0x90400 for the title), so each inner source is read only when its own bits
            // are set.
            if ((dirtyFlags & 0xd0090L) != 0L) {
                LiveData<Integer> jvToolbarState = null;
                LiveData<Integer> jvTileState = null;
                if (jvItemViewModel != null) {
                    jvToolbarState = jvItemViewModel.getJvToolbarState();
                    jvTileState = jvItemViewModel.getJvTileState();
                }
                updateLiveDataRegistration(4, jvToolbarState);
                updateLiveDataRegistration(7, jvTileState);
                Integer jvToolbarStateGetValue = jvToolbarState != null ? jvToolbarState.getValue() : null;
                Integer jvTileStateGetValue = jvTileState != null ? jvTileState.getValue() : null;
                // safeUnbox turns a missing value into 0, so with no item view model both states
                // bind as 0.
                toolbarState = ViewDataBinding.safeUnbox(jvToolbarStateGetValue);
                tileState = ViewDataBinding.safeUnbox(jvTileStateGetValue);
            }
            if ((dirtyFlags & 0x90400L) != 0L) {
                LiveData<String> jvTitle = null;
                if (jvItemViewModel != null) {
                    jvTitle = jvItemViewModel.getJvTitle();
                }
                updateLiveDataRegistration(10, jvTitle);
                if (jvTitle != null) {
                    jvTitleGetValue = jvTitle.getValue();
                }
            }
        }

        boolean contentNotLoading = false;
        boolean isLoading = false;
        boolean notLoading = false;
        // 0xa0021 = full refresh | content view model 0x20000 | slot 5 0x20 | slot 0 0x1.
        if ((dirtyFlags & 0xa0021L) != 0L) {
            if ((dirtyFlags & 0xa0001L) != 0L) {
                LiveData<Boolean> jvLoadingFlag = null;
                if (jvContentViewModel != null) {
                    jvLoadingFlag = jvContentViewModel.getJvIsLoading();
                }
                updateLiveDataRegistration(0, jvLoadingFlag);
                // A null LiveData or value unboxes to false and is negated to true, so the content
                // view is shown when no loading state exists.
                contentNotLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(jvLoadingFlag != null
                        ? jvLoadingFlag.getValue() : null)));
            }
            if ((dirtyFlags & 0xa0020L) != 0L) {
                LiveData<Boolean> jvIsLoading = null;
                if (jvContentViewModel != null) {
                    jvIsLoading = jvContentViewModel.getJvIsLoading();
                }
                updateLiveDataRegistration(5, jvIsLoading);
                isLoading = ViewDataBinding.safeUnbox(jvIsLoading != null ? jvIsLoading.getValue() : null);
                // With no content view model, isLoading is false and notLoading is true, so the
                // loading view hides and the list shows.
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLoading));
            }
        }

        GradientBackground gradientBackground = null;
        GradientBackgroundEvent jvGradientBackgroundEvent = null;
        int importantForAccessibility = 0;
        VideoErrorViewModel jvHeroItemsGetValue = null;
        // 0xd19d0 covers the gradient bits (0xd00d0) and the hero/empty bits (0xc1900).
        if ((dirtyFlags & 0xd19d0L) != 0L) {
            if ((dirtyFlags & 0xd00d0L) != 0L) {
                if (jvSectionViewModel != null) {
                    // The event object is read whenever the outer gradient mask matches, but its
                    // LiveData is re-registered only under the narrower mask 0xc0040, which
                    // excludes item view model and tile/toolbar changes.
                    jvGradientBackgroundEvent = jvSectionViewModel.getJvGradientBackgroundEvent();
                }
                if ((dirtyFlags & 0xc0040L) != 0L) {
                    LiveData<GradientBackground> jvGradientBackground = null;
                    if (jvGradientBackgroundEvent != null) {
                        jvGradientBackground = jvGradientBackgroundEvent.getJvGradientBackground();
                    }
                    updateLiveDataRegistration(6, jvGradientBackground);
                    if (jvGradientBackground != null) {
                        gradientBackground = jvGradientBackground.getValue();
                    }
                }
            }
            // 0xc1900 = full refresh | section view model | slot 12 0x1000 | slot 11 0x800 | slot
            // 8 0x100.
            long accessibilityFlags = dirtyFlags & 0xc1900L;
            if (accessibilityFlags != 0L) {
                LiveData<VideoErrorViewModel> jvHeroItems = null;
                if (jvSectionViewModel != null) {
                    jvHeroItems = jvSectionViewModel.getJvHeroItemViewModel();
                }
                updateLiveDataRegistration(8, jvHeroItems);
                if (jvHeroItems != null) {
                    jvHeroItemsGetValue = jvHeroItems.getValue();
                }
                // Observing the value itself (slot 12) and then its isEmpty field (slot 11) forms
                // a chain: replacing the hero value re-registers both, and toggling isEmpty alone
                // marks 0x800.
                updateRegistration(12, jvHeroItemsGetValue);
                ObservableBoolean jvIsEmpty = null;
                if (jvHeroItemsGetValue != null) {
                    jvIsEmpty = jvHeroItemsGetValue.isEmpty;
                }
                updateRegistration(11, jvIsEmpty);
                boolean jvIsEmptyGet = false;
                if (jvIsEmpty != null) {
                    // A missing hero value or missing isEmpty field counts as false, which takes
                    // the accessibility_yes branch.
                    jvIsEmptyGet = jvIsEmpty.get();
                }
                if (accessibilityFlags != 0L) {
                    // This records the chosen branch only in the local copy; mDirtyFlags is not
                    // affected.
                    dirtyFlags |= jvIsEmptyGet ? 0x200000L : 0x100000L;
                }
                // Hide the coordinator's descendants from accessibility while the flag is set
                Resources coordinatorLayoutGetResources;
                int accessibilityValueId;
                if (jvIsEmptyGet) {
                    coordinatorLayoutGetResources = coordinatorLayout.getResources();
                    accessibilityValueId = R.integer.accessibility_no_hide_descendants;
                } else {
                    coordinatorLayoutGetResources = coordinatorLayout.getResources();
                    accessibilityValueId = R.integer.accessibility_yes;
                }
                // The integer is read from resources rather than using a constant, so the value
                // comes from R.integer.
                importantForAccessibility = coordinatorLayoutGetResources.getInteger(accessibilityValueId);
            }
        }
        // The views are updated only after every value above has been computed, and each update
        // runs only under the same mask that computed its value.
        if ((dirtyFlags & 0xc0040L) != 0L) {
            GradientBackgroundTransitionBindingAdapter.setGradientBackground(bannerContainer, gradientBackground);
        }
        if ((dirtyFlags & 0xd0090L) != 0L) {
            // Called whenever the gradient event, tile state or toolbar state may have changed,
            // passing the current int states (0 when absent) together with the event.
            GradientBackgroundTransitionBindingAdapter.bindGradientBackground(bannerContainer, jvGradientBackgroundEvent, true, toolbarState, tileState);
        }
        // setImportantForAccessibility exists only from API 16, so older platforms skip this step.
        if ((dirtyFlags & 0xc1900L) != 0L && ViewDataBinding.getBuildSdkInt() >= 16) {
            coordinatorLayout.setImportantForAccessibility(importantForAccessibility);
        }
        if ((dirtyFlags & 0xc1100L) != 0L) {
            // 0xc1100 leaves out the isEmpty bit 0x800: toggling isEmpty alone refreshes
            // accessibility but does not re-send this value.
            headerBinding.setJvVideoError(jvHeroItemsGetValue);
        }
        if ((dirtyFlags & 0x90000L) != 0L) {
            // The same item view model goes to both the hero and content includes, under the mask
            // full refresh | 0x10000.
            heroBinding.setJvItemViewModel(jvItemViewModel);
            contentBinding.setJvHomeHeroViewModel(jvItemViewModel);
        }
        if ((dirtyFlags & 0xa0020L) != 0L) {
            // The loading view's visibility and its loading animation are both driven by the same
            // isLoading value.
            ViewBindingAdapterKt.setVisible(loadingView, isLoading);
            ThreeDotLoadingView.setLoading(loadingView, isLoading);
            // The list is the inverse of the loading view: exactly one of the two is visible after
            // a pass under this mask.
            ViewBindingAdapterKt.setVisible(recyclerView, notLoading);
        }
        if ((dirtyFlags & 0xa0001L) != 0L) {
            ViewBindingAdapterKt.setVisible(mContentView, contentNotLoading);
        }
        if ((dirtyFlags & 0x90400L) != 0L) {
            // The title LiveData's value, null when absent, is passed to the image adapter at
            // Resolution.MEDIUM.
            ImageBindingAdapters.bindImage((RightCropImageView) bottomDivider, jvTitleGetValue, Resolution.MEDIUM);
        }
        if ((dirtyFlags & 0x84002L) != 0L) {
            // A null list reaches the adapter as is whenever the detail view model or its LiveData
            // is missing.
            SectionBindingAdapters.bindSectionList(recyclerView, jvCtaList);
        }
        if ((dirtyFlags & 0xa0000L) != 0L) {
            toolbarBinding.setJvContentViewModel(jvContentViewModel);
        }
        if ((dirtyFlags & 0xc0000L) != 0L) {
            toolbarBinding.setJvSectionViewModel(jvSectionViewModel);
        }
        if ((dirtyFlags & 0x88000L) != 0L) {
            contentBinding.setJvPageViewModel(jvPageViewModel);
        }
        // The included bindings run last, so the values set on them above are bound in this same
        // pass and not deferred.
        executeBindingsOn(heroBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
    }
}
