/*
 * Binds a settings drawer that nests three included child bindings: a toolbar, a playback detail
 * panel and a closed captions detail panel. The setters for the playback config, the show-details
 * flag and the caption view model set dirty bits. executeBindings forwards only the changed values
 * into the children and then runs each child's pending bindings. The show-details flag switches
 * the two detail panels in opposite directions, so after a pass only one of them is visible.
 * invalidateAll, the pending-bindings check and the lifecycle owner all pass down to the children,
 * so the drawer and its includes refresh as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import app.resources3.LayoutResources;
import app.cta2.VideoPlaybackPreferences;
import com.cylara.commonui.viewmodel.CaptionStyleViewModel;
import config.EnvConfig;

public class SettingsDrawerBinding extends SettingsDrawerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The container in slot 1 holds the playback and captions includes,
        // placed in slots 4 and 5; the detail card in slot 2 holds the toolbar include in slot 3.
        // No views are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"settings_playback_detail", "settings_closed_captions_detail"},
                new int[]{4, 5},
                new int[]{LayoutResources.settings_playback_detail,
                        LayoutResources.settings_closed_captions_detail});
        sIncludes.setIncludes(2,
                new String[]{"view_toolbar"},
                new int[]{3},
                new int[]{LayoutResources.view_toolbar});
        sViewsWithIds = null;
    }

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final SettingsClosedCaptionsDetailBinding captionsDetail;

    public SettingsDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Bits: 0x1 playback detail child, 0x2 toolbar child, 0x4 view model, 0x8 playback config,
     * 0x10 show details, 0x20 full invalidation. A view model change reported as BR._all sets 0x4,
     * so the next pass hands the model to the captions panel again; other field ids mark nothing.
     */
    private boolean onChangeViewModel(CaptionStyleViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 and 0x2 appear in no mask in executeBindings. They only make hasPendingBindings
     * report true and let a pass run, and that pass then executes the children's bindings.
     */
    private boolean onChangePlaybackDetail(SettingsPlaybackDetailBinding PlaybackDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPlaybackPreferences playbackConfig = mPlaybackConfig;
        boolean showDetails = mShowDetails;
        CaptionStyleViewModel viewModel = mViewModel;
        // Each mask pairs a variable's bit with 0x20: playback config 0x28, show details 0x30,
        // view model 0x24.
        long dirtyFlagsPlaybackConfig = 0x28L & dirtyFlags;
        long dirtyFlagsShowDetails = 0x30L & dirtyFlags;
        // Computed only when show details or invalidation is dirty. For example, showDetails true
        // makes captions visible and playback hidden, and false reverses that. On invalidation
        // alone, the stored flag is applied again.
        boolean showPlaybackDetail = dirtyFlagsShowDetails != 0 ? !showDetails : false;
        if ((dirtyFlags & 0x24L) != 0) {
            this.captionsDetail.setViewModel(viewModel);
        }
        if (dirtyFlagsShowDetails != 0) {
            this.captionsDetail.setVisible(showDetails);
            this.playbackDetail.setVisible(showPlaybackDetail);
        }
        if (dirtyFlagsPlaybackConfig != 0) {
            this.playbackDetail.setPlaybackConfig(playbackConfig);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The toolbar title comes from EnvConfig, is not observed, and is set only on full
            // invalidation.
            this.toolbar.setTitle(EnvConfig.getInstance().getLabelingBrandName());
        }
        // The children run after their inputs are set above, so the values handed down render in
        // this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(playbackDetail);
        executeBindingsOn(captionsDetail);
    }

    @Override
    public void setViewModel(@Nullable CaptionStyleViewModel ViewModel) {
        // Observes the view model in field slot 2, replacing the registration of any previous
        // model, before storing it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setShowDetails(boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showDetails);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts as pending for the drawer.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (playbackDetail.hasPendingBindings()) {
            return true;
        }
        if (captionsDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlaybackConfig(@Nullable VideoPlaybackPreferences PlaybackConfig) {
        this.mPlaybackConfig = PlaybackConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playbackConfig);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so one call refreshes the whole drawer; the drawer's
        // own pending bits are replaced by 0x20.
        toolbar.invalidateAll();
        playbackDetail.invalidateAll();
        captionsDetail.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackDetail((SettingsPlaybackDetailBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((CaptionStyleViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData bindings in the children use the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
        playbackDetail.setLifecycleOwner(lifecycleOwner);
        captionsDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts playbackConfig, showDetails and viewModel; any other id returns false and
        // changes nothing.
        if (BR.playbackConfig == variableId) {
            setPlaybackConfig((VideoPlaybackPreferences) variable);
        }
        else if (BR.showDetails == variableId) {
            setShowDetails((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CaptionStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private SettingsDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable field slots, matching the cases in onFieldChange: 0 for the playback
        // detail child, 1 for the toolbar child and 2 for the view model.
        super(bindingComponent, root, 3
            , (DrawerLayout) bindings[0]
            , (SettingsPlaybackDetailBinding) bindings[4]
            , (ViewToolbarBinding) bindings[3]
            , (CardView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.captionsDetail = (SettingsClosedCaptionsDetailBinding) bindings[5];
        // Links each child binding to this drawer as its container; the captions child is held in
        // this class, the other two by the base class.
        setContainedBinding(this.captionsDetail);
        setContainedBinding(this.playbackDetail);
        setContainedBinding(this.toolbar);
        this.detailCard.setTag(null);
        setRootTag(root);
        // Called last, so the invalidation reaches all three children after they are assigned.
        invalidateAll();
    }

}
