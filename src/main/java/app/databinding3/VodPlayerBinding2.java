/*
 * Binds a video player layout, with play, pause and stop buttons, a scrubber, three toggles and
 * two included layouts (an error panel and a progress panel), to the view-model variables accepted
 * by setVariable. Setters and LiveData change callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes those bits, re-reads only the affected LiveData values,
 * re-registers their observers and pushes the values into views and child bindings. Button and
 * scrubber events return through the ClickListener and scrub interfaces by numeric source id, and
 * the three toggles write their checked state back into MutableLiveData.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.commonui.widgets.Scrubber;

import adapters.ImageBindingAdapter;
import adapters.VisibilityBindingAdapter;
import callback.ClickHandler;
import callback.ScrubStartHandler;
import callback.ScrubStopHandler;
import app.di.ChannelViewModel;
import app.di.ControllerViewModel;
import app.di.MediaViewModel;
import errorview.CtaBinding;
import app.di.factories.CastViewModel;
import app.di.factories.ControlsViewModel;
import app.di.factories.ControlsViewModel2;
import app.di.factories.ErrorViewModel;
import app.di.factories.ErrorViewModel2;
import app.di.factories.FullscreenModel;
import app.di.factories.LiveModel;
import app.di.factories.ProgressViewModel;
import app.ui.Resolution;
import app.resources3.LayoutResources;
import app.jalrazo.BindingVariables;
import com.cylara.commonui.R;

public class VodPlayerBinding2 extends VodPlayerBindingBase2 implements ClickHandler.ClickListener, ScrubStopHandler.ScrubStopListener, ScrubStartHandler.ScrubStartListener {

    /**
     * Describes which binding slots hold included layouts: slot 0 includes the error layout into
     * slot 17, and slot 2 includes the progress layout into slot 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views located by resource id rather than by binding tag: videoView lands in slot 18 and
     * chromeCast in slot 19 of the mapped array.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Two-way write-back for castToggle: when the user flips it, its checked state is stored into
     * castEnabled. Nothing happens while castViewModel or its LiveData is null, so the flip is
     * then not recorded anywhere.
     */
    private InverseBindingListener chromeCastToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = castToggle.isChecked();
            CastViewModel castViewModel = VodPlayerBinding2.this.castViewModel;
            boolean variableSet = castViewModel != null;
            if (variableSet) {
                MutableLiveData<Boolean> castingState = castViewModel.getCastEnabled();
                variableSet = castingState != null;
                if (variableSet) {
                    castingState.setValue(checked);
                }
            }
        }
    };
    /**
     * Two-way write-back for stateToggle, the mirror of the read in executeBindings, where the
     * toggle is set to the negation of errorVisible. Checked true therefore stores false.
     */
    private InverseBindingListener toggleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = stateToggle.isChecked();
            MediaViewModel mediaViewModel = VodPlayerBinding2.this.mediaViewModel;
            boolean variableSet = mediaViewModel != null;
            if (variableSet) {
                MutableLiveData<Boolean> data = mediaViewModel.getErrorVisible();
                variableSet = data != null;
                if (variableSet) {
                    // the toggle shows the inverse of the stored flag
                    data.setValue(!checked);
                }
            }
        }
    };
    /**
     * Two-way write-back for muteToggle into the muted LiveData of playerStateViewModel, skipped
     * while the model or its LiveData is null.
     */
    private InverseBindingListener toggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = muteToggle.isChecked();
            ControllerViewModel playerStateViewModel = VodPlayerBinding2.this.playerStateViewModel;
            boolean variableSet = playerStateViewModel != null;
            if (variableSet) {
                MutableLiveData<Boolean> data = playerStateViewModel.getMuted();
                variableSet = data != null;
                if (variableSet) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Pending-work bit set, guarded by synchronized(this). Bits 0x1 to 0x800 stand for the twelve
     * observed LiveData (bit = 1 << local field id), bits 0x1000 to 0x400000 for the variables,
     * and 0x800000 for a full refresh. Starting at -1 sets every bit; the constructor's
     * invalidateAll then replaces it with 0x800000.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout errorContainer;
    /**
     * Child binding for the included error layout (slot 17). It receives thumbnailViewModel and is
     * executed after this binding's own pass.
     */
    @Nullable
    private final CtaBinding errorBinding;
    @NonNull
    private final ImageView thumbnailImage;
    @NonNull
    private final AppCompatButton playButton;
    @NonNull
    private final AppCompatButton pauseButton;
    /**
     * Child binding for the included progress layout (slot 16). It receives controlsViewModel,
     * playerViewModel and playerStateViewModel.
     */
    @Nullable
    private final ProgressViewBinding progressBinding;
    @NonNull
    private final AppCompatButton stopButton;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout controlsLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final RelativeLayout overlayLayout;
    /**
     * Wrappers that carry a numeric source id back into onClick or the scrub callbacks. They are
     * attached to views only on a full refresh.
     */
    @Nullable
    private final View.OnClickListener playClickListener;
    @Nullable
    private final SeekBarBindingAdapter.OnStopTrackingTouch seekStopListener;
    @Nullable
    private final SeekBarBindingAdapter.OnStartTrackingTouch seekStartListener;
    @Nullable
    private final View.OnClickListener pauseClickListener;
    @Nullable
    private final View.OnClickListener stopClickListener;

    /**
     * mapBindings walks the inflated tree into a 20-slot array, using includedLayouts and
     * viewIdMap to place included bindings and id-only views.
     */
    public VodPlayerBinding2(@Nullable
                                     DataBindingComponent bindingComponent, @NonNull
                                     View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    /**
     * 12 is the number of local LiveData field ids (0 to 11) that updateLiveDataRegistration and
     * onFieldChange use. Every cast relies on the slot order produced by mapBindings, so moving a
     * view in the layout changes which object each index holds.
     */
    private VodPlayerBinding2(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        super(bindingComponent, root, 12
                , (LinearLayout) bindings[19]
                , (TextView) bindings[9]
                , (Scrubber) bindings[10]
                , (TextView) bindings[8]
                , (ToggleButton) bindings[11]
                , (ToggleButton) bindings[15]
                , (ToggleButton) bindings[13]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[18]
        );
        this.errorContainer = (FrameLayout) bindings[0];
        // Clears the tag that was used to locate this view while the tree was mapped.
        this.errorContainer.setTag(null);
        this.errorBinding = (CtaBinding) bindings[17];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.errorBinding);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.playButton = (AppCompatButton) bindings[12];
        this.playButton.setTag(null);
        this.pauseButton = (AppCompatButton) bindings[14];
        this.pauseButton.setTag(null);
        this.progressBinding = (ProgressViewBinding) bindings[16];
        setContainedBinding(this.progressBinding);
        this.stopButton = (AppCompatButton) bindings[3];
        this.stopButton.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.controlsLayout = (LinearLayout) bindings[5];
        this.controlsLayout.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.overlayLayout = (RelativeLayout) bindings[7];
        this.overlayLayout.setTag(null);
        this.positionText.setTag(null);
        this.scrubber.setTag(null);
        this.durationText.setTag(null);
        this.castToggle.setTag(null);
        this.stateToggle.setTag(null);
        this.muteToggle.setTag(null);
        this.progressContainer.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.playClickListener = new ClickHandler(this, 4);
        this.seekStopListener = new ScrubStopHandler(this, 3);
        this.seekStartListener = new ScrubStartHandler(this, 2);
        this.pauseClickListener = new ClickHandler(this, 5);
        this.stopClickListener = new ClickHandler(this, 1);
        // Forces the first full binding pass; without it the -1 flags would still be pending, but
        // the children would not be invalidated.
        invalidateAll();
    }

    static {
        // Twenty slots, matching the count passed to mapBindings.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(
                0, new String[]{"vod_view_video_error"},
                new int[]{17},
                new int[]{LayoutResources.vod_view_video_error});
        includedLayouts.setIncludes(
                2, new String[]{"vod_view_video_progress_chromecast"},
                new int[]{16},
                new int[]{com.cylara.commonui.R.layout.vod_view_video_progress_chromecast});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.videoView, 18);
        viewIdMap.put(R.id.chromeCast, 19);
    }

    /**
     * Each of these change handlers marks its own LiveData bit only when the whole value changed
     * (fieldId equals BindingVariables.all). Any other field id returns false, and no rebind
     * follows.
     */
    private boolean onLoadingStateChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorVisibleChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMuteChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressMaxChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPosterChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlayingChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAutoPlayChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field id 2, which executeBindings registers on errorViewModel.getMessage(), so
     * bit 0x4 ends up refreshing titleText.
     */
    private boolean onTimeTextChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each variable setter follows the same order: store the field, mark the variable's bit under
     * the lock, notify observers, then request a rebind. For example, 0x8000 here matches masks
     * 0x80800a, 0x808002 and 0x808008, so playing and the poster URL are re-read and re-registered
     * against the new controller.
     */
    public void setPlaybackController(@Nullable
                                              LiveModel playbackController) {
        this.playbackController = playbackController;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BindingVariables.playbackController);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 appears only in mask 0x802000, so this model is simply forwarded to
     * progressBinding on the next pass.
     */
    public void setPlayerViewModel(@Nullable
                                           ErrorViewModel2 playerViewModel) {
        this.playerViewModel = playerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingVariables.playerViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 matches mask 0x820040, which re-reads castEnabled and re-checks castToggle.
     */
    public void setCastViewModel(@Nullable
                                         CastViewModel castViewModel) {
        this.castViewModel = castViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingVariables.castViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 matches mask 0x810004, which re-reads the message and sets titleText.
     */
    public void setErrorViewModel(@Nullable
                                          ErrorViewModel errorViewModel) {
        this.errorViewModel = errorViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BindingVariables.errorViewModel);
        super.requestRebind();
    }

    /**
     * Routes by the id given to each ClickHandler: 1 goes to gestureHandler, 4 and 5 go to
     * playerStateViewModel. A null target makes the click do nothing, and unknown ids are ignored.
     * The fields are read at click time, so models set after the listeners were attached are still
     * reached.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                if (gestureHandler == null) {
                    return;
                }
                gestureHandler.onStopClicked();
                return;
            case 4:
                if (playerStateViewModel == null) {
                    return;
                }
                playerStateViewModel.onPlayClicked();
                return;
            case 5:
                if (playerStateViewModel == null) {
                    return;
                }
                playerStateViewModel.onPauseClicked();
                return;
            default:
                return;
        }
    }

    /**
     * The source id is not needed because only the scrubber uses this callback. The bar's progress
     * at release is passed to the model; a null model or bar skips the call.
     */
    @Override
    public final void onStopTrackingTouch(int sourceId, SeekBar seekBarBinding) {
        if (playerStateViewModel == null || seekBarBinding == null) {
            return;
        }
        playerStateViewModel.onSeekStopped(seekBarBinding.getProgress());
    }

    /**
     * Same checks as the stop callback; the progress at the moment dragging starts is reported.
     */
    @Override
    public final void onStartTrackingTouch(int sourceId, SeekBar seekBarBinding) {
        if (playerStateViewModel == null || seekBarBinding == null) {
            return;
        }
        playerStateViewModel.onSeekStarted(seekBarBinding.getProgress());
    }

    /**
     * Applies the pending changes to the views. Each block runs only if its mask shares a bit with
     * the snapshot, and every mask contains 0x800000, so a full refresh runs them all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so bits set by callbacks during this pass
        // stay in the field for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter call mid-pass cannot mix an old and
        // a new model within one pass.
        MediaViewModel mediaViewModel = this.mediaViewModel;
        ErrorViewModel2 playerViewModel = this.playerViewModel;
        LiveModel playbackController = this.playbackController;
        ErrorViewModel errorViewModel = this.errorViewModel;
        CastViewModel castViewModel = this.castViewModel;
        ControlsViewModel2 thumbnailViewModel = this.thumbnailViewModel;
        ControlsViewModel controlsViewModel = this.controlsViewModel;
        ChannelViewModel detailsViewModel = this.detailsViewModel;
        ControllerViewModel playerStateViewModel = this.playerStateViewModel;

        boolean mediaViewModelErrorVisibleNegative = false;
        String mediaViewModelLabelValue = null;
        // The outer mask is the union of the two inner masks: 0x801101 = full refresh 0x800000 |
        // mediaViewModel 0x1000 | label 0x100 | errorVisible 0x1. When none of these bits is set,
        // both reads are skipped.
        if ((dirtyFlags & 0x801101L) != 0) {
            if ((dirtyFlags & 0x801001L) != 0) {
                // read !MediaViewModel.getErrorVisible()
                LiveData<Boolean> mediaViewModelErrorVisible = null;
                if (mediaViewModel != null) {
                    mediaViewModelErrorVisible = mediaViewModel.getErrorVisible();
                }
                // Moves the observer for local id 0 onto this LiveData, or drops it when null.
                // Later changes then arrive in onFieldChange with id 0 and set bit 0x1.
                updateLiveDataRegistration(0, mediaViewModelErrorVisible);

                // A null model, null LiveData or null value unboxes to false, and negating it
                // gives true. So stateToggle starts checked when there is no media view model.
                mediaViewModelErrorVisibleNegative = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(mediaViewModelErrorVisible != null ? mediaViewModelErrorVisible.getValue() : null));
            }
            if ((dirtyFlags & 0x801100L) != 0) {
                // read MediaViewModel.getLabel()
                LiveData<String> mediaViewModelLabel = null;
                if (mediaViewModel != null) {
                    mediaViewModelLabel = mediaViewModel.getLabel();
                }
                updateLiveDataRegistration(8, mediaViewModelLabel);

                if (mediaViewModelLabel != null) {
                    mediaViewModelLabelValue = mediaViewModelLabel.getValue();
                }
            }
        }

        boolean playbackControllerPlayingValue = false;
        String playbackControllerPosterUrlValue = null;
        // 0x80800a = full refresh | playbackController 0x8000 | poster 0x8 | playing 0x2.
        if ((dirtyFlags & 0x80800aL) != 0) {
            if ((dirtyFlags & 0x808002L) != 0) {
                // read PlaybackController.getPlaying()
                LiveData<Boolean> playbackControllerPlaying = null;
                if (playbackController != null) {
                    playbackControllerPlaying = playbackController.getPlaying();
                }
                updateLiveDataRegistration(1, playbackControllerPlaying);

                playbackControllerPlayingValue = ViewDataBinding.safeUnbox(playbackControllerPlaying != null ? playbackControllerPlaying.getValue() : null);
            }
            if ((dirtyFlags & 0x808008L) != 0) {
                // read PlaybackController.getPosterUrl()
                LiveData<String> playbackControllerPosterUrl = null;
                if (playbackController != null) {
                    playbackControllerPosterUrl = playbackController.getPosterUrl();
                }
                updateLiveDataRegistration(3, playbackControllerPosterUrl);

                if (playbackControllerPosterUrl != null) {
                    playbackControllerPosterUrlValue = playbackControllerPosterUrl.getValue();
                }
            }
        }

        String errorViewModelMessageValue = null;
        // 0x810004 = full refresh | errorViewModel 0x10000 | message LiveData 0x4.
        if ((dirtyFlags & 0x810004L) != 0) {
            // read ErrorViewModel.getMessage()
            LiveData<String> errorViewModelMessage = null;
            if (errorViewModel != null) {
                errorViewModelMessage = errorViewModel.getMessage();
            }
            updateLiveDataRegistration(2, errorViewModelMessage);

            if (errorViewModelMessage != null) {
                errorViewModelMessageValue = errorViewModelMessage.getValue();
            }
        }

        boolean castViewModelCastEnabledValue = false;
        // 0x820040 = full refresh | castViewModel 0x20000 | castEnabled 0x40. A missing value
        // leaves the toggle unchecked.
        if ((dirtyFlags & 0x820040L) != 0) {
            // read CastViewModel.getCastEnabled()
            LiveData<Boolean> castViewModelCastEnabled = null;
            if (castViewModel != null) {
                castViewModelCastEnabled = castViewModel.getCastEnabled();
            }
            updateLiveDataRegistration(6, castViewModelCastEnabled);

            castViewModelCastEnabledValue = ViewDataBinding.safeUnbox(castViewModelCastEnabled != null ? castViewModelCastEnabled.getValue() : null);
        }

        boolean controlsViewModelLoadingNegative = false;
        // A null loading value counts as not loading, so the negation is true and the play and
        // pause buttons and the overlay start visible.
        if ((dirtyFlags & 0x880800L) != 0) {
            // read !ControlsViewModel.getLoading()
            LiveData<Boolean> controlsViewModelLoading = null;
            if (controlsViewModel != null) {
                controlsViewModelLoading = controlsViewModel.getLoading();
            }
            updateLiveDataRegistration(11, controlsViewModelLoading);

            controlsViewModelLoadingNegative = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(controlsViewModelLoading != null ? controlsViewModelLoading.getValue() : null));
        }

        String detailsViewModelPositionTextValue = null;
        String detailsViewModelDurationTextValue = null;
        int detailsViewModelProgressValue = 0;
        int detailsViewModelMaxValue = 0;
        // 0xa00690 = full refresh 0x800000 | detailsViewModel 0x200000 | max 0x400 | progress
        // 0x200 | duration 0x80 | position 0x10. Each inner check uses just one LiveData bit plus
        // the two shared ones.
        if ((dirtyFlags & 0xa00690L) != 0) {
            if ((dirtyFlags & 0xa00010L) != 0) {
                // read ChannelViewModel.getPositionText()
                LiveData<String> detailsViewModelPositionText = null;
                if (detailsViewModel != null) {
                    detailsViewModelPositionText = detailsViewModel.getPositionText();
                }
                updateLiveDataRegistration(4, detailsViewModelPositionText);

                if (detailsViewModelPositionText != null) {
                    detailsViewModelPositionTextValue = detailsViewModelPositionText.getValue();
                }
            }
            if ((dirtyFlags & 0xa00080L) != 0) {
                // read ChannelViewModel.getDurationText()
                LiveData<String> detailsViewModelDurationText = null;
                if (detailsViewModel != null) {
                    detailsViewModelDurationText = detailsViewModel.getDurationText();
                }
                updateLiveDataRegistration(7, detailsViewModelDurationText);

                if (detailsViewModelDurationText != null) {
                    detailsViewModelDurationTextValue = detailsViewModelDurationText.getValue();
                }
            }
            if ((dirtyFlags & 0xa00200L) != 0) {
                // read ChannelViewModel.getProgress()
                LiveData<Integer> detailsViewModelProgress = null;
                if (detailsViewModel != null) {
                    detailsViewModelProgress = detailsViewModel.getProgress();
                }
                updateLiveDataRegistration(9, detailsViewModelProgress);

                // A null progress or max unboxes to 0, so the scrubber falls back to 0 when no
                // details model is set.
                detailsViewModelProgressValue = ViewDataBinding.safeUnbox(detailsViewModelProgress != null ? detailsViewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xa00400L) != 0) {
                // read ChannelViewModel.getMax()
                LiveData<Integer> detailsViewModelMax = null;
                if (detailsViewModel != null) {
                    detailsViewModelMax = detailsViewModel.getMax();
                }
                updateLiveDataRegistration(10, detailsViewModelMax);

                detailsViewModelMaxValue = ViewDataBinding.safeUnbox(detailsViewModelMax != null ? detailsViewModelMax.getValue() : null);
            }
        }

        boolean playerStateViewModelMutedValue = false;
        // 0xc00020 = full refresh | playerStateViewModel 0x400000 | muted 0x20.
        if ((dirtyFlags & 0xc00020L) != 0) {
            // read PlayerStateViewModel.getMuted()
            LiveData<Boolean> playerStateViewModelMuted = null;
            if (playerStateViewModel != null) {
                playerStateViewModelMuted = playerStateViewModel.getMuted();
            }
            updateLiveDataRegistration(5, playerStateViewModelMuted);

            playerStateViewModelMutedValue = ViewDataBinding.safeUnbox(playerStateViewModelMuted != null ? playerStateViewModelMuted.getValue() : null);
        }

        // The error panel's model changes only on a full refresh or when thumbnailViewModel is set
        // (0x40000).
        if ((dirtyFlags & 0x840000L) != 0) {
            this.errorBinding.setViewModel(thumbnailViewModel);
        }
        if ((dirtyFlags & 0x808008L) != 0) {
            // The poster URL, which may be null, is handed to the image adapter at the
            // MEDIUM_LARGE resolution.
            ImageBindingAdapter.setBitmap(this.thumbnailImage, playbackControllerPosterUrlValue, Resolution.MEDIUM_LARGE);
        }
        // Listeners are attached only on a full refresh. They look up the model fields when an
        // event fires, so later setter calls need no re-attaching.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.playButton.setOnClickListener(playClickListener);
            this.pauseButton.setOnClickListener(pauseClickListener);
            this.stopButton.setOnClickListener(stopClickListener);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.scrubber, seekStartListener, seekStopListener, null, null);
            // The null argument means no extra checked-change listener; only the inverse listener
            // runs, writing the toggle state back.
            CompoundButtonBindingAdapter.setListeners(this.castToggle, null, chromeCastToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.stateToggle, null, toggleInverseListener);
            CompoundButtonBindingAdapter.setListeners(this.muteToggle, null, toggleListener);
        }
        // All three views follow the negated loading flag, shown only while not loading.
        if ((dirtyFlags & 0x880800L) != 0) {
            ViewBindingAdapterKt.setVisible(this.playButton, controlsViewModelLoadingNegative);
            ViewBindingAdapterKt.setVisible(this.pauseButton, controlsViewModelLoadingNegative);
            this.overlayLayout.setVisibility(VisibilityBindingAdapter.toVisibility(controlsViewModelLoadingNegative));
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            this.progressBinding.setControlsViewModel(controlsViewModel);
        }
        if ((dirtyFlags & 0x802000L) != 0) {
            this.progressBinding.setPlayerViewModel(playerViewModel);
        }
        // 0xc00000 covers a full refresh or a new playerStateViewModel (0x400000); a change to
        // muted alone does not re-forward the model.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.progressBinding.setPlayerStateViewModel(playerStateViewModel);
        }
        // titleText shows the errorViewModel message value, or null when it is absent.
        if ((dirtyFlags & 0x810004L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, errorViewModelMessageValue);
        }
        if ((dirtyFlags & 0x808002L) != 0) {
            // The controls row is visible only while playing is true; a null value hides it.
            ViewBindingAdapterKt.setVisible(this.controlsLayout, playbackControllerPlayingValue);
        }
        if ((dirtyFlags & 0x801100L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, mediaViewModelLabelValue);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {
            TextViewBindingAdapter.setText(this.positionText, detailsViewModelPositionTextValue);
        }
        // The maximum is set before the progress because SeekBar clamps progress to the current
        // maximum, so the other order could clip a new progress against a stale, smaller max.
        if ((dirtyFlags & 0xa00400L) != 0) {
            this.scrubber.setMax(detailsViewModelMaxValue);
        }
        if ((dirtyFlags & 0xa00200L) != 0) {
            SeekBarBindingAdapter.setProgress(this.scrubber, detailsViewModelProgressValue);
        }
        if ((dirtyFlags & 0xa00080L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, detailsViewModelDurationTextValue);
        }
        if ((dirtyFlags & 0x820040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.castToggle, castViewModelCastEnabledValue);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.stateToggle, mediaViewModelErrorVisibleNegative);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.muteToggle, playerStateViewModelMutedValue);
        }
        // Child bindings run after this pass so they apply, in the same frame, the view models
        // just forwarded to them.
        ViewDataBinding.executeBindingsOn(progressBinding);
        ViewDataBinding.executeBindingsOn(errorBinding);
    }

    /**
     * Pending work exists if this binding has any dirty bit or if either included binding still
     * has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x800000: that bit is in every mask, so it alone forces every block,
     * including listener attachment. The children are invalidated too because their state is not
     * covered by these bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800000L;
        }
        progressBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Maps each local LiveData id (0 to 11, as registered in executeBindings) to its bit-setting
     * handler. A true result lets the base class schedule a rebind; ids outside that range return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId
            , Object object
            , int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onPlayingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onTimeTextChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onPosterChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onDescriptionChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onMuteChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onAutoPlayChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            case 8:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 9:
                return onProgressChanged((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onProgressMaxChanged((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onLoadingStateChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * The included bindings get the same owner so that their LiveData observers follow the same
     * lifecycle as this one's.
     */
    @Override
    public void setLifecycleOwner(@Nullable
                                          LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a variable id to its typed setter. It returns false for ids this layout does not
     * declare, so callers can tell the variable was not applied. A value of the wrong type makes
     * the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        if (BindingVariables.mediaViewModel == variableId) {
            setMediaViewModel((MediaViewModel) variable);
        } else if (BindingVariables.playerViewModel == variableId) {
            setPlayerViewModel((ErrorViewModel2) variable);
        } else if (BindingVariables.gestureHandler == variableId) {
            setGestureHandler((FullscreenModel) variable);
        } else if (BindingVariables.playbackController == variableId) {
            setPlaybackController((LiveModel) variable);
        } else if (BindingVariables.errorViewModel == variableId) {
            setErrorViewModel((ErrorViewModel) variable);
        } else if (BindingVariables.castViewModel == variableId) {
            setCastViewModel((CastViewModel) variable);
        } else if (BindingVariables.thumbnailViewModel == variableId) {
            setThumbnailViewModel((ControlsViewModel2) variable);
        } else if (BindingVariables.controlsViewModel == variableId) {
            setControlsViewModel((ControlsViewModel) variable);
        } else if (BindingVariables.seekViewModel == variableId) {
            setSeekViewModel((ProgressViewModel) variable);
        } else if (BindingVariables.detailsViewModel == variableId) {
            setDetailsViewModel((ChannelViewModel) variable);
        } else if (BindingVariables.playerStateViewModel == variableId) {
            setPlayerStateViewModel((ControllerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80000 matches masks 0x880800 (loading and visibility) and 0x880000 (forwarding to
     * progressBinding).
     */
    public void setControlsViewModel(@Nullable
                                             ControlsViewModel controlsViewModel) {
        this.controlsViewModel = controlsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BindingVariables.controlsViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 matches masks 0x801001 and 0x801100, re-reading errorVisible and the label.
     */
    public void setMediaViewModel(@Nullable
                                          MediaViewModel mediaViewModel) {
        this.mediaViewModel = mediaViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariables.mediaViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x400000 re-reads muted and forwards the model to progressBinding. onClick and the scrub
     * callbacks read the field directly.
     */
    public void setPlayerStateViewModel(@Nullable
                                                ControllerViewModel playerStateViewModel) {
        this.playerStateViewModel = playerStateViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BindingVariables.playerStateViewModel);
        super.requestRebind();
    }

    public void setThumbnailViewModel(@Nullable
                                              ControlsViewModel2 thumbnailViewModel) {
        this.thumbnailViewModel = thumbnailViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BindingVariables.thumbnailViewModel);
        super.requestRebind();
    }

    /**
     * Only stores the reference; it marks no dirty bit, sends no notification and requests no
     * rebind, so no view changes as a direct result of this call.
     */
    public void setSeekViewModel(@Nullable
                                         ProgressViewModel seekViewModel) {
        this.seekViewModel = seekViewModel;
    }

    /**
     * Bit 0x4000 appears in no mask in executeBindings, so the rebind it requests updates no view;
     * the handler matters only when onClick reads it for source id 1.
     */
    public void setGestureHandler(@Nullable
                                          FullscreenModel gestureHandler) {
        this.gestureHandler = gestureHandler;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingVariables.gestureHandler);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 matches every details mask, re-reading position, duration, progress and max
     * together.
     */
    public void setDetailsViewModel(@Nullable
                                            ChannelViewModel detailsViewModel) {
        this.detailsViewModel = detailsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BindingVariables.detailsViewModel);
        super.requestRebind();
    }
}
