/*
 * Binds live player controls to a LivePlayerViewModel's LiveData values and to a LivePlayerData.
 * It drives the title, subtitle, current time, the scrubber's max, progress and secondary
 * progress, rewind and forward visibility, and the controls container's visibility. Each LiveData
 * and the view model has a local field id from 0 to 8 with its own dirty bit. The onChange methods
 * OR that bit when notified, the setters OR bits for their variable, and invalidateAll sets 0x400.
 * executeBindings takes the bits, re-reads and re-registers only the LiveData whose masks match,
 * then applies the values to the views. Scrubber and forward-button events return through the
 * listener stubs, which call whichever view model is current at event time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.BR;

public class LivePlayerControlsBinding extends LivePlayerControlsBindingBase
        implements listeners.OnStartTrackingImpl.SeekBarStartListener, listeners.OnProgressChangedImpl.ProgressChangeHandler, app.callback.AuthClickListener.ClickListener, listeners.OnStopTrackingImpl.SeekBarStopListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch mStartTrackingListener;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mProgressListener;
    /**
     * Despite its name, this listener is attached to the forward button, and its onClick calls
     * onForwardClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mPlayClickListener;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mStopTrackingListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mCurrentTime;
    @NonNull
    private final android.widget.ImageView mRewindButton;
    @NonNull
    private final android.widget.ImageView mForwardButton;

    public LivePlayerControlsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 root, 1 current time, 5 rewind, 6 forward. Slots 2, 3, 4
        // and 7 go to the base class's view fields through the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LivePlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields: ids 0 to 7 are the view model's LiveData and id 8 is the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (com.cylara.commonui.widgets.Scrubber) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mCurrentTime = (android.widget.TextView) bindings[1];
        this.mCurrentTime.setTag(null);
        this.mRewindButton = (android.widget.ImageView) bindings[5];
        this.mRewindButton.setTag(null);
        this.mForwardButton = (android.widget.ImageView) bindings[6];
        this.mForwardButton.setTag(null);
        this.controlsContainer.setTag(null);
        this.scrubber.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mStartTrackingListener = new listeners.OnStartTrackingImpl(this, 3);
        mProgressListener = new listeners.OnProgressChangedImpl(this, 1);
        mPlayClickListener = new app.callback.AuthClickListener(this, 4);
        mStopTrackingListener = new listeners.OnStopTrackingImpl(this, 2);
        // The first pass must run with 0x400 so the listeners get attached and every view gets a
        // value.
        invalidateAll();
    }

    private boolean onChangeViewModel(com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel object, int fieldId) {
        // Only the fieldId tested here marks the bit and returns true; any other fieldId returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                // A view model notification re-reads every LiveData, because 0x100 is in each
                // section's mask.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaxProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTime(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // Each field's bit is 1 shifted left by its local id: for example time, id 5, is 0x20, and
        // progress, id 4, is 0x10. The masks in executeBindings test these bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all bits with 0x400, which every mask in executeBindings contains. The
            // next pass therefore re-reads all LiveData, applies every view and attaches the
            // scrubber and forward listeners.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter, notification or invalidateAll until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // its cast.
        if (BR.playerData == variableId) {
            setPlayerData((com.cylara.commonui.components.ui.player.live.helper.LivePlayerData) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerData(@Nullable com.cylara.commonui.components.ui.player.live.helper.LivePlayerData PlayerData) {
        // playerData is not registered for notifications, so a change in what isAudio returns
        // shows only after setPlayerData is called again or another bit in 0x702 triggers a
        // re-read.
        this.mPlayerData = PlayerData;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.playerData);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel ViewModel) {
        // Moves observation at local id 8 to the new view model and drops the previous one, so
        // notifications from the old model no longer dirty this binding.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind. The ids here must match those
        // passed to updateLiveDataRegistration and updateRegistration, or a notification would
        // mark the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeMaxProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeIsLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeSecondaryProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModel((com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock, so bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylara.commonui.components.ui.player.live.helper.LivePlayerData playerData = this.mPlayerData;
        com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel viewModel = this.mViewModel;
        // These are the bits that affect current-time visibility: full invalidation 0x400,
        // playerData 0x200, view model 0x100 and isPlaying 0x2.
        long currentTimeFlags = dirtyFlags & 0x702L;
        // read playerData.isAudio()
        boolean playerDataIsAudio = currentTimeFlags != 0 && playerData != null ? playerData.isAudio() : false;
        int maxProgress;
        int controlsContainerVisibility;
        boolean isLive;
        java.lang.String subtitle;
        int progress;
        java.lang.String title;
        java.lang.String time;
        int secondaryProgress;
        boolean currentTimeVisible;
        boolean notLive;
        // 0x7ff covers every bit that a setter, onChange method or invalidateAll can set. The else
        // branch's defaults are never applied, since each apply step below needs a bit inside
        // 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each section mask is 0x500 plus the source's own bit, so its LiveData is re-read and
            // re-registered on a full invalidation, a new view model, or its own change.
            if ((dirtyFlags & 0x501L) != 0) {
                androidx.lifecycle.LiveData maxProgressData = null;
                if (viewModel != null) {
                    // read viewModel.maxProgress
                    maxProgressData = viewModel.getMaxProgress();
                }
                // This observes the LiveData under id 0 and replaces any earlier LiveData there;
                // passing null removes the observer. The binding observes LiveData only once a
                // lifecycle owner has been set on it.
                updateLiveDataRegistration(0, maxProgressData);
                // safeUnbox turns a missing LiveData or a null value into 0.
                maxProgress = androidx.databinding.ViewDataBinding.safeUnbox(maxProgressData != null ? (java.lang.Integer) maxProgressData.getValue() : null);
            } else {
                maxProgress = 0;
            }
            // isPlaying is read under the 0x702 mask, so a new playerData alone also re-reads and
            // re-registers it.
            if (currentTimeFlags != 0) {
                androidx.lifecycle.LiveData isPlayingData = null;
                if (viewModel != null) {
                    // read viewModel.isPlaying
                    isPlayingData = viewModel.isPlaying();
                }
                updateLiveDataRegistration(1, isPlayingData);
                boolean isPlaying = androidx.databinding.ViewDataBinding.safeUnbox(isPlayingData != null ? (java.lang.Boolean) isPlayingData.getValue() : null);
                if ((dirtyFlags & 0x502L) != 0) {
                    dirtyFlags |= isPlaying ? 0x1000L : 0x800L;
                }
                // INVISIBLE hides the container but keeps its layout space. Example: an isPlaying
                // value of null unboxes to false, giving INVISIBLE. If only 0x200 is set the
                // result is VISIBLE but not applied, because setVisibility runs only under 0x502.
                controlsContainerVisibility = (dirtyFlags & 0x502L) != 0 && !isPlaying ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // the current time is shown only for audio while playing
                currentTimeVisible = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(playerDataIsAudio & isPlaying));
            } else {
                // These defaults are never applied: mCurrentTime and the container are touched
                // only under 0x702 and 0x502, and those bits lead into the branch above.
                currentTimeVisible = false;
                controlsContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                androidx.lifecycle.LiveData isLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isLive
                    isLiveData = viewModel.isLive();
                }
                updateLiveDataRegistration(2, isLiveData);
                isLive = androidx.databinding.ViewDataBinding.safeUnbox(isLiveData != null ? (java.lang.Boolean) isLiveData.getValue() : null);
                // notLive is the inverse of isLive, so under 0x504 exactly one button is shown:
                // live shows rewind, not live shows forward. A missing isLive LiveData counts as
                // not live.
                notLive = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!isLive));
            } else {
                isLive = false;
                notLive = false;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                androidx.lifecycle.LiveData subtitleData = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitleData = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, subtitleData);
                // A null LiveData or a null value gives a null subtitle for setText.
                if (subtitleData != null) {
                    subtitle = (java.lang.String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                androidx.lifecycle.LiveData progressData = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    progressData = viewModel.getProgress();
                }
                updateLiveDataRegistration(4, progressData);
                // A missing LiveData or a null value gives progress 0.
                progress = androidx.databinding.ViewDataBinding.safeUnbox(progressData != null ? (java.lang.Integer) progressData.getValue() : null);
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                androidx.lifecycle.LiveData timeData = null;
                if (viewModel != null) {
                    // read viewModel.time
                    timeData = viewModel.getTime();
                }
                updateLiveDataRegistration(5, timeData);
                if (timeData != null) {
                    time = (java.lang.String) timeData.getValue();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                androidx.lifecycle.LiveData secondaryProgressData = null;
                if (viewModel != null) {
                    // read viewModel.secondaryProgress
                    secondaryProgressData = viewModel.getSecondaryProgress();
                }
                updateLiveDataRegistration(6, secondaryProgressData);
                // A missing LiveData or a null value gives secondary progress 0.
                secondaryProgress = androidx.databinding.ViewDataBinding.safeUnbox(secondaryProgressData != null ? (java.lang.Integer) secondaryProgressData.getValue() : null);
            } else {
                secondaryProgress = 0;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                androidx.lifecycle.LiveData titleData = null;
                if (viewModel != null) {
                    // read viewModel.title
                    titleData = viewModel.getTitle();
                }
                updateLiveDataRegistration(7, titleData);
                if (titleData != null) {
                    title = (java.lang.String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            // Reached only when no bit in 0x7ff is set, and then no apply step below runs.
            notLive = false;
            title = null;
            subtitle = null;
            maxProgress = 0;
            progress = 0;
            isLive = false;
            currentTimeVisible = false;
            controlsContainerVisibility = 0;
            secondaryProgress = 0;
            time = null;
        }
        // batch finished
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Runs whenever isPlaying, playerData or the view model changes, even if the time text
        // itself is unchanged.
        if ((dirtyFlags & 0x702L) != 0) {

            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.mCurrentTime, currentTimeVisible);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCurrentTime, time);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.mRewindButton, isLive);
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.mForwardButton, notLive);
        }
        // Listeners are attached only on a full invalidation. They read mViewModel at event time,
        // so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mForwardButton.setOnClickListener(mPlayClickListener);


            // The final null is the inverse-binding listener, so scrubber moves reach the view
            // model only through the three stubs, not through a two-way progress binding.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.scrubber, mStartTrackingListener, mStopTrackingListener, mProgressListener, null);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.controlsContainer.setVisibility(controlsContainerVisibility);
        }
        // Max is set before progress because ProgressBar clamps progress to max. Example: old max
        // 0, new max 100 and progress 50. Setting progress first would clamp it to 0.
        if ((dirtyFlags & 0x501L) != 0) {

            this.scrubber.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.scrubber, progress);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.scrubber.setSecondaryProgress(secondaryProgress);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnStartTrackingTouch(int sourceId, android.widget.SeekBar callbackArg_0) {
        // viewModel
        com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel viewModel = this.mViewModel;



        // A null SeekBar or a null view model skips the call; otherwise the view model receives
        // the bar's progress at the moment touch starts.
        if ((callbackArg_0) != (null)) {
            // viewModel != null
            boolean callbackViewModelJavaLangObjectNull = false;
            // callbackArg_0.getProgress()
            int callbackArg0Progress = 0;

            callbackViewModelJavaLangObjectNull = (viewModel) != (null);
            if (callbackViewModelJavaLangObjectNull) {


                // callbackArg_0.getProgress()
                callbackArg0Progress = callbackArg_0.getProgress();
                viewModel.onStartTrackingTouch(callbackArg0Progress);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel viewModel = this.mViewModel;


        // viewModel != null
        boolean callbackViewModelJavaLangObjectNull = false;


        callbackViewModelJavaLangObjectNull = (viewModel) != (null);
        // A forward-button click arrives here; with no view model it does nothing.
        if (callbackViewModelJavaLangObjectNull) {


            viewModel.onForwardClicked();
        }
    }

    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId, android.widget.SeekBar callbackArg_0) {
        // viewModel
        com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel viewModel = this.mViewModel;


        // Mirrors the start stub: the bar's progress at touch end goes to onStopTrackingTouch only
        // when both the SeekBar and the view model are non-null.
        if ((callbackArg_0) != (null)) {
            // viewModel != null
            boolean callbackViewModelJavaLangObjectNull = false;
            // callbackArg_0.getProgress()
            int callbackArg0Progress = 0;

            callbackViewModelJavaLangObjectNull = (viewModel) != (null);
            if (callbackViewModelJavaLangObjectNull) {


                // callbackArg_0.getProgress()
                callbackArg0Progress = callbackArg_0.getProgress();
                viewModel.onStopTrackingTouch(callbackArg0Progress);
            }
        }
    }

    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId, android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // viewModel
        com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel viewModel = this.mViewModel;


        // viewModel != null
        boolean callbackViewModelJavaLangObjectNull = false;


        callbackViewModelJavaLangObjectNull = (viewModel) != (null);
        if (callbackViewModelJavaLangObjectNull) {




            // callbackArg_1 is the new progress and callbackArg_2 is the fromUser flag, so the
            // SeekBar itself isn't needed here.
            viewModel.onProgressChanged(callbackArg_1, callbackArg_2);
        }
    }
}
