/*
 * Keeps the end card views in step with an EndCardViewModel through Android data binding. Setting
 * a view model, or a change in one of the seven LiveData values it registers, ORs a bit into
 * mDirtyFlags under the object's lock and requests a rebind. Those values are loading,
 * description, playing, title, loaded, end card data and countdown progress. executeBindings then
 * takes and clears those bits in one step and recomputes only the values whose mask matches. It
 * re-registers each LiveData it read and writes the affected views. Clicks on the skip and close
 * buttons come back through ClickListener into handleClick, which forwards them to the current
 * view model.
 */
package videoend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.android.widget.endcard.mobile.EndCardTileView;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.data.model.api.bff.EndCardAlternateContent;
import com.cylara.data.model.api.bff.EndCardAlternateItem;
import com.cylara.data.model.api.bff.EndCardData;
import com.cylara.data.model.api.bff.Tile2;
import endcard.binding.EndCardBindingAdapters;
import callback.ClickListener;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import adapters.ClickDebounceAdapter;
import endcard.viewmodel.EndCardViewModel;

/**
 * Binds the end card layout to an EndCardViewModel. Bits 0x1 to 0x20 of mDirtyFlags mark the six
 * observed LiveData fields (local ids 0 to 5), 0x40 marks a new view model and 0x80 marks a full
 * rebind; bits 0x100 to 0x2000 only record which branch a value took within one pass, and 0x4000
 * marks the countdown's progress (local id 6).
 */
