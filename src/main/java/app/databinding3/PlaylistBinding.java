/*
 * Binds a playlist layout to three variables: a playlist AdapterViewModel, a ControllerViewModel
 * that receives button clicks, and a ControlsViewModel that is only stored. The layout is a
 * CoordinatorLayout root with a button, a clickable container, three views mapped by id and an
 * included landscape-section binding. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings reads the view model's loading LiveData to show or hide the
 * root, passes the view model to the included section, and attaches two click listeners on a full
 * invalidation. Clicks come back through onClick with an id that picks the receiver, which is read
 * at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import app.di.ControllerViewModel;
import app.di.factories.AdapterViewModel;
import app.di.factories.ControlsViewModel;
import app.jalrazo.BindingVariables;
import com.cylara.commonui.R;

public class PlaylistBinding extends PlaylistBindingBase implements ClickHandler.ClickListener {
    /**
     * One include, inside the root (slot 0), filling slot 3 of the seven slots that mapBindings
     * returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Carries source id 1 back to onClick; it is attached to the button.
     */
    @Nullable
    private final View.OnClickListener buttonClickListener;
    /**
     * Carries source id 2 back to onClick; it is attached to the playlist container.
     */
    @Nullable
    private final View.OnClickListener containerClickListener;
    // Bit set of pending binding updates.
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout playlistContainer;

    static {
        // Slots: 0 root, 1 button, 2 container, 3 include, and 4 to 6 for the views listed by id
        // below.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"vod_bff_section_landscape"},
                new int[]{3}, new int[]{R.layout.vod_bff_section_landscape});
        // These three views are found by resource id rather than by binding tag, and land in slots
        // 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playlistDimLayout, 4);
        sViewsWithIds.put(R.id.playlistToolbar, 5);
        sViewsWithIds.put(R.id.playlistNextView, 6);
    }

    public PlaylistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    /**
     * Local field 0, the loading LiveData; a whole-object change marks bit 1.
     */
    private boolean onChangeIsLoading(MutableLiveData<Boolean> localFieldObject, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, the section binding; a whole-object change marks bit 2.
     */
    private boolean onChangeToolbarState(SectionLandscapeBinding localFieldObject, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    // Routes the generated click callbacks by their source id.
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // The receiver is read from its field at click time, so a listener set later takes effect
        // without a rebind; a null receiver turns the click into a no-op.
        boolean hasReceiver = true;
        ControllerViewModel pageVM;
        AdapterViewModel vm;
        switch (sourceId) {
            case 1:
                pageVM = this.playbackListener;
                if (pageVM == null) {
                    hasReceiver = false;
                }
                if (hasReceiver) {
                    pageVM.onButtonClick();
                }
                break;
            case 2:
                vm = this.playlistViewModel;
                if (vm == null) {
                    hasReceiver = false;
                }
                if (hasReceiver) {
                    vm.onPlaylistClick();
                }
                break;
            default:
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int i = 0;
        // Snapshot and clear under the lock, so updates made during the pass set new bits instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData isLoading = null;
        Boolean aBoolean = null;
        boolean AisLoadingGetValue = false;
        AdapterViewModel vm = this.playlistViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValue = 0;
        // Bits: 1 loading LiveData, 2 section binding, 4 playlist view model set, 16 playback
        // listener set, 32 invalidateAll. 37 is 1|4|32, so the loading value is reread after a
        // LiveData change, a new view model or a full invalidation.
        long j = dirtyFlags & 37;
        if (j != 0) {
            if (vm != null) {
                isLoading = vm.getLoading();
            }
            updateLiveDataRegistration(0, isLoading);
            if (isLoading != null) {
                aBoolean = (Boolean) isLoading.getValue();
            }
            // safeUnbox turns a null Boolean into false, which also covers a missing view model or
            // LiveData.
            AisLoadingGetValue = safeUnbox(aBoolean);
            if (j != 0) {
                // Records which branch the value took, as bit 128 for true or 64 for false, in the
                // local copy of the flags.
                if (AisLoadingGetValue) {
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValue = 128;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValue = 64;
                }
                dirtyFlags |= (long) androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValue;
            }
        }
        // Listeners are attached only on a full invalidation (bit 32), which the constructor
        // triggers; the listener objects are final, so later updates have nothing to redo here.
        if ((dirtyFlags & 32) != 0) {
            this.playlistContainer.setOnClickListener(this.containerClickListener);
            this.button.setOnClickListener(this.buttonClickListener);
        }
        if (j != 0) {
            CoordinatorLayout coordinatorLayout = this.rootLayout;
            // i stays 0 (View.VISIBLE) while loading and becomes 8 (View.GONE) otherwise; for
            // example, a null view model unboxes to false and hides the root.
            if (!AisLoadingGetValue) {
                i = 8;
            }
            coordinatorLayout.setVisibility(i);
        }
        // 36 is 4|32: the section receives the view model only when it is set or on a full
        // invalidation, not on loading changes.
        if ((dirtyFlags & 36) != 0) {
            this.sectionLandscape.setListModel(vm);
        }
        // Unconditional, so the included binding flushes its own pending work on every pass.
        executeBindingsOn(this.sectionLandscape);
    }

    @Override
    public void setPageModel(@Nullable ControlsViewModel pageModel) {
        // Only stored: it sets no dirty bit and sends no notification or rebind, and
        // executeBindings never reads it.
        this.mPageModel = pageModel;
    }

    @Override
    public void setPlaybackListener(@Nullable ControllerViewModel playbackListener) {
        this.playbackListener = playbackListener;
        synchronized (this) {
            // Bit 16 is in none of the masks that executeBindings tests; onClick reads this field
            // directly instead.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariables.playbackListener);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included section has work.
        if (this.sectionLandscape.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlaylistViewModel(@Nullable AdapterViewModel playlistViewModel) {
        this.playlistViewModel = playlistViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies under the viewModel id, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask executeBindings tests (37, 32 and 36), so one pass rebinds
            // everything. It also replaces the -1 initial value when called from the constructor.
            this.mDirtyFlags = 32;
        }
        this.sectionLandscape.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Ids 0 and 1 match the local field count of 2 given to the superclass
                // constructor.
                return onChangeIsLoading((MutableLiveData) object, fieldId);
            case 1:
                return onChangeToolbarState((SectionLandscapeBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included section gets the same owner so that its own LiveData is observed.
        this.sectionLandscape.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each known variable id to its setter and returns false for any other id.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setPlaylistViewModel((AdapterViewModel) variable);
        } else if (BindingVariables.pageModel == variableId) {
            setPageModel((ControlsViewModel) variable);
        } else if (BindingVariables.playbackListener == variableId) {
            setPlaybackListener((ControllerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private PlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageButton) bindings[1], (View) bindings[4], (TextView) bindings[6],
                (CoordinatorLayout) bindings[0], (FrameLayout) bindings[5], (SectionLandscapeBinding) bindings[3]);
        // The container is kept here rather than in the base class, and only for attaching its
        // click listener.
        this.playlistContainer = (LinearLayout) bindings[2];
        this.playlistContainer.setTag(null);
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.sectionLandscape);
        setRootTag(root);
        // Created after super so that this can be passed; ids 1 and 2 are the cases onClick
        // switches on.
        this.buttonClickListener = new ClickHandler(this, 1);
        this.containerClickListener = new ClickHandler(this, 2);
        // Called after the listener fields are assigned, since the bit-32 pass attaches them.
        invalidateAll();
    }
}
