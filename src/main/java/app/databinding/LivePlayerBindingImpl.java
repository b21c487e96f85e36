/*
 * Keeps the views of a live player screen in step with a LivePlayerData, a LivePlayerViewModel and
 * a few plain variables, and turns taps, toggle changes and seek-bar events into calls on those
 * objects. Setters and observable callbacks record a change by ORing one bit into mDirtyFlags and
 * asking for a rebind. executeBindings later takes and clears those bits under the lock, reads
 * only the values whose bits are set, re-registers the observables it read, derives visibility
 * rules from them and writes only the views those bits touch. The listener wrappers call back into
 * this object with a small source id, and two inverse listeners copy toggle states back into the
 * data object.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import announce.ClickDebounceAdapter;
import binding.ImageBindingAdapters;
import binding.ViewBindingAdapters;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.commonui.components.ui.player.live.announcer.LiveAnnouncer;
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;
import com.cylara.commonui.widgets.Scrubber;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import config.AppConfig2;
import app.callback.AuthClickListener;
import listeners.OnCheckedChangeImpl;
import listeners.OnProgressChangedImpl;
import listeners.OnStartTrackingImpl;
import listeners.OnStopTrackingImpl;

/**
 * Implements the five callback interfaces so each listener wrapper built in the constructor can
 * hand its event to one of the methods near the end of this class; the numbers given to the click
 * wrappers match the sourceId cases in onClick.
 */