public class EndCardBindingImpl extends EndCardBinding implements ClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression and are located by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two id-only views in slots 11 and 12 of the 13-slot bindings array that the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.endcard_bg_pt, 11);
        sViewsWithIds.put(R.id.endcard_inner_pt, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Group from binding slot 5; executeBindings drives its visibility from isPlaying.
     */
    @NonNull
    private final Group mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * mCallback3 is source id 1 and goes on the skip button; mCallback4 is source id 2 and goes on
     * the close button. Both call handleClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 13-slot array, indexed as the constructor below
     * casts it.
     */
    public EndCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EndCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 reserves observer slots for local ids 0 to 6, the same ids
        // that onFieldChange switches on.
        super(bindingComponent, root, 7
            , (Group) bindings[1]
            , (View) bindings[9]
            , (EndCardTileView) bindings[4]
            , (AppCompatButton) bindings[10]
            , (View) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[3]
            );
        // Resets the tag of each view located through the layout so the tags no longer hold
        // mapping data; the two id-located views in slots 11 and 12 are left as they are.
        this.loadingGroup.setTag(null);
        this.skipButton.setTag(null);
        this.tile.setTag(null);
        this.upswingCloseBtn.setTag(null);
        this.upswingTitleTxt.setTag(null);
        this.upswingTitleTxt2.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 5 a Group; both are held privately because
        // the super constructor call takes neither.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.upswingBackgroundVideoCounter.setTag(null);
        this.upswingLoader.setTag(null);
        this.upswingTitleTxtVideo.setTag(null);
        // Marks the root view with this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 2);
        // Both callbacks must exist before invalidateAll below, because the first pass attaches
        // them.
        mCallback3 = new ClickListener(this, 1);
        // Schedules the first pass with 0x80; every view-writing mask in executeBindings includes
        // 0x80, so every bound view gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 already forces every block, so pending bits add
                // nothing. After construction, mDirtyFlags holds only bits 0x1 to 0x80 and 0x4000;
                // the branch bits live in the local copy inside executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any change bit is still waiting for executeBindings to
            // consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and the method returns false for any other id. A value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((EndCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EndCardViewModel ViewModel) {
        // The field is written outside the lock and only the dirty bit inside it. The old view
        // model's LiveData observers stay registered until the next pass runs the 0x40 blocks and
        // their updateLiveDataRegistration calls swap them over.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns an observed change into a dirty bit: ids 0 to 5 map to 1 << id, and id 6 maps to
        // 0x4000 because 0x40 already means a new view model. Only fieldId BR._all, which a
        // LiveData change reports, returns true; any other id leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPlaying((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoaded((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEndCardData((LiveData<EndCardData>) object, fieldId);
            case 6 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * The six onChange helpers differ only in their bit: isLoading 0x1, description 0x2, isPlaying
     * 0x4, title 0x8, isLoaded 0x10 and endCardData 0x20.
     */
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(LiveData<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaded(LiveData<Boolean> ViewModelIsLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndCardData(LiveData<EndCardData> ViewModelEndCardData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear happen under one lock, so a change arriving mid-pass sets a fresh bit
            // and gets its own pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads one snapshot, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        EndCardViewModel viewModel = mViewModel;
        boolean loadingGroupShown;
        String viewModelDescriptionGetValue;
        Boolean viewModelIsPlayingGetValue;
        String viewModelTitleGetValue;
        boolean isHide;
        boolean isLoadingValue;
        int tagLineVisibility;
        int groupTagLineVisibility;
        String groupTagLine;
        String tagLine;
        Tile2 endCardTile;
        boolean isLoadedValue;
        int progressMax;
        LiveData<Boolean> viewModelIsPlaying;
        boolean isPlayingValue;
        // 0xff covers every stored change bit except the countdown's. For example, a pass carrying
        // only 0x4000 takes the else branch, leaves every derived value at its default and then
        // runs just the progress block.
        if ((dirtyFlags & 0xffL) != 0) {
            // These plain getters have no observer, so they are re-read only for a new view model
            // or a full rebind; other changes to them do not reach the views.
            long viewModelDirty = dirtyFlags & 0xc0L;
            if (viewModelDirty != 0) {
                EndCardAlternateItem alternateContent;
                boolean groupTagLineShown;
                // With no view model the loading group is hidden, the tile gets null, the progress
                // maximum is 0 and both tag line flags count as false.
                if (viewModel != null) {
                    loadingGroupShown = viewModel.isLoadingGroupShown();
                    alternateContent = viewModel.getEndCardAlternateContent();
                    groupTagLineShown = viewModel.isGroupTagLineShown();
                    progressMax = viewModel.getProgressMax();
                    endCardTile = viewModel.getTile();
                } else {
                    loadingGroupShown = false;
                    alternateContent = null;
                    groupTagLineShown = false;
                    progressMax = 0;
                    endCardTile = null;
                }
                // Records the branch in the local flags only; no mask below tests 0x1000 or
                // 0x2000.
                if (viewModelDirty != 0) {
                    dirtyFlags |= groupTagLineShown ? 0x2000L : 0x1000L;
                }
                EndCardAlternateContent alternateData;
                // Each step of the alternate content chain is null-checked, so a missing item or
                // missing data yields a null tag line rather than an exception.
                if (alternateContent != null) {
                    alternateData = alternateContent.getEndCardAlternateData();
                } else {
                    alternateData = null;
                }
                boolean groupTagLineHidden = !groupTagLineShown;
                // Exactly one tag line is visible. A true group flag makes upswingTitleTxt2
                // VISIBLE and upswingTitleTxtVideo INVISIBLE, and false reverses them. INVISIBLE
                // keeps the hidden view's layout space.
                if (groupTagLineShown) {
                    groupTagLineVisibility = View.VISIBLE;
                } else {
                    groupTagLineVisibility = View.INVISIBLE;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= groupTagLineHidden ? 0x800L : 0x400L;
                }
                if (alternateData != null) {
                    tagLine = alternateData.getTagLine();
                } else {
                    tagLine = null;
                }
                if (groupTagLineHidden) {
                    tagLineVisibility = View.VISIBLE;
                } else {
                    tagLineVisibility = View.INVISIBLE;
                }
            } else {
                // These defaults are never written out, because the block that applies them also
                // requires 0xc0.
                loadingGroupShown = false;
                tagLine = null;
                tagLineVisibility = 0;
                groupTagLineVisibility = 0;
                progressMax = 0;
                endCardTile = null;
            }
            // Each LiveData block runs on its own bit or 0xc0. updateLiveDataRegistration(id,
            // liveData) moves the observer for that local id onto the current LiveData, or removes
            // it for null, so later changes reach onFieldChange.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                // safeUnbox turns a null or missing value into false.
                isLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            } else {
                isLoadingValue = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<String> viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                } else {
                    viewModelDescription = null;
                }
                updateLiveDataRegistration(1, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                } else {
                    viewModelDescriptionGetValue = null;
                }
            } else {
                viewModelDescriptionGetValue = null;
            }
            // The raw isPlaying LiveData and its value are kept in outer variables because the
            // 0x200 block below reuses them.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelIsPlaying = viewModel.isPlaying();
                } else {
                    viewModelIsPlaying = null;
                }
                updateLiveDataRegistration(2, viewModelIsPlaying);
                if (viewModelIsPlaying != null) {
                    viewModelIsPlayingGetValue = viewModelIsPlaying.getValue();
                } else {
                    viewModelIsPlayingGetValue = null;
                }
                isPlayingValue = ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue);
            } else {
                viewModelIsPlaying = null;
                viewModelIsPlayingGetValue = null;
                isPlayingValue = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            // 0xd4 includes the isPlaying bit 0x4, so a change in playing state also recomputes
            // isHide and refreshes the counter, not just a change in loaded state.
            long isLoadedDirty = dirtyFlags & 0xd4L;
            if (isLoadedDirty != 0) {
                LiveData<Boolean> viewModelIsLoaded;
                if (viewModel != null) {
                    viewModelIsLoaded = viewModel.isLoaded();
                } else {
                    viewModelIsLoaded = null;
                }
                updateLiveDataRegistration(4, viewModelIsLoaded);
                isLoadedValue = ViewDataBinding.safeUnbox(viewModelIsLoaded != null ? viewModelIsLoaded.getValue() : null);
                // 0x200 marks "not loaded" and makes the next block read isPlaying. For example,
                // with only 0x10 set and isLoaded false, the 0xc4 block is skipped, isPlayingValue
                // stays false, and the 0x200 block then fetches the real playing state.
                isHide = !isLoadedValue;
                if (isLoadedDirty != 0) {
                    if (isHide) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                isLoadedValue = false;
                isHide = false;
            }
            // The group tag line comes from the current EndCardData value; a null LiveData or null
            // value gives null text.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<EndCardData> viewModelEndCardData;
                if (viewModel != null) {
                    viewModelEndCardData = viewModel.getEndCardData();
                } else {
                    viewModelEndCardData = null;
                }
                updateLiveDataRegistration(5, viewModelEndCardData);
                EndCardData viewModelEndCardDataGetValue;
                if (viewModelEndCardData != null) {
                    viewModelEndCardDataGetValue = viewModelEndCardData.getValue();
                } else {
                    viewModelEndCardDataGetValue = null;
                }
                if (viewModelEndCardDataGetValue != null) {
                    groupTagLine = viewModelEndCardDataGetValue.getGroupTagLine();
                } else {
                    groupTagLine = null;
                }
            } else {
                groupTagLine = null;
            }
        } else {
            // No stored change bit is set, so every derived value takes its default and none of
            // the 0xff-gated writes below runs.
            loadingGroupShown = false;
            endCardTile = null;
            tagLine = null;
            progressMax = 0;
            viewModelTitleGetValue = null;
            isLoadingValue = false;
            isHide = false;
            tagLineVisibility = 0;
            viewModelDescriptionGetValue = null;
            groupTagLineVisibility = 0;
            viewModelIsPlaying = null;
            groupTagLine = null;
            isLoadedValue = false;
            viewModelIsPlayingGetValue = null;
            isPlayingValue = false;
        }
        // isPlaying is only needed for the counter while the end card is not loaded yet
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelIsPlaying = viewModel.isPlaying();
            }
            updateLiveDataRegistration(2, viewModelIsPlaying);
            // When no LiveData is found, this falls back to the value read earlier in this pass,
            // and safeUnbox maps null to false.
            isPlayingValue = ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : viewModelIsPlayingGetValue);
        }
        long counterDirty = dirtyFlags & 0xd4L;
        // The ternary binds after &&, so it reads (counterDirty != 0 && isHide) ? isPlayingValue :
        // false. With loaded false and playing true the counter shows; with loaded true it hides
        // whatever the playing state.
        boolean counterVisible = counterDirty != 0 && isHide ? isPlayingValue : false;
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // Writes the values read from plain view model getters, which change only with a new
            // view model or a full rebind.
            ViewBindingAdapterKt.bindVisibility(this.loadingGroup, loadingGroupShown);
            EndCardBindingAdapters.setTile(this.tile, endCardTile, false, true);
            this.upswingTitleTxt2.setVisibility(groupTagLineVisibility);
            // setMax runs before setProgress in the same pass, so on a new view model ProgressBar
            // clamps the progress against the new maximum rather than the old one.
            this.upswingLoader.setMax(progressMax);
            TextViewBindingAdapter.setText(this.upswingTitleTxtVideo, tagLine);
            this.upswingTitleTxtVideo.setVisibility(tagLineVisibility);
        }
        // Content descriptions exist from API level 4 on; the title doubles as the skip button's
        // description.
        // 0x4000 is the countdown's progress (local id 6): the progress bar follows it.
        if ((dirtyFlags & 0x40c0L) != 0) {
            // Registers local id 6, so later countdown changes set 0x4000. A null LiveData or
            // value sets progress 0 through safeUnbox.
            LiveData<Integer> countdownProgress = viewModel != null ? viewModel.getCountdownProgress() : null;
            updateLiveDataRegistration(6, countdownProgress);
            this.upswingLoader.setProgress(ViewDataBinding.safeUnbox(countdownProgress != null ? countdownProgress.getValue() : null));
        }
        if ((dirtyFlags & 0xc8L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.skipButton.setContentDescription(viewModelTitleGetValue);
        }
        // Runs only on a full rebind. The listeners read mViewModel at click time, so a new view
        // model needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {
            this.skipButton.setOnClickListener(mCallback3);
            ClickDebounceAdapter.applyDebounce(this.skipButton, true, 800);
            this.upswingCloseBtn.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The close button's visibility follows the isLoading LiveData.
            ViewBindingAdapterKt.bindVisibility(this.upswingCloseBtn, isLoadingValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.upswingTitleTxt, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // 0xd0 ties the title text's visibility to isLoaded, set by its own bit, a new view
            // model or a full rebind.
            ViewBindingAdapterKt.bindVisibility(this.upswingTitleTxt, isLoadedValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.upswingTitleTxt2, groupTagLine);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The slot 5 group is shown according to isPlaying.
            ViewBindingAdapterKt.bindVisibility(this.mboundView5, isPlayingValue);
        }
        if (counterDirty != 0) {
            ViewBindingAdapterKt.bindVisibility(this.upswingBackgroundVideoCounter, counterVisible);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from mCallback3 on the skip button and calls onEndCardLogoClick;
        // source id 2 comes from mCallback4 on the close button and calls onCloseClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                EndCardViewModel viewModel = mViewModel;
                // A click while no view model is set does nothing.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEndCardLogoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EndCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same snapshot and null check as case 1, for the close button.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
