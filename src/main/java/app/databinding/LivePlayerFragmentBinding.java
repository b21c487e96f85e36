/*
 * Binds a live player screen's views and five included sub-layouts to a LivePlayerViewModel and
 * its LivePlayerData, so that only the parts whose inputs changed get redrawn. Each observable
 * input is registered under a local field id from 0 to 15. When one changes, onFieldChange routes
 * it to a handler that sets the matching bit in mDirtyFlags. executeBindings takes those bits and
 * reads only the values they cover. Along the way it adds derived bits that drive the poster and
 * DVR decisions, pushes the results into views and child bindings, and then runs the children's
 * own pending bindings. Calling setViewModel or invalidateAll schedules a pass, and
 * setLifecycleOwner must reach every child so their LiveData observation follows the same
 * lifecycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;
import com.cylara.logic.model.ImageDerivative;
import com.cylara.logic.model.Video;
import com.cylara.logic.model.VideoErrorMessage;

import adapters.ViewAdapters;
import bff.BffErrorData;
import app.callback.AuthClickListener;
import com.cylara.commonui.BR;
import app.resources3.LayoutResources;
import com.cylara.commonui.R;
import device.DeviceInfo;
import binding.adapters.GlideBindingAdapter;
import state.OverlayState;

/**
 * Serves as the binding and also as the click target for mCallback1. Tapping the controls toggle
 * view therefore arrives in onClick below.
 */
public class LivePlayerFragmentBinding extends LivePlayerFragmentBindingBase implements AuthClickListener.ClickListener {

