/*
 * Binds a video player screen to as many as twelve view models: a button, an image, an overlay
 * view, several frames and five included child bindings. Each setter stores its model, sets one
 * bit in dirtyFlags and requests a rebind. Each observed LiveData has a numbered slot from 0 to
 * 12, which onFieldChange maps to its own bit. executeBindings takes and clears the bits,
 * recomputes only the values whose masks overlap them, pushes the results to views and child
 * bindings, and finally runs the children's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner pass through to the five children, so the children stay in step with this
 * binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

import bindingadapters.ClickDebounceAdapter;
import callback.ClickHandler;
import endcard.binding.ImageLoader;
import playback.PlayState;
import app.di.ChannelViewModel;
import app.di.ControllerViewModel;
import app.di.factories.AdapterViewModel;
import app.di.factories.CastViewModel;
import app.di.factories.ControlsViewModel;
import app.di.factories.ControlsViewModel2;
import app.di.factories.ErrorViewModel;
import app.di.factories.ErrorViewModel2;
import app.di.factories.FullscreenModel;
import app.di.factories.LiveModel;
import app.di.factories.ProgressViewModel;
import app.di.factories.VideoPlayerViewModel;
import app.jalrazo.BindingVariables;
import com.cylara.commonui.R;
import app.layout.DrawableIds;
import vodviews.CtaBinding;
import vodviews.InactiveBinding;
import vodviews.ProgressBinding;

public class VodPlayerBinding extends VodPlayerBindingBase
        implements ClickHandler.ClickListener {

    /**
     * Describes the includes for mapBindings. The four includes under slot 0 fill slots 6 to 9,
     * and the one under slot 3 fills slot 5. The constructor casts those slots to their child
     * binding types.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(0,
                new String[]{"vod_view_live_video_cta", "vod_view_video_error", "vod_view_video_player_controls", "vod_include_inactive_timeout_dialog"},
                new int[]{6, 7, 8, 9},
                new int[] {app.resources3.LayoutResources.vod_view_live_video_cta, app.resources3.LayoutResources.vod_view_video_error, R.layout.vod_view_video_player_controls, R.layout.vod_include_inactive_timeout_dialog});
        includedLayouts.setIncludes(3,
                new String[]{"vod_view_video_progress"},
                new int[]{5},
                new int[] {app.resources3.LayoutResources.vod_view_video_progress});
        // Puts the view with id videoView into slot 10 of the 11-slot array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.videoView, 10);
    }

    /**
     * Pending-change bits. LiveData slots 0 to 12 map to 0x1 through 0x1000 in order. The setters
     * use 0x2000 through 0x1000000, and invalidateAll uses 0x2000000. Bits above that are set only
     * on the local copy inside executeBindings. The -1 start is overwritten by invalidateAll in
     * the constructor.
     */
    private long dirtyFlags = -1L;
    /**
     * Attached to button; its id 2 selects the liveModel branch of onClick.
     */
    @Nullable
    private final View.OnClickListener primaryClickListener;
    /**
     * Attached to secondaryView; its id 1 selects the controllerViewModel branch of onClick.
     */
    @Nullable
    private final View.OnClickListener secondaryClickListener;

    public VodPlayerBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                11, includedLayouts, viewIdMap));
    }

    /**
     * Slot 12, the casting LiveData. Bit 0x1000 lies in the play-state mask 0x3043030, so a change
     * in casting recomputes focusability.
     */
    private boolean onBooleanLiveDataChanged(MutableLiveData<Boolean> booleanLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, the error message LiveData. Bit 0x400 lies in mask 0x2020400, which refreshes the
     * detailsFrame message.
     */
    private boolean onStringLiveDataChanged(MutableLiveData<String> stringLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 from the ctaBinding child is not in any view mask. It only keeps
     * hasPendingBindings true until the next pass; the same holds for the other child handlers.
     */
    private boolean onChildBindingChanged(CtaBinding ctaBinding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Child bit 0x800 from inactiveBinding; no view mask tests it.
     */
    private boolean onSecondChildBindingChanged(InactiveBinding inactiveBinding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Child bit 0x8 from progressBinding; no view mask tests it.
     */
    private boolean onThirdChildBindingChanged(ProgressBinding progressBinding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Child bit 0x100 from controlsBinding; no view mask tests it.
     */
    private boolean onFourthChildBindingChanged(ControlsBindingBase controlsBindingBase, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, overlayVisible. Bit 0x80 lies in mask 0x3000080, which controls the secondaryView
     * visibility.
     */
    private boolean onFlag7Changed(MutableLiveData<Boolean> flag7LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the play state. Bit 0x10 lies in both the play-state mask and the ended mask, so
     * focusability and statusFrame are recomputed.
     */
    private boolean onDetailsChanged(MutableLiveData<PlayState> playStateLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, controlsShown. Bit 0x20 lies in the play-state mask, so overlay focusability is
     * re-evaluated.
     */
    private boolean onFlag6Changed(MutableLiveData<Boolean> flag6LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Child bit 0x2 from inactiveTimeoutBinding; no view mask tests it.
     */
    private boolean onLiveButtonBindingChanged(InactiveTimeoutBinding liveButtonBinding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, buttonVisible. Bit 0x40 lies in mask 0x2010040, which controls the button
     * visibility.
     */
    private boolean onFlag5Changed(MutableLiveData<Boolean> flag5LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the image URL LiveData. Bit 0x4 triggers a new image load.
     */
    private boolean onTitleChanged(MutableLiveData<String> titleLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, hideImage. Bit 0x1 recomputes the image visibility.
     */
    private boolean onFlag0Changed(MutableLiveData<Boolean> flag0LiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        boolean flag;
        // Each branch is skipped while its model is null, and an unknown sourceId does nothing.
        switch (sourceId) {
            case 1: {
                flag = this.controllerViewModel != null;
                if (flag)
                    this.controllerViewModel.onOverlayClick();
                break;
            }
            case 2: {
                flag = this.liveModel != null;
                if (flag)
                    this.liveModel.onButtonClick();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each model is read into a local once, so every branch below uses the same instance even
        // if a setter runs during the pass.
        VideoPlayerViewModel videoViewModel = this.videoPlayerViewModel;
        ErrorViewModel2 errorViewModel2 = this.errorViewModel2;
        FullscreenModel fullscreenModel = this.fullscreenModel;
        LiveModel viewModel = this.liveModel;
        ErrorViewModel errorViewModel = this.errorViewModel;
        CastViewModel ctaViewModel = this.castViewModel;
        ControlsViewModel2 controlsViewModel2 = this.controlsViewModel2;
        ControlsViewModel controlsViewModel = this.controlsViewModel;
        ProgressViewModel progressViewModel = this.progressViewModel;
        ChannelViewModel channelViewModel = this.channelViewModel;
        ControllerViewModel controllerViewModel = this.controllerViewModel;
        // Starts as GONE and becomes VISIBLE unless the play state is PlayStateEnded. The branches
        // that skip the ended check fall back to VISIBLE.
        int statusFrameVisibility = View.GONE;
        int buttonVisibility;
        boolean imageVisible;
        String imageUrl;
        // Covers the LiveModel block: its three LiveData bits (0x1, 0x4, 0x40), setViewModel
        // (0x10000) and invalidateAll (0x2000000).
        if ((dirtyFlags & 0x2010045L) != 0) {
            if ((dirtyFlags & 0x2010001L) != 0) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getHideImage();
                }
                updateLiveDataRegistration(0, liveData);
                // The image shows unless hideImage is true. A null LiveData or value unboxes to
                // false, so a model with no value yet gives imageVisible = true.
                imageVisible = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null)));
            } else {
                imageVisible = false;
            }

            if ((dirtyFlags & 0x2010004L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getImageUrl();
                }
                // Registering slot 2 again points the observer at the current model's URL
                // LiveData, or drops it when the model is null.
                updateLiveDataRegistration(2, liveData);
                imageUrl = liveData != null ? liveData.getValue() : null;
            } else {
                imageUrl = null;
            }

            long buttonFlags = dirtyFlags & 0x2010040L;
            if (buttonFlags != 0) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getButtonVisible();
                }
                updateLiveDataRegistration(6, liveData);
                boolean liveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (buttonFlags != 0) {
                    if (liveDataValue) {
                        // These branch bits exist only on the local copy and are not tested later.
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // A null or false buttonVisible gives GONE. The VISIBLE defaults in the else
                // branches are never applied, because the button update below uses the same mask.
                buttonVisibility = liveDataValue ? View.VISIBLE : View.GONE;
            } else {
                buttonVisibility = View.VISIBLE;
            }
        } else {
            imageUrl = null;
            buttonVisibility = View.VISIBLE;
            imageVisible = false;
        }

        String errorMessage;
        // The error text is refreshed on its LiveData (0x400), on a new error model (0x20000) or
        // on invalidateAll.
        if ((dirtyFlags & 0x2020400L) != 0) {
            LiveData<String> liveData = null;
            if (errorViewModel != null) {
                liveData = errorViewModel.getMessage();
            }
            updateLiveDataRegistration(10, liveData);
            errorMessage = liveData != null ? liveData.getValue() : null;
        } else {
            errorMessage = null;
        }

        boolean playStateStarted;
        boolean overlayVisible;
        // Joins the play-state mask with the overlay bit 0x80, so either recomputation can run
        // without the other.
        if ((dirtyFlags & 0x30430b0L) != 0) {
            // The play state is read again whenever any input to the focus rule changes: play
            // state, controlsShown, casting, the video, cast or controller model, or invalidate.
            // This is because playStateStarted feeds that rule below.
            long playStateFlags = dirtyFlags & 0x3043030L;
            if (playStateFlags != 0) {
                LiveData<PlayState> liveData = null;
                if (controllerViewModel != null) {
                    liveData = controllerViewModel.getPlayState();
                }
                updateLiveDataRegistration(4, liveData);
                PlayState playState = liveData != null ? liveData.getValue() : null;
                playStateStarted = playState instanceof PlayState.PlayStateStarted;
                if (playStateFlags != 0) {
                    if (playStateStarted) {
                        // 0x80000000 is tested below to decide whether the casting LiveData is
                        // read at all.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // The ended check runs only for the play-state LiveData, the controller model or
                // invalidate. That is the same mask that guards statusFrame.setVisibility, so an
                // ended state leaves the frame GONE, while any other state, or null, shows it.
                long endedFlags = dirtyFlags & 0x3000010L;
                if (endedFlags != 0) {
                    boolean playStateEnded = playState instanceof PlayState.PlayStateEnded;
                    if (endedFlags != 0) {
                        if (playStateEnded) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    if (!playStateEnded) {
                        statusFrameVisibility = View.VISIBLE;
                    }
                } else {
                    // When endedFlags is zero this value is not applied, because the statusFrame
                    // update tests the same mask.
                    statusFrameVisibility = View.VISIBLE;
                }
            } else {
                playStateStarted = false;
                statusFrameVisibility = View.VISIBLE;
            }

            // Overlay visibility follows its LiveData (0x80), the controller model or invalidate;
            // a null value unboxes to false and hides the overlay.
            if ((dirtyFlags & 0x3000080L) != 0) {
                LiveData<Boolean> liveData = null;
                if (controllerViewModel != null) {
                    liveData = controllerViewModel.getOverlayVisible();
                }
                updateLiveDataRegistration(7, liveData);
                overlayVisible = androidx.databinding.ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                overlayVisible = false;
            }
        } else {
            overlayVisible = false;
            playStateStarted = false;
            statusFrameVisibility = View.VISIBLE;
        }

        // focusable only once playback has started and nothing is being cast
        boolean startedAndNotCasting;
        // Casting is read, and slot 12 registered again, only when playback has started; otherwise
        // the previous registration stays in place.
        if ((dirtyFlags & 0x80000000L) != 0) {
            LiveData<Boolean> liveData = null;
            if (ctaViewModel != null) {
                liveData = ctaViewModel.getCasting();
            }
            updateLiveDataRegistration(12, liveData);
            startedAndNotCasting = !androidx.databinding.ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
        } else {
            startedAndNotCasting = false;
        }
        long startedFlags = dirtyFlags & 0x3043030L;
        // A play state that has not started forces false even though the casting read was skipped.
        // For example, started with casting true gives false, sets 0x4000000 and skips
        // controlsShown.
        if (startedFlags != 0) {
            if (!playStateStarted) {
                startedAndNotCasting = false;
            }
            if (startedFlags != 0) {
                if (startedAndNotCasting) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            startedAndNotCasting = false;
        }

        boolean overlayFocusable;
        // controlsShown is read only when playback has started and nothing is casting, and
        // focusable is its inverse. For example, controlsShown false gives overlayFocusable true.
        if ((dirtyFlags & 0x8000000L) != 0) {
            LiveData<Boolean> liveData = null;
            if (videoViewModel != null) {
                liveData = videoViewModel.getControlsShown();
            }
            updateLiveDataRegistration(5, liveData);
            overlayFocusable = !androidx.databinding.ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
        } else {
            overlayFocusable = false;
        }
        // Uses the play-state mask, so the focus value is applied exactly when the inputs it came
        // from were recomputed, and forced false otherwise.
        long focusableFlags = dirtyFlags & 0x3043030L;
        if (focusableFlags == 0 || !startedAndNotCasting) {
            overlayFocusable = false;
        }

        // Listeners are attached only on invalidateAll, which the constructor calls, so they are
        // in place after the first pass.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.button.setOnClickListener(this.primaryClickListener);
            this.secondaryView.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 0x2010040L) != 0) {
            this.button.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x2010001L) != 0) {
            ViewBindingAdapterKt.setVisible(this.imageView, imageVisible);
        }
        if ((dirtyFlags & 0x2010004L) != 0) {
            ImageView imageView = this.imageView;
            // The placeholder drawable is resolved from the image view's own context each time the
            // URL changes.
            ImageLoader.loadImage(imageView, imageUrl, AppCompatResources.getDrawable(imageView.getContext(), DrawableIds.placeholder_image_16_9));
        }
        // The LiveModel is handed to three child bindings when it changes or on invalidate.
        if ((dirtyFlags & 0x2010000L) != 0) {
            this.inactiveTimeoutBinding.setViewModel(viewModel);
            this.progressBinding.setViewModel(viewModel);
            this.controlsBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2100000L) != 0) {
            this.ctaBinding.setViewModel(controlsViewModel2);
        }
        if ((dirtyFlags & 0x2400000L) != 0) {
            this.inactiveBinding.setViewModel(progressViewModel);
        }
        if (focusableFlags != 0) {
            this.secondaryView.setFocusable(overlayFocusable);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            ViewBindingAdapterKt.setVisible(this.secondaryView, overlayVisible);
        }
        if ((dirtyFlags & 0x2020400L) != 0) {
            // The error message goes to detailsFrame through ClickDebounceAdapter.bindMessage; a
            // null message is passed through unchanged.
            ClickDebounceAdapter.bindMessage(this.detailsFrame, errorMessage);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            this.statusFrame.setVisibility(statusFrameVisibility);
        }
        // errorViewModel2 and fullscreenModel go to both progressBinding and controlsBinding. The
        // controller, error, cast, channel and playback models go only to controlsBinding.
        if ((dirtyFlags & 0x2004000L) != 0) {
            this.progressBinding.setErrorViewModel(errorViewModel2);
            this.controlsBinding.setErrorViewModel(errorViewModel2);
        }
        if ((dirtyFlags & 0x2008000L) != 0) {
            this.progressBinding.setInactiveTimeoutViewModel(fullscreenModel);
            this.controlsBinding.setInactiveTimeoutViewModel(fullscreenModel);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {
            this.controlsBinding.setLiveStreamViewModel(controllerViewModel);
        }
        if ((dirtyFlags & 0x2020000L) != 0) {
            this.controlsBinding.setVideoErrorViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0x2040000L) != 0) {
            this.controlsBinding.setCtaViewModel(ctaViewModel);
        }
        if ((dirtyFlags & 0x2800000L) != 0) {
            this.controlsBinding.setChannelViewModel(channelViewModel);
        }
        if ((dirtyFlags & 0x2200000L) != 0) {
            this.controlsBinding.setPlaybackViewModel(controlsViewModel);
        }
        // The children run their own pending bindings after they receive their variables, so they
        // show the new values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inactiveBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(ctaBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(controlsBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inactiveTimeoutBinding);
    }

    /**
     * Only stores the model. No bit is set, no rebind is requested, and executeBindings does not
     * read this field.
     */
    @Override
    public void setAdapterViewModel(@Nullable AdapterViewModel adapterViewModel) {
        this.adapterViewModel = adapterViewModel;
    }

    /**
     * Each setter stores the field, sets its bit under the lock, notifies observers of the
     * variable id and requests a rebind. Here 0x100000 drives the ctaBinding update.
     */
    @Override
    public void setControlsViewModel(@Nullable ControlsViewModel2 controlsViewModel) {
        this.controlsViewModel2 = controlsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BindingVariables.controlsViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 passes the model to controlsBinding as its playback view model.
     */
    @Override
    public void setPlaybackViewModel(@Nullable ControlsViewModel controlsViewModel) {
        this.controlsViewModel = controlsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BindingVariables.playbackViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x400000 passes the model to inactiveBinding.
     */
    @Override
    public void setProgressViewModel(@Nullable ProgressViewModel progressViewModel) {
        this.progressViewModel = progressViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BindingVariables.progressViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 lies in the play-state mask, so a new video model re-reads controlsShown for
     * focusability.
     */
    @Override
    public void setVideoViewModel(@Nullable VideoPlayerViewModel videoViewModel) {
        this.videoPlayerViewModel = videoViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingVariables.videoViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 re-reads casting through the play-state mask and also updates controlsBinding.
     */
    @Override
    public void setCtaViewModel(@Nullable CastViewModel castViewModel) {
        this.castViewModel = castViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BindingVariables.ctaViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 passes the channel model to controlsBinding.
     */
    @Override
    public void setChannelViewModel(@Nullable ChannelViewModel channelViewModel) {
        this.channelViewModel = channelViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BindingVariables.channelViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 reruns the LiveModel block and passes the model to three children.
     */
    @Override
    public void setViewModel(@Nullable LiveModel viewModel) {
        this.liveModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 passes the model to progressBinding and controlsBinding.
     */
    @Override
    public void setErrorViewModel(@Nullable ErrorViewModel2 errorViewModel2) {
        this.errorViewModel2 = errorViewModel2;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingVariables.errorViewModel2);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 passes the model to progressBinding and controlsBinding.
     */
    @Override
    public void setInactiveTimeoutViewModel(@Nullable FullscreenModel fullscreenModel) {
        this.fullscreenModel = fullscreenModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BindingVariables.inactiveTimeoutViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 refreshes the error text and updates controlsBinding.
     */
    @Override
    public void setVideoErrorViewModel(@Nullable ErrorViewModel errorViewModel) {
        this.errorViewModel = errorViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingVariables.videoErrorViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x1000000 lies in the play-state, ended, overlay and controls masks, so a new controller
     * model refreshes the status frame, overlay visibility and focus.
     */
    @Override
    public void setLiveStreamViewModel(@Nullable ControllerViewModel controllerViewModel) {
        this.controllerViewModel = controllerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BindingVariables.liveStreamViewModel);
        super.requestRebind();
    }

    /**
     * True if any of this binding's own bits are set; otherwise each child is asked in turn,
     * stopping at the first one with pending work.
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
        if (inactiveBinding.hasPendingBindings()) {
            return true;
        }
        if (ctaBinding.hasPendingBindings()) {
            return true;
        }
        if (controlsBinding.hasPendingBindings()) {
            return true;
        }
        if (inactiveTimeoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces every bit with 0x2000000, which every view mask contains, so the next pass redoes
     * everything. The children are invalidated too, so the executeBindingsOn calls at the end of
     * that pass also start from scratch.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000000L;
        }
        progressBinding.invalidateAll();
        inactiveBinding.invalidateAll();
        ctaBinding.invalidateAll();
        controlsBinding.invalidateAll();
        inactiveTimeoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slots 0, 2, 4 to 7, 10 and 12 are the LiveData registered in executeBindings; slots 1, 3, 8,
     * 9 and 11 hold child bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFlag0Changed((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onLiveButtonBindingChanged((InactiveTimeoutBinding) object, fieldId);
            case 2:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onThirdChildBindingChanged((ProgressBinding) object, fieldId);
            case 4:
                return onDetailsChanged((MutableLiveData<PlayState>) object, fieldId);
            case 5:
                return onFlag6Changed((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onFlag5Changed((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onFlag7Changed((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onFourthChildBindingChanged((ControlsBindingBase) object, fieldId);
            case 9:
                return onChildBindingChanged((CtaBinding) object, fieldId);
            case 10:
                return onStringLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 11:
                return onSecondChildBindingChanged((InactiveBinding) object, fieldId);
            case 12:
                return onBooleanLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Compares the id against each known variable in turn; an id not listed returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.videoViewModel == variableId) {
            setVideoViewModel((VideoPlayerViewModel) variable);
        } else if (BindingVariables.errorViewModel2 == variableId) {
            setErrorViewModel((ErrorViewModel2) variable);
        } else if (BindingVariables.inactiveTimeoutViewModel == variableId) {
            setInactiveTimeoutViewModel((FullscreenModel) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((LiveModel) variable);
        } else if (BindingVariables.videoErrorViewModel == variableId) {
            setVideoErrorViewModel((ErrorViewModel) variable);
        } else if (BindingVariables.ctaViewModel == variableId) {
            setCtaViewModel((CastViewModel) variable);
        } else if (BindingVariables.adapterViewModel == variableId) {
            setAdapterViewModel((AdapterViewModel) variable);
        } else if (BindingVariables.controlsViewModel == variableId) {
            setControlsViewModel((ControlsViewModel2) variable);
        } else if (BindingVariables.playbackViewModel == variableId) {
            setPlaybackViewModel((ControlsViewModel) variable);
        } else if (BindingVariables.progressViewModel == variableId) {
            setProgressViewModel((ProgressViewModel) variable);
        } else if (BindingVariables.channelViewModel == variableId) {
            setChannelViewModel((ChannelViewModel) variable);
        } else if (BindingVariables.liveStreamViewModel == variableId) {
            setLiveStreamViewModel((ControllerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes the owner on, so the children's LiveData observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        inactiveBinding.setLifecycleOwner(lifecycleOwner);
        ctaBinding.setLifecycleOwner(lifecycleOwner);
        controlsBinding.setLifecycleOwner(lifecycleOwner);
        inactiveTimeoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Casts the eleven mapBindings slots to the fields held by the base class; 13 is the number of
     * observation slots (0 to 12) handled by onFieldChange. Child bindings are attached with
     * setContainedBinding and view tags are cleared. invalidateAll comes last, once both listeners
     * exist.
     */
    private VodPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 13,
                (AppCompatButton) bindings[4],
                (ImageView) bindings[2],
                (InactiveTimeoutBinding) bindings[9],
                (CtaBinding) bindings[7],
                (InactiveBinding) bindings[6],
                (View) bindings[1],
                (FrameLayout) bindings[0],
                (FrameLayout) bindings[3],
                (ProgressBinding) bindings[5],
                (FrameLayout) bindings[10],
                (ControlsBindingBase) bindings[8]);
        this.button.setTag(null);
        this.imageView.setTag(null);
        setContainedBinding(this.inactiveTimeoutBinding);
        setContainedBinding(this.ctaBinding);
        setContainedBinding(this.inactiveBinding);
        this.secondaryView.setTag(null);
        this.detailsFrame.setTag(null);
        this.statusFrame.setTag(null);
        setContainedBinding(this.progressBinding);
        setContainedBinding(this.controlsBinding);
        setRootTag(root);
        // listeners
        primaryClickListener = new ClickHandler(this, 2);
        secondaryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