public class LivePlayerBindingImpl extends LivePlayerBinding implements AuthClickListener.ClickListener, OnProgressChangedImpl.ProgressChangeHandler, OnCheckedChangeImpl.CheckedChangeHandler, OnStopTrackingImpl.SeekBarStopListener, OnStartTrackingImpl.SeekBarStartListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this layout.
        sIncludes = null;
        // Four views that have an id but no bound value; each id is mapped to the slot of the
        // bindings array it lands in, 28 to 31, and those slots are passed straight to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge, 28);
        sViewsWithIds.put(R.id.free_preview, 29);
        sViewsWithIds.put(R.id.link_to_provider_layout, 30);
        sViewsWithIds.put(R.id.free_preview_tablet, 31);
    }
    // views
    @NonNull
    private final TextView mTitleText;
    /**
     * mImageLeft and mImageRight (slots 25 and 26) are held here rather than by the superclass;
     * when the left-image bit is dirty exactly one of them is shown, and only the right one gets a
     * click listener, source id 11.
     */
    @NonNull
    private final ImageView mImageLeft;
    @NonNull
    private final ImageView mImageRight;
    // listeners
    @Nullable
    private final View.OnClickListener mPlayClickListener;
    /**
     * Every listener field is built once in the constructor with its own source id, and
     * executeBindings attaches them only while the invalidateAll bit 0x200000000L is set.
     */
    @Nullable
    private final View.OnClickListener mPrevClickListener;
    @Nullable
    private final View.OnClickListener mNextClickListener;
    @Nullable
    private final SeekBarBindingAdapter.OnProgressChanged mProgressListener;
    @Nullable
    private final View.OnClickListener mImageRightListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCheckedListener;
    @Nullable
    private final SeekBarBindingAdapter.OnStopTrackingTouch mStopTouchListener;
    @Nullable
    private final View.OnClickListener mCaptionClickListener;
    @Nullable
    private final SeekBarBindingAdapter.OnStartTrackingTouch mStartTouchListener;
    @Nullable
    private final View.OnClickListener mRewindClickListener;
    @Nullable
    private final View.OnClickListener mForwardClickListener;

    /**
     * Looks up the 32 views of the inflated root into one array, using sViewsWithIds for slots 28
     * to 31, then hands the array to the private constructor, which casts each slot to its view
     * type.
     */
    public LivePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 28 passed to the superclass equals the number of observable slots, 0 to 27, that
     * onFieldChange handles; each cast below throws ClassCastException if the layout's view in
     * that slot is of another type.
     */
    private LivePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28
            , (TextView) bindings[28]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (AppCompatButton) bindings[18]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (LinearLayoutCompat) bindings[30]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[9]
            , (AppCompatButton) bindings[12]
            , (AppCompatButton) bindings[13]
            , (Scrubber) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (ToggleButton) bindings[19]
            , (ToggleButton) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[20]
            );
        // Each bound view's tag is cleared once the array is built, so the tags used to find the
        // views during lookup don't stay on them.
        this.mLogoImage.setTag(null);
        this.mControlsLayout.setTag(null);
        this.mMenuButton.setTag(null);
        this.mPrevButton.setTag(null);
        this.mRootLayout.setTag(null);
        this.mDescriptionText.setTag(null);
        this.mForwardButton.setTag(null);
        this.mSubtitleText.setTag(null);
        // Slots 21, 25 and 26 go to private fields of this class instead of the superclass.
        this.mTitleText = (TextView) bindings[21];
        this.mTitleText.setTag(null);
        this.mImageLeft = (ImageView) bindings[25];
        this.mImageLeft.setTag(null);
        this.mImageRight = (ImageView) bindings[26];
        this.mImageRight.setTag(null);
        this.mPlayButton.setTag(null);
        this.mLiveFlagView.setTag(null);
        this.mChannelLogo.setTag(null);
        this.mNextButton.setTag(null);
        this.mRewindButton.setTag(null);
        this.mProgressBar.setTag(null);
        this.mTimeText.setTag(null);
        this.mNameText.setTag(null);
        this.mAnnounceLeft.setTag(null);
        this.mAnnounceRight.setTag(null);
        this.mAnnounceLeftText.setTag(null);
        this.mAnnounceRightText.setTag(null);
        this.mChannelText.setTag(null);
        this.mPlayToggle.setTag(null);
        this.mCaptionToggle.setTag(null);
        this.mInfoLayout.setTag(null);
        this.mCaptionButton.setTag(null);
        // Stores this binding on the root view, after which the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mPlayClickListener = new AuthClickListener(this, 2);
        mPrevClickListener = new AuthClickListener(this, 1);
        mNextClickListener = new AuthClickListener(this, 3);
        mProgressListener = new OnProgressChangedImpl(this, 8);
        mImageRightListener = new AuthClickListener(this, 11);
        mCheckedListener = new OnCheckedChangeImpl(this, 6);
        mStopTouchListener = new OnStopTrackingImpl(this, 9);
        mCaptionClickListener = new AuthClickListener(this, 7);
        mStartTouchListener = new OnStartTrackingImpl(this, 10);
        mRewindClickListener = new AuthClickListener(this, 4);
        mForwardClickListener = new AuthClickListener(this, 5);
        // Runs last, after every listener field has been assigned, so the first bind that attaches
        // them finds each wrapper in place.
        invalidateAll();
    }

    /**
     * Sets only bit 33 rather than all bits, and replaces anything pending. Every view write in
     * executeBindings sits under a mask that includes bit 33, so this one bit refreshes every view
     * and reattaches all listeners. It also overwrites the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        requestRebind();
    }

    /**
     * Reports work while any change bit waits; executeBindings zeroes the field at its start, so
     * this turns false during a bind unless a new change arrives meanwhile.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an id this layout doesn't declare returns false
     * and changes nothing, while a value of the wrong type for a known id fails its cast with
     * ClassCastException. Null is accepted for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.autoPlay == variableId) {
            setAutoPlay((Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.data == variableId) {
            setData((LivePlayerData) variable);
        }
        else if (BR.playerEvents == variableId) {
            setPlayerEvents((LivePlayerEventsSubject) variable);
        }
        else if (BR.liveFlag == variableId) {
            setLiveFlag((ObservableBoolean) variable);
        }
        else if (BR.guideEvents == variableId) {
            setGuideEvents((LiveGuideEventsSubject) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LivePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The plain variables use bits 28 to 32 (autoPlay 28, subtitle 29, data 30, player events 31,
     * guide events 32), above the observable slots, whose bits are 0 to 27. autoPlay itself is
     * read only when the forward button turns out visible, to pick which announce view shows.
     */
    @Override
    public void setAutoPlay(@Nullable Boolean AutoPlay) {
        this.mAutoPlay = AutoPlay;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.autoPlay);
        super.requestRebind();
    }
    /**
     * The subtitle only becomes mInfoLayout's content description (mask bits 33 and 29); the
     * subtitle text view is filled from the view model's subtitle LiveData instead.
     */
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    /**
     * The data object itself isn't observed; its fields are registered one by one in the next
     * bind, so swapping data moves those registrations, and null drops them all, leaving texts
     * null and toggles unchecked.
     */
    @Override
    public void setData(@Nullable LivePlayerData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * The player events object is only read in onClick at tap time, so a new value takes effect on
     * the next tap of the previous button.
     */
    @Override
    public void setPlayerEvents(@Nullable LivePlayerEventsSubject PlayerEvents) {
        this.mPlayerEvents = PlayerEvents;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.playerEvents);
        super.requestRebind();
    }
    /**
     * Registers the new ObservableBoolean under slot 17 in place of the old one before storing it.
     * Slot 17's callback sets the same bit 0x20000 as this setter, so replacing the object and
     * flipping its value both redo the info layout and caption button, whose visibility needs the
     * flag outside compact mode.
     */
    @Override
    public void setLiveFlag(@Nullable ObservableBoolean LiveFlag) {
        updateRegistration(17, LiveFlag);
        this.mLiveFlag = LiveFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.liveFlag);
        super.requestRebind();
    }
    /**
     * Read only in onClick case 7, at tap time.
     */
    @Override
    public void setGuideEvents(@Nullable LiveGuideEventsSubject GuideEvents) {
        this.mGuideEvents = GuideEvents;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.guideEvents);
        super.requestRebind();
    }
    /**
     * The view model is itself watched under slot 27, whose callback sets the same bit 0x8000000
     * as this setter. That bit is in the mask of every read in the view-model section of
     * executeBindings, so either event rereads and re-registers all of that section's LiveData.
     */
    @Override
    public void setViewModel(@Nullable LivePlayerViewModel ViewModel) {
        updateRegistration(27, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot an observable was registered under; slot k sets bit 1<<k, from 0x1
     * for slot 0 up to 0x8000000 for slot 27. Returning true asks the superclass for a rebind, and
     * an unknown slot returns false. Slots 7 and 14 watch the same caption ObservableBoolean.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onForwardVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChannelLogoUrlChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onAnnounceTextChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onCompactModeChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onContentDescriptionChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onSeekMaxChanged((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onCaptionToggleCheckedChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onControlsVisibleChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onTitleTextChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onSecondaryProgressChanged((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onNameTextChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onPlayToggleCheckedChanged((ObservableBoolean) object, fieldId);
            case 13 :
                return onChannelTextChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onCaptionToggleStateChanged((ObservableBoolean) object, fieldId);
            case 15 :
                return onForwardEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onTimeTextChanged((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onLiveFlagChanged((ObservableBoolean) object, fieldId);
            case 18 :
                return onProgressChanged((MutableLiveData<Integer>) object, fieldId);
            case 19 :
                return onLogoDescriptionChanged((ObservableField<String>) object, fieldId);
            case 20 :
                return onAnnouncementChanged((LiveData<String>) object, fieldId);
            case 21 :
                return onChannelLogoDescriptionChanged((ObservableField<String>) object, fieldId);
            case 22 :
                return onControlsEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 23 :
                return onLeftImageVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 24 :
                return onRewindAlphaChanged((MutableLiveData<Float>) object, fieldId);
            case 25 :
                return onLogoUrlChanged((ObservableField<String>) object, fieldId);
            case 26 :
                return onSubtitleTextChanged((MutableLiveData<String>) object, fieldId);
            case 27 :
                return onViewModelChanged((LivePlayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSeekMaxChanged(MutableLiveData<Integer> ViewModelSeekMax, int fieldId) {
        // Only a change reported as BR._all counts. Any other property id from the same
        // observable returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400000 also appears in the masks that read controls visibility, the title and the seek
     * buttons, because the title, live flag view and next and rewind buttons all need controls
     * enabled.
     */
    private boolean onControlsEnabledChanged(MutableLiveData<Boolean> ViewModelControlsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }
    private boolean onRewindAlphaChanged(MutableLiveData<Float> ViewModelRewindAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }
    private boolean onAnnounceTextChanged(MutableLiveData<String> ViewModelAnnounceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onLeftImageVisibleChanged(MutableLiveData<Boolean> ViewModelLeftImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }
    private boolean onForwardVisibleChanged(MutableLiveData<Boolean> ViewModelForwardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onAnnouncementChanged(LiveData<String> ViewModelAnnouncement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }
    /**
     * The observable behind this slot comes from the view model's player data, registered in the
     * view-model section, not from the data variable.
     */
    private boolean onDescriptionChanged(ObservableField<String> DataDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleTextChanged(MutableLiveData<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }
    private boolean onTimeTextChanged(MutableLiveData<String> ViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }
    private boolean onTitleTextChanged(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000 redoes only the seek bar's progress, not its max or secondary progress.
     */
    private boolean onProgressChanged(MutableLiveData<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }
    private boolean onSecondaryProgressChanged(MutableLiveData<Integer> ViewModelSecondaryProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is in the masks of the root, play button, channel logo, controls, seek buttons and
     * info layout, since compact mode feeds each of their visibility rules.
     */
    private boolean onCompactModeChanged(MutableLiveData<Boolean> ViewModelCompactMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 is in the masks for the forward button and the two announce views.
     */
    private boolean onForwardEnabledChanged(MutableLiveData<Boolean> ViewModelForwardEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }
    private boolean onContentDescriptionChanged(MutableLiveData<String> ViewModelContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 is in the masks of the root, play button, channel logo, controls, title and live
     * flag view.
     */
    private boolean onControlsVisibleChanged(ObservableBoolean DataControlsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onLogoDescriptionChanged(ObservableField<String> DataLogoDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }
    private boolean onLogoUrlChanged(ObservableField<String> DataLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }
    private boolean onCaptionToggleCheckedChanged(ObservableBoolean DataCaptionToggleChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 watches the same ObservableBoolean as slot 7. Its bit 0x4000 redoes the toggle's
     * content description, while slot 7's 0x80 redoes the checked state, so one change triggers
     * both.
     */
    private boolean onCaptionToggleStateChanged(ObservableBoolean DataCaptionToggleChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    private boolean onPlayToggleCheckedChanged(ObservableBoolean DataPlayToggleChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 redoes the channel logo image and, through mask 0x24800010a, also its visibility,
     * since only a non-null URL lets the logo show.
     */
    private boolean onChannelLogoUrlChanged(ObservableField<String> DataChannelLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChannelLogoDescriptionChanged(ObservableField<String> DataChannelLogoDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChannelTextChanged(ObservableField<String> DataChannelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    private boolean onNameTextChanged(ObservableField<String> DataNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same bit 0x20000 as setLiveFlag.
     */
    private boolean onLiveFlagChanged(ObservableBoolean LiveFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(LivePlayerViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and zeroes the field under the lock, so changes that land while
     * binding set fresh bits for the next pass. It reads the data variable's observables, then the
     * view model's LiveData, then combines them into visibility values, and finally writes each
     * view only when a mask covering its inputs matches. While computing it ORs extra high bits,
     * 34 to 59, into the local copy, one bit for each true or false outcome of a condition, so
     * later steps can tell which way a shared value went.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is copied to a local once, so the whole pass uses one object per variable;
        // a setter that runs meanwhile only leaves its bit for the next pass.
        Boolean autoPlay = mAutoPlay;
        String subtitle = mSubtitle;
        LivePlayerData data = mData;
        ObservableBoolean liveFlag = mLiveFlag;
        LivePlayerViewModel viewModel = mViewModel;
        // Play-button inputs: bits 33 (invalidate), 30 (data), 27 (view model), 8 (controls
        // visible) and 3 (compact mode).
        long playButtonDirty = dirtyFlags & 0x248000108L;
        boolean playButtonEnabled;
        if (playButtonDirty != 0L) {
            // The config flag isn't observed; it is read again only when one of those inputs
            // changes, and its answer is kept as bit 47 (true) or 46 (false), which later decides
            // whether compact mode must be read again.
            playButtonEnabled = AppConfig2.isPlayButtonEnabled();
            if (playButtonDirty != 0L) {
                dirtyFlags |= playButtonEnabled ? 140737488355328L : 70368744177664L;
            }
        } else {
            playButtonEnabled = false;
        }
        String logoUrl;
        boolean titleEnabled;
        String captionToggleDescription;
        boolean captionToggleChecked;
        ObservableBoolean dataControlsVisible;
        String logoDescription;
        boolean hasChannelLogo;
        boolean playToggleChecked;
        String channelText;
        String nameText;
        boolean controlsVisible;
        String channelLogoDescription;
        String channelLogoUrl;
        // values read from the player data
        if ((0x24a68798aL & dirtyFlags) != 0L) {
            // The URL is also reread when controls visibility or compact mode changes, because the
            // logo's visibility needs hasChannelLogo recomputed alongside them.
            long channelLogoUrlDirty = dirtyFlags & 0x24800010aL;
            if (channelLogoUrlDirty != 0L) {
                ObservableField<String> field;
                if (data != null) {
                    field = data.getChannelLogoUrl();
                } else {
                    field = null;
                }
                // Registration happens on each read, not in setData, so a getter that returns a
                // new ObservableField moves the listener to it, and passing null drops the old
                // one.
                updateRegistration(1, field);
                if (field != null) {
                    channelLogoUrl = field.get();
                } else {
                    channelLogoUrl = null;
                }
                // Only null counts as no logo; an empty URL string still counts as present. Bit 39
                // records present, bit 38 absent.
                hasChannelLogo = channelLogoUrl != null;
                if (channelLogoUrlDirty != 0L) {
                    dirtyFlags |= hasChannelLogo ? 549755813888L : 274877906944L;
                }
            } else {
                channelLogoUrl = null;
                hasChannelLogo = false;
            }
            if ((dirtyFlags & 0x240000080L) != 0L) {
                ObservableBoolean toggle;
                if (data != null) {
                    toggle = data.getCaptionToggleChecked();
                } else {
                    toggle = null;
                }
                updateRegistration(7, toggle);
                if (toggle != null) {
                    captionToggleChecked = toggle.get();
                } else {
                    captionToggleChecked = false;
                }
            } else {
                captionToggleChecked = false;
            }
            // Also reread when controls enabled (bit 22) changes, because the title and live flag
            // view combine both. Bits 49 and 48 record true and false.
            if ((dirtyFlags & 0x248400108L) != 0L) {
                if (data != null) {
                    dataControlsVisible = data.getControlsVisible();
                } else {
                    dataControlsVisible = null;
                }
                updateRegistration(8, dataControlsVisible);
                if (dataControlsVisible != null) {
                    controlsVisible = dataControlsVisible.get();
                } else {
                    controlsVisible = false;
                }
                if ((dirtyFlags & 0x248000108L) != 0L) {
                    dirtyFlags |= controlsVisible ? 562949953421312L : 281474976710656L;
                }
            } else {
                controlsVisible = false;
                dataControlsVisible = null;
            }
            if ((dirtyFlags & 0x240000800L) != 0L) {
                ObservableField<String> field;
                if (data != null) {
                    field = data.getNameText();
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                if (field != null) {
                    nameText = field.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((0x240001000L & dirtyFlags) != 0L) {
                ObservableBoolean toggle;
                if (data != null) {
                    toggle = data.getPlayToggleChecked();
                } else {
                    toggle = null;
                }
                updateRegistration(12, toggle);
                if (toggle != null) {
                    playToggleChecked = toggle.get();
                } else {
                    playToggleChecked = false;
                }
            } else {
                playToggleChecked = false;
            }
            if ((dirtyFlags & 0x240002000L) != 0L) {
                ObservableField<String> field;
                if (data != null) {
                    field = data.getChannelText();
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    channelText = field.get();
                } else {
                    channelText = null;
                }
            } else {
                channelText = null;
            }
            // The caption ObservableBoolean is read again under slot 14 to pick the toggle's
            // content description: checked gives accessibility_pause, unchecked or missing gives
            // accessibility_play, resolved through the toggle's own resources. Bits 53 and 52
            // record the outcome.
            long captionDescriptionDirty = dirtyFlags & 0x240004000L;
            if (captionDescriptionDirty != 0L) {
                ObservableBoolean toggle;
                if (data != null) {
                    toggle = data.getCaptionToggleChecked();
                } else {
                    toggle = null;
                }
                updateRegistration(14, toggle);
                boolean captionToggleState;
                if (toggle != null) {
                    captionToggleState = toggle.get();
                } else {
                    captionToggleState = false;
                }
                if (captionDescriptionDirty != 0L) {
                    dirtyFlags |= captionToggleState ? 9007199254740992L : 4503599627370496L;
                }
                Resources resources;
                int descriptionId;
                if (captionToggleState) {
                    resources = mCaptionToggle.getResources();
                    descriptionId = R.string.accessibility_pause;
                } else {
                    resources = mCaptionToggle.getResources();
                    descriptionId = R.string.accessibility_play;
                }
                captionToggleDescription = resources.getString(descriptionId);
            } else {
                captionToggleDescription = null;
            }
            if ((dirtyFlags & 0x240080000L) != 0L) {
                ObservableField<String> field;
                if (data != null) {
                    field = data.getLogoDescription();
                } else {
                    field = null;
                }
                updateRegistration(19, field);
                if (field != null) {
                    logoDescription = field.get();
                } else {
                    logoDescription = null;
                }
            } else {
                logoDescription = null;
            }
            if ((dirtyFlags & 0x240200000L) != 0L) {
                ObservableField<String> field;
                if (data != null) {
                    field = data.getChannelLogoDescription();
                } else {
                    field = null;
                }
                updateRegistration(21, field);
                if (field != null) {
                    channelLogoDescription = field.get();
                } else {
                    channelLogoDescription = null;
                }
            } else {
                channelLogoDescription = null;
            }
            if ((dirtyFlags & 0x242000000L) != 0L) {
                ObservableField<String> field;
                if (data != null) {
                    field = data.getLogoUrl();
                } else {
                    field = null;
                }
                updateRegistration(25, field);
                if (field != null) {
                    logoUrl = field.get();
                } else {
                    logoUrl = null;
                }
            } else {
                logoUrl = null;
            }
            // isTitleEnabled is a plain call and isn't observed; it is reread only when data, view
            // model, controls enabled, controls visible or invalidateAll bits are set, and is
            // false without data.
            if ((dirtyFlags & 0x248400100L) != 0L && data != null) {
                titleEnabled = data.isTitleEnabled();
            } else {
                titleEnabled = false;
            }
        } else {
            controlsVisible = false;
            logoUrl = null;
            playToggleChecked = false;
            channelLogoDescription = null;
            channelText = null;
            channelLogoUrl = null;
            logoDescription = null;
            nameText = null;
            titleEnabled = false;
            captionToggleDescription = null;
            dataControlsVisible = null;
            captionToggleChecked = false;
            hasChannelLogo = false;
        }
        LiveData compactModeLiveData;
        Boolean compactModeValue;
        boolean forwardEnabled;
        boolean controlsEnabled;
        Boolean controlsEnabledValue;
        int seekMax;
        int secondaryProgress;
        String timeText;
        int progress;
        boolean leftImageVisible;
        boolean compactMode;
        float rewindAlpha;
        LiveData controlsEnabledLiveData;
        boolean notCompactMode;
        String contentDescription;
        boolean rightImageVisible;
        String subtitleText;
        boolean descriptionNotEmpty;
        String description;
        boolean liveFlagViewVisible;
        String titleText;
        boolean titleVisible;
        String announcement;
        String announceText;
        // values read from the view model
        if ((dirtyFlags & 0x25dd7877dL) != 0L) {
            // Follows two nullable links, view model to announcer to its announcement LiveData,
            // and registers slot 20; a null at either step gives a null announcement.
            if ((dirtyFlags & 0x208100000L) != 0L) {
                LiveAnnouncer announcer;
                if (viewModel != null) {
                    announcer = viewModel.getLiveAnnouncer();
                } else {
                    announcer = null;
                }
                LiveData<String> liveData;
                if (announcer != null) {
                    liveData = announcer.getAnnouncement();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                if (liveData != null) {
                    announcement = liveData.getValue();
                } else {
                    announcement = null;
                }
            } else {
                announcement = null;
            }
            if ((dirtyFlags & 0x208000004L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAnnounceText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    announceText = (String) liveData.getValue();
                } else {
                    announceText = null;
                }
            } else {
                announceText = null;
            }
            // A null or missing compact mode unboxes to false, so it is off by default. One
            // reading is stored four ways: bits 37/36 for compactMode itself, and for
            // notCompactMode bits 35/34 (seek buttons), 51/50 (info layout) and 55/54 (controls
            // shown). Later, bit 35 gates the controls-enabled reread, 51 the live flag read, and
            // 36 and 54 the controls-visible reread.
            if ((dirtyFlags & 0x248420108L) != 0L) {
                if (viewModel != null) {
                    compactModeLiveData = viewModel.getCompactMode();
                } else {
                    compactModeLiveData = null;
                }
                updateLiveDataRegistration(3, compactModeLiveData);
                if (compactModeLiveData != null) {
                    compactModeValue = (Boolean) compactModeLiveData.getValue();
                } else {
                    compactModeValue = null;
                }
                compactMode = ViewDataBinding.safeUnbox(compactModeValue);
                if ((dirtyFlags & 0x248000108L) != 0L) {
                    dirtyFlags |= compactMode ? 137438953472L : 68719476736L;
                }
                notCompactMode = !compactMode;
                if ((dirtyFlags & 0x208400008L) != 0L) {
                    if (notCompactMode) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x208020008L) != 0L) {
                    if (notCompactMode) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x808248000108L) != 0L) {
                    dirtyFlags |= notCompactMode ? 36028797018963968L : 18014398509481984L;
                }
            } else {
                compactModeValue = null;
                compactModeLiveData = null;
                compactMode = false;
                notCompactMode = false;
            }
            if ((dirtyFlags & 0x208000020L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getContentDescription();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    contentDescription = (String) liveData.getValue();
                } else {
                    contentDescription = null;
                }
            } else {
                contentDescription = null;
            }
            if ((dirtyFlags & 0x208000040L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSeekMax();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                // safeUnbox turns a missing or null value into 0, so the seek bar max falls back
                // to 0.
                seekMax = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                seekMax = 0;
            }
            if ((dirtyFlags & 0x208000200L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getTitleText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    titleText = (String) liveData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x208000400L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSecondaryProgress();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                secondaryProgress = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                secondaryProgress = 0;
            }
            // Forward enabled is also read when forward visibility (bit 0) or autoPlay (bit 28)
            // changes, since the forward button and announce views combine all three; bit 43
            // records true and 42 false.
            long forwardEnabledDirty = dirtyFlags & 0x218008001L;
            if (forwardEnabledDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getForwardEnabled();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                forwardEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (forwardEnabledDirty != 0L) {
                    if (forwardEnabled) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            } else {
                forwardEnabled = false;
            }
            // The description comes from the view model's own player data and is registered as
            // slot 4, separate from the data variable.
            long descriptionDirty = dirtyFlags & 0x208000010L;
            if (descriptionDirty != 0L) {
                LivePlayerData playerData;
                if (viewModel != null) {
                    playerData = viewModel.getPlayerData();
                } else {
                    playerData = null;
                }
                ObservableField<String> field;
                if (playerData != null) {
                    field = playerData.getDescription();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    description = field.get();
                } else {
                    description = null;
                }
                // A null description counts as not empty here; descriptionNonNull below rules it
                // out. Examples: null gives notEmpty true but nonNull false, hidden; "" gives
                // notEmpty false, hidden; "Live" passes both, shown. Bit 41 records not empty, 40
                // empty.
                descriptionNotEmpty = !(description != null ? description.isEmpty() : false);
                if (descriptionDirty != 0L) {
                    if (descriptionNotEmpty) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                description = null;
                descriptionNotEmpty = false;
            }
            if ((dirtyFlags & 0x208010000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getTimeText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    timeText = (String) liveData.getValue();
                } else {
                    timeText = null;
                }
            } else {
                timeText = null;
            }
            if ((dirtyFlags & 0x208040000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getProgress();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                progress = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                progress = 0;
            }
            // Live flag enabled is a plain call and isn't observed; only controls enabled is
            // registered, as slot 22.
            if ((dirtyFlags & 0x248400100L) != 0L) {
                boolean liveFlagEnabled;
                if (viewModel != null) {
                    controlsEnabledLiveData = viewModel.getControlsEnabled();
                    liveFlagEnabled = viewModel.isLiveFlagEnabled();
                } else {
                    controlsEnabledLiveData = null;
                    liveFlagEnabled = false;
                }
                updateLiveDataRegistration(22, controlsEnabledLiveData);
                if (controlsEnabledLiveData != null) {
                    controlsEnabledValue = (Boolean) controlsEnabledLiveData.getValue();
                } else {
                    controlsEnabledValue = null;
                }
                controlsEnabled = ViewDataBinding.safeUnbox(controlsEnabledValue);
                // Both rules start from controls enabled AND controls visible; the live flag view
                // adds liveFlagEnabled and the title adds titleEnabled on top. Example: everything
                // true except titleEnabled shows the live flag view and hides the title.
                boolean enabledAndShown = controlsEnabled & controlsVisible;
                Boolean liveFlagViewShown = enabledAndShown & liveFlagEnabled;
                Boolean titleShown = enabledAndShown & titleEnabled & liveFlagEnabled;
                liveFlagViewVisible = ViewDataBinding.safeUnbox(liveFlagViewShown);
                titleVisible = ViewDataBinding.safeUnbox(titleShown);
            } else {
                controlsEnabledValue = null;
                controlsEnabledLiveData = null;
                titleVisible = false;
                liveFlagViewVisible = false;
                controlsEnabled = false;
            }
            if ((dirtyFlags & 0x208800000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getLeftImageVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(23, liveData);
                leftImageVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                // The right image always takes the opposite of the left, so a null or missing
                // value hides the left one and shows the right.
                rightImageVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!leftImageVisible));
            } else {
                leftImageVisible = false;
                rightImageVisible = false;
            }
            if ((dirtyFlags & 0x209000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getRewindAlpha();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(24, liveData);
                rewindAlpha = ViewDataBinding.safeUnbox(liveData != null ? (Float) liveData.getValue() : null);
            } else {
                // A missing alpha falls back to 0.0, a fully transparent rewind button.
                rewindAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x20c000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSubtitleText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(26, liveData);
                if (liveData != null) {
                    subtitleText = (String) liveData.getValue();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
        } else {
            subtitleText = null;
            liveFlagViewVisible = false;
            titleText = null;
            contentDescription = null;
            titleVisible = false;
            description = null;
            rewindAlpha = 0.0F;
            controlsEnabledLiveData = null;
            descriptionNotEmpty = false;
            compactModeValue = null;
            compactModeLiveData = null;
            rightImageVisible = false;
            compactMode = false;
            notCompactMode = false;
            leftImageVisible = false;
            forwardEnabled = false;
            controlsEnabled = false;
            controlsEnabledValue = null;
            seekMax = 0;
            progress = 0;
            secondaryProgress = 0;
            timeText = null;
            announcement = null;
            announceText = null;
        }
        // True only when bit 41 (description not empty) was set and the description is non-null.
        boolean descriptionNonNull = (dirtyFlags & 0x20000000000L) != 0L && description != null;
        boolean forwardVisible;
        // Values needed only when an earlier condition came out true. This mask is bits 47 (play
        // button enabled), 43 (forward enabled) and 39 (channel logo present).
        if ((dirtyFlags & 0x888000000000L) != 0L) {
            // Forward visibility is read, and registered as slot 0, only when forward is enabled;
            // otherwise the button ends up hidden without reading it.
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getForwardVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                forwardVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                forwardVisible = false;
            }
            // Compact mode is read again when the play button is enabled or a channel logo is
            // present, the two cases where controlsShown matters; with no view model it falls back
            // to the LiveData and value read above, and the same outcome bits are set again.
            if ((dirtyFlags & 0x808000000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getCompactMode() : compactModeLiveData;
                updateLiveDataRegistration(3, liveData);
                compactMode = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : compactModeValue);
                if ((dirtyFlags & 0x248000108L) != 0L) {
                    dirtyFlags |= compactMode ? 137438953472L : 68719476736L;
                }
                notCompactMode = !compactMode;
                if ((dirtyFlags & 0x208400008L) != 0L) {
                    if (notCompactMode) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x208020008L) != 0L) {
                    if (notCompactMode) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x808248000108L) != 0L) {
                    dirtyFlags |= notCompactMode ? 36028797018963968L : 18014398509481984L;
                }
            }
        } else {
            forwardVisible = false;
        }
        boolean descriptionVisible = (dirtyFlags & 0x208000010L) != 0L && descriptionNotEmpty && descriptionNonNull;
        // Forward shows only when enabled and its visible LiveData is true. The result sets two
        // bits each way, 45 and 57 when shown, 44 and 56 when hidden, which decide whether
        // autoPlay is read next. Example: enabled true but visible null gives false, so the button
        // is hidden.
        long forwardDirty = dirtyFlags & 0x218008001L;
        if (forwardDirty != 0L) {
            if (!forwardEnabled) {
                forwardVisible = false;
            }
            if (forwardDirty != 0L) {
                if (forwardVisible) {
                    dirtyFlags = dirtyFlags | 0x200000000000L | 144115188075855872L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000000000L | 72057594037927936L;
                }
            }
        } else {
            forwardVisible = false;
        }
        boolean notAutoPlay;
        boolean autoPlayValue;
        // autoPlay is unboxed only when forward is shown; null counts as false. Example: forward
        // shown and autoPlay null give autoPlayValue false and notAutoPlay true.
        if ((dirtyFlags & 0x200200000000000L) != 0L) {
            autoPlayValue = ViewDataBinding.safeUnbox(autoPlay);
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                notAutoPlay = !autoPlayValue;
            } else {
                notAutoPlay = false;
            }
        } else {
            autoPlayValue = false;
            notAutoPlay = false;
        }
        // Controls visibility is read again when compactMode is false (bit 36) or notCompactMode
        // is false (bit 54), the cases where the root and controls-shown rules depend on it; a
        // null observable keeps the value from the data section.
        if ((dirtyFlags & 0x40001000000000L) != 0L) {
            ObservableBoolean controlsVisibleObservable = data != null ? data.getControlsVisible() : dataControlsVisible;
            updateRegistration(8, controlsVisibleObservable);
            if (controlsVisibleObservable != null) {
                controlsVisible = controlsVisibleObservable.get();
            }
            if ((dirtyFlags & 0x248000108L) != 0L) {
                dirtyFlags |= controlsVisible ? 562949953421312L : 281474976710656L;
            }
        }
        boolean liveFlagValue;
        // The liveFlag variable is read only outside compact mode (bit 51); otherwise the value
        // stays false, which hides the info layout and caption button.
        if ((dirtyFlags & 0x8000000000000L) != 0L && liveFlag != null) {
            liveFlagValue = liveFlag.get();
        } else {
            liveFlagValue = false;
        }
        // Controls enabled is read again when notCompactMode is true (bit 35), because the seek
        // buttons need both.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            LiveData liveData = viewModel != null ? viewModel.getControlsEnabled() : controlsEnabledLiveData;
            updateLiveDataRegistration(22, liveData);
            controlsEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : controlsEnabledValue);
        }
        // Next and rewind show only outside compact mode with controls enabled.
        boolean seekButtonsVisible = (dirtyFlags & 0x208400008L) != 0L && notCompactMode && controlsEnabled;
        long rootAlphaDirty = dirtyFlags & 0x248000108L;
        float rootAlpha;
        if (rootAlphaDirty != 0L) {
            // The root is shown at alpha 1.0 when compact mode is on or controls are visible, and
            // hidden at alpha 0.0 otherwise; visibility and alpha follow the same rule. Example:
            // compact false and controls visible false give a hidden, transparent root.
            boolean rootOpaque = compactMode || controlsVisible;
            if (rootAlphaDirty != 0L) {
                dirtyFlags |= rootOpaque ? 576460752303423488L : 288230376151711744L;
            }
            rootAlpha = rootOpaque ? 1.0F : 0.0F;
        } else {
            rootAlpha = 0.0F;
        }
        long announceDirty = dirtyFlags & 0x218008001L;
        boolean announceRightVisible;
        boolean announceLeftVisible;
        if (announceDirty != 0L) {
            // Left shows when forward shows and autoPlay is off, right when autoPlay is on, so the
            // two announce views are never shown together.
            announceLeftVisible = forwardVisible && notAutoPlay;
            announceRightVisible = forwardVisible && autoPlayValue;
        } else {
            announceLeftVisible = false;
            announceRightVisible = false;
        }
        long infoDirty = dirtyFlags & 0x208020008L;
        boolean infoVisible = infoDirty != 0L && notCompactMode && liveFlagValue;
        boolean playButtonVisible;
        boolean controlsShown;
        // controlsShown is true outside compact mode or when controls are visible. Example:
        // compact true and controls visible false give controlsShown false, so the play button,
        // toggles, menu and controls layout hide while the root stays visible at alpha 1.0.
        if ((dirtyFlags & 0x808248000108L) != 0L) {
            controlsShown = notCompactMode || controlsVisible;
            playButtonVisible = (dirtyFlags & 0x248000108L) != 0L && playButtonEnabled && controlsShown;
        } else {
            controlsShown = false;
            playButtonVisible = false;
        }
        long channelLogoDirty = dirtyFlags & 0x24800010aL;
        // The channel logo needs a non-null URL and controlsShown.
        boolean channelLogoVisible = channelLogoDirty != 0L && hasChannelLogo && controlsShown;
        long controlsDirty = dirtyFlags & 0x248000108L;
        boolean rootVisible = controlsDirty != 0L && (controlsVisible || compactMode);
        // From here each view is written only when a mask covering its inputs matches; the
        // getBuildSdkInt checks guard by API level, 4 for content descriptions and 11 for
        // setAlpha.
        if ((dirtyFlags & 0x240080000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            mLogoImage.setContentDescription(logoDescription);
        }
        // The URL is handed over even when null.
        if ((0x242000000L & dirtyFlags) != 0L) {
            ImageBindingAdapters.setSmallLogoImage(mLogoImage, logoUrl);
        }
        // Controls layout, menu, previous, play toggle and caption toggle all follow
        // controlsShown; the play button also needs the config flag, and the root has its own
        // rule.
        if (controlsDirty != 0L) {
            ViewBindingAdapterKt.setVisible(mControlsLayout, controlsShown);
            ViewBindingAdapterKt.setVisible(mMenuButton, controlsShown);
            ViewBindingAdapterKt.setVisible(mPrevButton, controlsShown);
            ViewBindingAdapterKt.setVisible(mRootLayout, rootVisible);
            ViewBindingAdapterKt.setVisible(mPlayButton, playButtonVisible);
            ViewBindingAdapterKt.setVisible(mPlayToggle, controlsShown);
            ViewBindingAdapterKt.setVisible(mCaptionToggle, controlsShown);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mRootLayout.setAlpha(rootAlpha);
            }
        }
        // Listeners are attached only while bit 33, set by invalidateAll, is present. The play
        // toggle gets both its checked listener and playCheckedListener, so user changes reach the
        // data; the caption toggle gets only its inverse listener.
        if ((0x200000000L & dirtyFlags) != 0L) {
            mPrevButton.setOnClickListener(mPrevClickListener);
            mForwardButton.setOnClickListener(mForwardClickListener);
            mImageRight.setOnClickListener(mImageRightListener);
            mPlayButton.setOnClickListener(mPlayClickListener);
            mNextButton.setOnClickListener(mNextClickListener);
            mRewindButton.setOnClickListener(mRewindClickListener);
            // The last argument is null, so no inverse listener is attached to the seek bar and
            // user seeks reach the view model only through the three callbacks.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(mProgressBar, mStartTouchListener, mStopTouchListener, mProgressListener, null);
            CompoundButtonBindingAdapter.setListeners(mPlayToggle, mCheckedListener, playCheckedListener);
            CompoundButtonBindingAdapter.setListeners(mCaptionToggle, null, captionCheckedListener);
            mCaptionButton.setOnClickListener(mCaptionClickListener);
        }
        // Text and visibility share one mask, so a null or empty description is written and hidden
        // in the same pass.
        if ((dirtyFlags & 0x208000010L) != 0L) {
            TextViewBindingAdapter.setText(mDescriptionText, description);
            ViewBindingAdapterKt.setVisible(mDescriptionText, descriptionVisible);
        }
        // This mask leaves out autoPlay (bit 28), which only the announce views depend on.
        if ((0x208008001L & dirtyFlags) != 0L) {
            ViewBindingAdapterKt.setVisible(mForwardButton, forwardVisible);
        }
        // One content description string is shared by the forward button and both announce views.
        if ((0x208000020L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            mForwardButton.setContentDescription(contentDescription);
            mAnnounceLeft.setContentDescription(contentDescription);
            mAnnounceRight.setContentDescription(contentDescription);
        }
        if ((0x20c000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mSubtitleText, subtitleText);
        }
        // Title and live flag view are redone together because both come from controls enabled AND
        // controls visible.
        if ((dirtyFlags & 0x248400100L) != 0L) {
            ViewBindingAdapterKt.setVisible(mTitleText, titleVisible);
            ViewBindingAdapterKt.setVisible(mLiveFlagView, liveFlagViewVisible);
        }
        if ((0x208000200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mTitleText, titleText);
        }
        if ((0x208800000L & dirtyFlags) != 0L) {
            ViewBindingAdapterKt.setVisible(mImageLeft, leftImageVisible);
            ViewBindingAdapterKt.setVisible(mImageRight, rightImageVisible);
        }
        if (channelLogoDirty != 0L) {
            ViewBindingAdapterKt.setVisible(mChannelLogo, channelLogoVisible);
        }
        if ((0x240000002L & dirtyFlags) != 0L) {
            ImageBindingAdapters.setSmallLogoImage(mChannelLogo, channelLogoUrl);
        }
        if ((0x240200000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            mChannelLogo.setContentDescription(channelLogoDescription);
        }
        if ((dirtyFlags & 0x208400008L) != 0L) {
            ViewBindingAdapterKt.setVisible(mNextButton, seekButtonsVisible);
            ViewBindingAdapterKt.setVisible(mRewindButton, seekButtonsVisible);
        }
        if ((0x209000000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            mRewindButton.setAlpha(rewindAlpha);
        }
        // Max is set before progress because the seek bar clamps progress to its current max.
        // Example: max moving from 100 to 3600 with progress 1800 keeps 1800 only in this order.
        if ((0x208000040L & dirtyFlags) != 0L) {
            mProgressBar.setMax(seekMax);
        }
        // Progress goes through the adapter, which sets it only when it differs, while max and
        // secondary progress are set on the seek bar directly.
        if ((0x208040000L & dirtyFlags) != 0L) {
            SeekBarBindingAdapter.setProgress(mProgressBar, progress);
        }
        if ((0x208000400L & dirtyFlags) != 0L) {
            mProgressBar.setSecondaryProgress(secondaryProgress);
        }
        if ((0x208010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mTimeText, timeText);
        }
        if ((0x240000800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mNameText, nameText);
        }
        if (announceDirty != 0L) {
            ViewBindingAdapterKt.setVisible(mAnnounceLeft, announceLeftVisible);
            ViewBindingAdapterKt.setVisible(mAnnounceRight, announceRightVisible);
        }
        // Both announce views get the same announcement string.
        if ((dirtyFlags & 0x208100000L) != 0L) {
            ClickDebounceAdapter.setAnnouncement(mAnnounceLeft, announcement);
            ClickDebounceAdapter.setAnnouncement(mAnnounceRight, announcement);
        }
        if ((dirtyFlags & 0x208000004L) != 0L) {
            TextViewBindingAdapter.setText(mAnnounceLeftText, announceText);
            TextViewBindingAdapter.setText(mAnnounceRightText, announceText);
        }
        if ((0x240002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mChannelText, channelText);
        }
        // The adapter sets the checked state only when it differs, so the write-back from
        // playCheckedListener, which fires slot 12 and a rebind, stops here.
        if ((0x240001000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mPlayToggle, playToggleChecked);
        }
        if ((dirtyFlags & 0x240000080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mCaptionToggle, captionToggleChecked);
        }
        // The toggle's content description follows slot 14's bit, separate from its checked state
        // under slot 7.
        if ((0x240004000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            mCaptionToggle.setContentDescription(captionToggleDescription);
        }
        // Mask 0x220000000 is bits 33 and 29, the subtitle variable.
        if ((dirtyFlags & 0x220000000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            mInfoLayout.setContentDescription(subtitle);
        }
        // Info layout and caption button share infoVisible: outside compact mode with the live
        // flag true.
        if (infoDirty != 0L) {
            ViewBindingAdapters.setVisibleOrInvisible(mInfoLayout, infoVisible);
            ViewBindingAdapters.setVisibleOrInvisible(mCaptionButton, infoVisible);
        }
    }
    // Listeners
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Dispatches by the source id the constructor gave each click wrapper; each case reads its
        // target at tap time and does nothing when it is null, and the view argument is unused.
        // Ids 6 and 8 to 10 belong to the other callbacks and have no case here.
        switch(sourceId) {
            case 1: {
                LivePlayerEventsSubject playerEvents = mPlayerEvents;
                if (playerEvents != null) {
                    playerEvents.onPrevClicked();
                }
                break;
            }
            case 2: {
                LivePlayerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPlayClicked();
                }
                break;
            }
            case 3: {
                LivePlayerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
            }
            case 4: {
                LivePlayerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRewindClicked();
                }
                break;
            }
            case 5: {
                LivePlayerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onForwardClicked();
                }
                break;
            }
            case 7: {
                LiveGuideEventsSubject guideEvents = mGuideEvents;
                if (guideEvents != null) {
                    guideEvents.onGuideClicked();
                }
                break;
            }
            case 11: {
                LivePlayerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onImageRightClicked();
                }
                break;
            }
        }
    }
    /**
     * Passes the seek bar's progress at touch start; sourceId is not used, as one seek bar carries
     * all three seek callbacks. A null view or view model skips the call.
     */
    @Override
    public final void _internalCallbackOnStartTrackingTouch(int sourceId , SeekBar callbackArg_0) {
        LivePlayerViewModel viewModel = mViewModel;
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onSeekStarted(callbackArg_0.getProgress());
        }
    }
    /**
     * Reports the progress where the user let go.
     */
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , SeekBar callbackArg_0) {
        LivePlayerViewModel viewModel = mViewModel;
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onSeekStopped(callbackArg_0.getProgress());
        }
    }
    /**
     * callbackArg_1 is the new progress and callbackArg_2 whether the user caused it, as in
     * SeekBar's listener; setProgress from executeBindings also lands here with that flag false.
     * Unlike the touch callbacks, a null SeekBar doesn't stop the call.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        LivePlayerViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSeekProgressChanged(callbackArg_1, callbackArg_2);
        }
    }
    /**
     * Any checked change on the play toggle, by the user or by setChecked during a bind, only
     * marks the data's play toggle as changed; the checked value itself reaches the data through
     * playCheckedListener, and callbackArg_1 is not used.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        LivePlayerData data = mData;
        if (data != null) {
            data.setPlayToggleChanged(true);
        }
    }
    // Inverse Binding Event Handlers

        private InverseBindingListener playCheckedListener = new InverseBindingListener() {
            // Copies the play toggle's checked state into the data's ObservableBoolean; with data
            // or that observable null nothing is stored. The set fires slot 12, whose rebind
            // writes the same value back, which setChecked ignores.
            @Override
            public void onChange() {
                boolean callbackArg0 = mPlayToggle.isChecked();
                LivePlayerData data = mData;
                if (data != null) {
                    ObservableBoolean dataPlayToggleChecked = data.getPlayToggleChecked();
                    if (dataPlayToggleChecked != null) {
                        dataPlayToggleChecked.set(callbackArg0);
                    }
                }
            }
        };
        private InverseBindingListener captionCheckedListener = new InverseBindingListener() {
            // Same for the caption toggle; because that observable is watched by slots 7 and 14,
            // one user change redoes both the checked state and the pause or play content
            // description.
            @Override
            public void onChange() {
                boolean callbackArg0 = mCaptionToggle.isChecked();
                LivePlayerData data = mData;
                if (data != null) {
                    ObservableBoolean dataCaptionToggleChecked = data.getCaptionToggleChecked();
                    if (dataCaptionToggleChecked != null) {
                        dataCaptionToggleChecked.set(callbackArg0);
                    }
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