    /**
     * Holds the include table for 20 binding slots, which matches the count passed to mapBindings
     * in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Maps view ids that have no binding tag to slots 13 to 19 of the mapped bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 15 mirror the local field ids used in onFieldChange, and bit 16 (0x10000) requests
     * a full rebind. Bits above 16 are only added inside executeBindings to carry decisions
     * between its steps. The all-ones start value is replaced with 0x10000 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final LiveLoadingViewBinding loadingView;
    @Nullable
    private final BffErrorDataViewBinding bffErrorView;
    /**
     * Created once in the constructor, but only installed on controlsToggleView in executeBindings
     * when the full-rebind bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // Declares that the layout at slot 1 hosts two includes, bound into slots 8 and 10. Slots
        // 4, 5 and 6 each host one include, in slots 9, 11 and 12.
        sIncludes.setIncludes(1, new String[]{"live_player_controls_layout", "live_error_view"}, new int[]{8, 10},
                new int[]{LayoutResources.live_player_controls_layout, LayoutResources.live_error_view});
        sIncludes.setIncludes(4, new String[]{"live_loading_view"}, new int[]{9}, new int[]{LayoutResources.live_loading_view});
        sIncludes.setIncludes(5, new String[]{"live_dvr_progress_layout"}, new int[]{11},
                new int[]{LayoutResources.live_dvr_progress_layout});
        sIncludes.setIncludes(6, new String[]{"bff_error_data_view"}, new int[]{12}, new int[]{LayoutResources.bff_error_data_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 13);
        sViewsWithIds.put(R.id.no_content_view, 14);
        sViewsWithIds.put(R.id.no_content_message, 15);
        sViewsWithIds.put(R.id.guide_sheet, 16);
        sViewsWithIds.put(R.id.endCardContainer, 17);
        sViewsWithIds.put(R.id.track_change_container, 18);
        sViewsWithIds.put(R.id.compose_web_view, 19);
    }

    /**
     * Walks the inflated view tree once to fill the 20 slots, then hands the array to the private
     * constructor.
     */
    public LivePlayerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The argument 16 is the number of local observable field ids, 0 to 15, that onFieldChange
     * handles. Casting each slot by index requires the layout to match the include and id tables
     * set up in the static block.
     */
    private LivePlayerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (ComposeView) bindings[19], (FrameLayout) bindings[17],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (ComposeView) bindings[16],
                (ErrorStateBinding) bindings[10], (LivePlayerControlsBinding) bindings[11],
                (LivePlayerBindingImpl) bindings[8], (MaterialTextView) bindings[15],
                (LinearLayout) bindings[14], (ImageView) bindings[3], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0], (FrameLayout) bindings[18], (View) bindings[2],
                (FrameLayout) bindings[4], (FrameLayout) bindings[13], (ConstraintLayout) bindings[7]);
        // Clears the layout tags that mapBindings used to find these views.
        bffErrorContainer.setTag(null);
        dvrProgressContainer.setTag(null);
        // Links each included binding to this parent, so that hasPendingBindings, invalidateAll
        // and executeBindings can drive the children together.
        setContainedBinding(liveErrorView);
        setContainedBinding(dvrProgressLayout);
        setContainedBinding(playerControls);
        loadingView = (LiveLoadingViewBinding) bindings[9];
        setContainedBinding(loadingView);
        bffErrorView = (BffErrorDataViewBinding) bindings[12];
        setContainedBinding(bffErrorView);
        posterImage.setTag(null);
        playerContainer.setTag(null);
        rootLayout.setTag(null);
        controlsToggleView.setTag(null);
        loadingContainer.setTag(null);
        overlayContainer.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only id in use. onClick therefore ignores the id.
        mCallback1 = new AuthClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Each handler reacts only to BR._all, except onChangeVideo, and returns false otherwise, so
     * that no rebind is scheduled. Bit 0x2000 is in none of the masks executeBindings tests, so a
     * change here leads to a pass whose only work is the trailing executeBindingsOn calls.
     */
    private boolean onChangeLiveErrorView(ErrorStateBinding liveErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 (0x4) appears in no executeBindings mask either. Returning true still causes the child
     * to be re-executed at the end of the next pass.
     */
    private boolean onChangeDvrProgressLayout(LivePlayerControlsBinding dvrProgressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 is outside every mask in executeBindings, so it only schedules a pass that ends by
     * re-executing the children.
     */
    private boolean onChangePlayerControls(LivePlayerBindingImpl playerControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 15 is part of every value mask in executeBindings. A notification from the view model
     * therefore recomputes all derived state, but not the TV autoplay and click listener, which
     * need bit 16.
     */
    private boolean onChangeViewModel(LivePlayerViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 falls under mask 0x18140. That re-reads the DVR-enabled flag and recomputes
     * whether the DVR progress layout is visible.
     */
    private boolean onChangeDvrEnabled(MutableLiveData<Boolean> dvrEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 falls under mask 0x18420. A new value posted to the LiveData is re-read and passed
     * to the BFF error view.
     */
    private boolean onChangeBffErrorDataLiveData(MutableLiveData<BffErrorData> bffErrorData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 shares mask 0x18420 with the LiveData holding this object. A property change
     * inside the current error object therefore refreshes the error view as well.
     */
    private boolean onChangeBffErrorData(BffErrorData bffErrorData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is in mask 0x18140. This makes the DVR-enabled and restriction checks run again,
     * and the hidden flag is re-read only if DVR turns out to be enabled and restricted.
     */
    private boolean onChangeDvrProgressHidden(MutableLiveData<Boolean> dvrProgressHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 falls under mask 0x18800. That recomputes the focusability, content description
     * and accessibility importance of the controls toggle view.
     */
    private boolean onChangeControlsVisible(ObservableBoolean controlsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 falls under mask 0x19000, which recomputes whether controlsToggleView is visible.
     */
    private boolean onChangeOverlayHidden(ObservableBoolean overlayHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 is in poster mask 0x1c012. A change in playback start state re-decides whether the
     * poster image is shown.
     */
    private boolean onChangeVideoStarted(ObservableBoolean videoStarted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * A whole-object change sets the video bit 0x10. A change to only its image property sets the
     * image bit 0x4000 instead. Both bits fall under mask 0x1c010, which reloads the poster.
     */
    private boolean onChangeVideo(Video video, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == BR.image) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Shares bit 0x4000 with the image case of onChangeVideo. A notification from the image object
     * itself therefore reloads the poster and re-checks whether it is visible.
     */
    private boolean onChangeImage(ImageDerivative image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 falls under mask 0x18008. That pushes the title to the controls subtitle and to
     * controlsToggleView.
     */
    private boolean onChangeTitle(LiveData<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 falls under mask 0x18200. That re-reads the observable and passes it on to
     * playerControls.
     */
    private boolean onChangeIsPlaying(ObservableBoolean isPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 (0x1) falls under mask 0x18001, which controls whether overlayContainer is visible.
     */
    private boolean onChangeOverlayState(MutableLiveData<OverlayState> overlayState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View callbackSelf) {
        // Reads the field once into a local. If no view model is set, a tap does nothing.
        LivePlayerViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onPlayerViewClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // binding is running then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LivePlayerViewModel viewModel = this.mViewModel;
        // The device query runs only on a full rebind, because its result is applied only in the
        // block that tests bit 16.
        boolean isTv = (dirtyFlags & 0x10000L) != 0L ? DeviceInfo.getInstance().isTv() : false;
        LivePlayerEventsSubject playerEventsSubject;
        boolean dvrEnabled;
        ObservableBoolean isPlaying;
        BffErrorData bffErrorData;
        boolean overlayVisible;
        int importantForAccessibility;
        VideoErrorMessage errorMessage;
        Video video;
        LivePlayerData playerData;
        LiveGuideEventsSubject guideEventsSubject;
        boolean overlayStateVisible;
        boolean videoNotStarted;
        String title;
        boolean toggleFocusable;
        String contentDescription;
        ImageDerivative image;
        // The outer mask leaves out bits 2, 7 and 13, which belong to the included bindings. A
        // pass triggered only by a child skips every read, and none of the apply blocks below
        // fire.
        if ((0x1df7bL & dirtyFlags) != 0L) {
            // A null view model, a null LiveData or a null value each yield false, which hides
            // overlayContainer.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData<OverlayState> overlayStateData;
                if (viewModel != null) {
                    overlayStateData = viewModel.getOverlayState();
                } else {
                    overlayStateData = null;
                }
                // Observation is re-pointed on every pass that reaches this point. Passing null
                // drops the observer that id 0 held before.
                updateLiveDataRegistration(0, overlayStateData);
                OverlayState overlayState;
                if (overlayStateData != null) {
                    overlayState = overlayStateData.getValue();
                } else {
                    overlayState = null;
                }
                if (overlayState != null) {
                    overlayStateVisible = overlayState.isVisible();
                } else {
                    overlayStateVisible = false;
                }
            } else {
                overlayStateVisible = false;
            }
            // playerData is fetched only when one of the values derived from it is dirty: started
            // state, video, image, controls visibility or overlay visibility.
            if ((dirtyFlags & 0x1d812L) != 0L) {
                if (viewModel != null) {
                    playerData = viewModel.getPlayerData();
                } else {
                    playerData = null;
                }
                // The started check also runs on video or image changes (bits 4 and 14), because
                // the poster decision depends on all three.
                long videoStartedFlags = dirtyFlags & 0x1c012L;
                if (videoStartedFlags != 0L) {
                    ObservableBoolean videoStarted;
                    if (playerData != null) {
                        videoStarted = playerData.getIsVideoStarted();
                    } else {
                        videoStarted = null;
                    }
                    updateRegistration(1, videoStarted);
                    // A missing observable counts as not started. For example, null playerData
                    // gives videoNotStarted = true.
                    videoNotStarted = !(videoStarted != null ? videoStarted.get() : false);
                    if (videoStartedFlags != 0L) {
                        // Records the started state as a derived bit. 0x1000000 makes the poster
                        // step below look up the image; 0x800000 leaves the poster hidden.
                        if (videoNotStarted) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    videoNotStarted = false;
                }
                if ((dirtyFlags & 0x1c010L) != 0L) {
                    if (playerData != null) {
                        video = playerData.getVideo();
                    } else {
                        video = null;
                    }
                    // Registers the video under id 4 and its image under id 14, so that replacing
                    // either object triggers onChangeVideo or onChangeImage.
                    updateRegistration(4, video);
                    if (video != null) {
                        image = video.getImage();
                    } else {
                        image = null;
                    }
                    updateRegistration(14, image);
                } else {
                    image = null;
                    video = null;
                }
                long controlsVisibleFlags = dirtyFlags & 0x18800L;
                if (controlsVisibleFlags != 0L) {
                    ObservableBoolean controlsVisibleObservable;
                    if (playerData != null) {
                        controlsVisibleObservable = playerData.getControlsVisible();
                    } else {
                        controlsVisibleObservable = null;
                    }
                    updateRegistration(11, controlsVisibleObservable);
                    boolean controlsVisible;
                    if (controlsVisibleObservable != null) {
                        controlsVisible = controlsVisibleObservable.get();
                    } else {
                        controlsVisible = false;
                    }
                    if (controlsVisibleFlags != 0L) {
                        long flags;
                        long extraFlags;
                        // Records the controls state as derived bits in dirtyFlags, 0x100000 when
                        // shown and 0x80000 when hidden.
                        if (controlsVisible) {
                            flags = dirtyFlags | 0x100000L;
                            extraFlags = 67108864L;
                        } else {
                            flags = dirtyFlags | 0x80000L;
                            extraFlags = 33554432L;
                        }
                        dirtyFlags = flags | extraFlags;
                    }
                    // When the controls are shown, the toggle view is hidden from accessibility,
                    // is not focusable and has no description. When they are hidden, it becomes
                    // the focusable target described as showing the controls. For example,
                    // controlsVisible = false gives focusable = true and the accessibility_yes
                    // value.
                    if (controlsVisible) {
                        importantForAccessibility = controlsToggleView.getResources().getInteger(R.integer.accessibility_no);
                    } else {
                        importantForAccessibility = controlsToggleView.getResources().getInteger(R.integer.accessibility_yes);
                    }
                    toggleFocusable = !controlsVisible;
                    if (controlsVisible) {
                        contentDescription = null;
                    } else {
                        contentDescription = controlsToggleView.getResources().getString(R.string.accessibility_show_controls);
                    }
                } else {
                    contentDescription = null;
                    importantForAccessibility = 0;
                    toggleFocusable = false;
                }
                if ((dirtyFlags & 0x19000L) != 0L) {
                    ObservableBoolean overlayHidden;
                    if (playerData != null) {
                        overlayHidden = playerData.getIsOverlayHidden();
                    } else {
                        overlayHidden = null;
                    }
                    updateRegistration(12, overlayHidden);
                    // The overlay toggle is visible unless the flag says it is hidden. A null
                    // observable yields visible.
                    overlayVisible = !(overlayHidden != null ? overlayHidden.get() : false);
                } else {
                    overlayVisible = false;
                }
            } else {
                image = null;
                contentDescription = null;
                playerData = null;
                video = null;
                importantForAccessibility = 0;
                toggleFocusable = false;
                overlayVisible = false;
                videoNotStarted = false;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Registers both the LiveData (id 5) and its current value (id 10). A new value and a
            // change inside the current value each re-run this step.
            if ((dirtyFlags & 0x18420L) != 0L) {
                LiveData<BffErrorData> bffErrorLiveData;
                if (viewModel != null) {
                    bffErrorLiveData = viewModel.getBffErrorData();
                } else {
                    bffErrorLiveData = null;
                }
                updateLiveDataRegistration(5, bffErrorLiveData);
                if (bffErrorLiveData != null) {
                    bffErrorData = bffErrorLiveData.getValue();
                } else {
                    bffErrorData = null;
                }
                updateRegistration(10, bffErrorData);
            } else {
                bffErrorData = null;
            }
            // These three getters are not observed. They are only re-read when the view model is
            // set or notifies, or on a full rebind.
            if ((dirtyFlags & 0x18000L) != 0L && viewModel != null) {
                playerEventsSubject = viewModel.getPlayerEventsSubject();
                guideEventsSubject = viewModel.getGuideEventsSubject();
                errorMessage = viewModel.getErrorMessage();
            } else {
                playerEventsSubject = null;
                guideEventsSubject = null;
                errorMessage = null;
            }
            long dvrEnabledFlags = dirtyFlags & 0x18140L;
            if (dvrEnabledFlags != 0L) {
                LiveData<Boolean> dvrEnabledData;
                if (viewModel != null) {
                    dvrEnabledData = viewModel.getDvrEnabled();
                } else {
                    dvrEnabledData = null;
                }
                updateLiveDataRegistration(8, dvrEnabledData);
                // safeUnbox turns a null or unset LiveData value into false.
                dvrEnabled = ViewDataBinding.safeUnbox(dvrEnabledData != null ? dvrEnabledData.getValue() : null);
                if (dvrEnabledFlags != 0L) {
                    if (dvrEnabled) {
                        // Marks DVR as enabled with 0x400000, which lets the restriction check
                        // below run. 0x200000 marks it disabled.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                dvrEnabled = false;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                if (viewModel != null) {
                    isPlaying = viewModel.getIsPlaying();
                } else {
                    isPlaying = null;
                }
                updateRegistration(9, isPlaying);
                // The observable itself, not its current value, is what reaches
                // playerControls.setLiveFlag.
                if (isPlaying != null) {
                    isPlaying.get();
                }
            } else {
                isPlaying = null;
            }
        } else {
            bffErrorData = null;
            errorMessage = null;
            isPlaying = null;
            title = null;
            contentDescription = null;
            guideEventsSubject = null;
            playerEventsSubject = null;
            playerData = null;
            image = null;
            video = null;
            dvrEnabled = false;
            toggleFocusable = false;
            videoNotStarted = false;
            overlayStateVisible = false;
            overlayVisible = false;
            importantForAccessibility = 0;
        }
        // The poster is only shown before playback starts and when the video has an image
        boolean posterVisible;
        // Runs only when playback has not started. It re-reads the video and image and registers
        // them again under ids 4 and 14, so the poster shows only when an image exists.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            Video currentVideo = playerData != null ? playerData.getVideo() : video;
            updateRegistration(4, currentVideo);
            if (currentVideo != null) {
                image = currentVideo.getImage();
            }
            updateRegistration(14, image);
            if (image != null) {
                posterVisible = true;
            } else {
                posterVisible = false;
            }
        } else {
            posterVisible = false;
        }
        // The restriction check is consulted only when DVR is enabled. Not restricted adds
        // 0x40000; restricted adds 0x20000, which makes the step below consult the hidden flag.
        long dvrRestrictedFlags = dirtyFlags & 0x400000L;
        boolean dvrNotRestricted;
        if (dvrRestrictedFlags != 0L) {
            dvrNotRestricted = !(viewModel != null ? viewModel.isDvrProgressRestricted() : false);
            if (dvrRestrictedFlags != 0L) {
                if (dvrNotRestricted) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            dvrNotRestricted = false;
        }
        long posterFlags = dirtyFlags & 0x1c012L;
        // Forces the poster off once playback has started. For example, videoNotStarted = false
        // and an image present still gives posterVisible = false.
        if (posterFlags == 0L || !videoNotStarted) {
            posterVisible = false;
        }
        boolean dvrProgressShown;
        // The hidden LiveData is read and observed (id 6) only when DVR is enabled and restricted,
        // and then the progress is shown unless it is marked hidden.
        if ((dirtyFlags & 0x20000L) != 0L) {
            LiveData<Boolean> dvrProgressHiddenData;
            if (viewModel != null) {
                dvrProgressHiddenData = viewModel.getDvrProgressHidden();
            } else {
                dvrProgressHiddenData = null;
            }
            updateLiveDataRegistration(6, dvrProgressHiddenData);
            dvrProgressShown = !ViewDataBinding.safeUnbox(dvrProgressHiddenData != null ? dvrProgressHiddenData.getValue() : null);
        } else {
            dvrProgressShown = false;
        }
        // When DVR is enabled and not restricted, progress is shown whatever the hidden flag says.
        // When DVR is disabled, shown is false.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (dvrNotRestricted) {
                dvrProgressShown = true;
            }
        } else {
            dvrProgressShown = false;
        }
        long dvrVisibilityFlags = dirtyFlags & 0x18140L;
        // Traces: enabled, restricted and hidden = false gives visible. Enabled and not restricted
        // gives visible. Disabled gives not visible, however the other inputs are set.
        boolean dvrProgressVisible = dvrVisibilityFlags != 0L ? dvrEnabled ? dvrProgressShown : false : false;
        // Passes the view model and its plain getters into the included bindings whenever the view
        // model is set or on a full rebind.
        if ((dirtyFlags & 0x18000L) != 0L) {
            liveErrorView.setErrorState(errorMessage);
            dvrProgressLayout.setPlayerData(playerData);
            dvrProgressLayout.setViewModel(viewModel);
            playerControls.setData(playerData);
            playerControls.setGuideEvents(guideEventsSubject);
            playerControls.setPlayerEvents(playerEventsSubject);
            playerControls.setViewModel(viewModel);
            loadingView.setPlayerData(playerData);
        }
        if (dvrVisibilityFlags != 0L) {
            // Only the included layout's root view has its visibility toggled. Its own contents
            // are bound separately.
            ViewBindingAdapterKt.setVisible(dvrProgressLayout.getRoot(), dvrProgressVisible);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            playerControls.setSubtitle(title);
            ViewAdapters.setTitle(controlsToggleView, title);
        }
        if ((0x18200L & dirtyFlags) != 0L) {
            playerControls.setLiveFlag(isPlaying);
        }
        // Autoplay is configured and the click listener installed only when invalidateAll set bit
        // 16.
        if ((0x10000L & dirtyFlags) != 0L) {
            playerControls.setAutoPlay(isTv);
            controlsToggleView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18420L) != 0L) {
            bffErrorView.setErrorData(bffErrorData);
        }
        // Applied on the same mask under which videoNotStarted was computed, so a stale default is
        // never written to the poster.
        if (posterFlags != 0L) {
            ViewBindingAdapterKt.setVisible(this.posterImage, posterVisible);
        }
        if ((dirtyFlags & 0x1c010L) != 0L) {
            ImageView posterImage = this.posterImage;
            // Runs on video or image changes. A null image, for example when there is no video, is
            // passed through together with the 16:9 placeholder drawable.
            GlideBindingAdapter.setImageDerivativeWithPlaceholder(posterImage, image,
                    AppCompatResources.getDrawable(posterImage.getContext(), R.drawable.placeholder_image_16_9));
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            // Build-level guards allow setContentDescription from SDK 4 and
            // setImportantForAccessibility from SDK 16.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                controlsToggleView.setContentDescription(contentDescription);
            }
            controlsToggleView.setFocusable(toggleFocusable);
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                controlsToggleView.setImportantForAccessibility(importantForAccessibility);
            }
        }
        if ((0x19000L & dirtyFlags) != 0L) {
            ViewBindingAdapterKt.setVisible(controlsToggleView, overlayVisible);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            ViewBindingAdapterKt.setVisible(overlayContainer, overlayStateVisible);
        }
        // Runs after all setters above, so each child binds with the variables it has just been
        // given.
        ViewDataBinding.executeBindingsOn(playerControls);
        ViewDataBinding.executeBindingsOn(loadingView);
        ViewDataBinding.executeBindingsOn(liveErrorView);
        ViewDataBinding.executeBindingsOn(dvrProgressLayout);
        ViewDataBinding.executeBindingsOn(bffErrorView);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in the handlers and in setViewModel. Any own bit pending,
        // or any child with pending work, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (playerControls.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (liveErrorView.hasPendingBindings()) {
            return true;
        }
        if (dvrProgressLayout.hasPendingBindings()) {
            return true;
        }
        if (bffErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with just 0x10000. Because bit 16 is in every mask, the next pass
            // recomputes every view, including the TV autoplay and the click listener.
            mDirtyFlags = 0x10000L;
        }
        // Invalidates each child as well, then schedules one pass, which also re-executes the
        // children at its end.
        playerControls.invalidateAll();
        loadingView.invalidateAll();
        liveErrorView.invalidateAll();
        dvrProgressLayout.invalidateAll();
        bffErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the id used in the corresponding updateRegistration or
        // updateLiveDataRegistration call, and the cast relies on that pairing. An unknown id
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeOverlayState((MutableLiveData<OverlayState>) object, fieldId);
            case 1:
                return onChangeVideoStarted((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDvrProgressLayout((LivePlayerControlsBinding) object, fieldId);
            case 3:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 4:
                return onChangeVideo((Video) object, fieldId);
            case 5:
                return onChangeBffErrorDataLiveData((MutableLiveData<BffErrorData>) object, fieldId);
            case 6:
                return onChangeDvrProgressHidden((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangePlayerControls((LivePlayerBindingImpl) object, fieldId);
            case 8:
                return onChangeDvrEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeIsPlaying((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeBffErrorData((BffErrorData) object, fieldId);
            case 11:
                return onChangeControlsVisible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeOverlayHidden((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeLiveErrorView((ErrorStateBinding) object, fieldId);
            case 14:
                return onChangeImage((ImageDerivative) object, fieldId);
            case 15:
                return onChangeViewModel((LivePlayerViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations in this binding and in the five children only deliver updates
        // under a lifecycle owner, so the same owner is forwarded to every child.
        super.setLifecycleOwner(lifecycleOwner);
        playerControls.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        liveErrorView.setLifecycleOwner(lifecycleOwner);
        dvrProgressLayout.setLifecycleOwner(lifecycleOwner);
        bffErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((LivePlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LivePlayerViewModel viewModel) {
        // Registers the new view model under id 15 before storing it, so its notifications reach
        // onChangeViewModel. Then it marks bit 15, notifies observers of the property and
        // schedules a pass.
        updateRegistration(15, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
