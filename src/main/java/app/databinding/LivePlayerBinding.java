/*
 * Declares the view fields and the bindable variables of the live player's controls layout, with
 * no binding logic of its own. A subclass constructor finds the views and hands all 29 to the
 * protected constructor, which stores each in the final field of the matching name. The subclass
 * also implements the seven abstract setters, which keep the variable values in the protected
 * @Bindable fields. Because the fields are public and final, callers can reach any view directly,
 * but the set of views is fixed once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;
import com.cylara.commonui.widgets.Scrubber;

/**
 * Base binding of live_player_controls_layout: the 29 views of the live player's controls (the
 * four found by id only: badge, free preview, its tablet form and the link-to-provider layout) and
 * its variables; LivePlayerBindingImpl binds them.
 */
public abstract class LivePlayerBinding extends ViewDataBinding {
    @NonNull
    public final TextView mBadge;
    @NonNull
    public final ImageView mLogoImage;
    @NonNull
    public final LinearLayout mControlsLayout;
    @NonNull
    public final ImageView mMenuButton;
    /**
     * Typed only as View, unlike the other buttons, so button methods need a cast.
     */
    @NonNull
    public final View mPrevButton;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mDescriptionText;
    @NonNull
    public final AppCompatButton mForwardButton;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView mFreePreview;
    @NonNull
    public final TextView mFreePreviewTablet;
    @NonNull
    public final LinearLayoutCompat mLinkToProviderLayout;
    @NonNull
    public final ImageView mPlayButton;
    @NonNull
    public final LinearLayout mLiveFlagView;
    @NonNull
    public final ImageView mChannelLogo;
    @NonNull
    public final AppCompatButton mNextButton;
    @NonNull
    public final AppCompatButton mRewindButton;
    /**
     * Typed as the app's Scrubber widget, not as a platform ProgressBar.
     */
    @NonNull
    public final Scrubber mProgressBar;
    @NonNull
    public final TextView mTimeText;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final ConstraintLayout mAnnounceLeft;
    @NonNull
    public final ConstraintLayout mAnnounceRight;
    @NonNull
    public final TextView mAnnounceLeftText;
    @NonNull
    public final TextView mAnnounceRightText;
    @NonNull
    public final TextView mChannelText;
    @NonNull
    public final ToggleButton mPlayToggle;
    @NonNull
    public final ToggleButton mCaptionToggle;
    @NonNull
    public final ConstraintLayout mInfoLayout;
    @NonNull
    public final FrameLayout mCaptionButton;
    @Bindable
    protected Boolean mAutoPlay;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected LivePlayerData mData;
    @Bindable
    protected LivePlayerEventsSubject mPlayerEvents;
    /**
     * Held as an ObservableBoolean rather than as a plain value, so a binding that registers it
     * can react when the flag flips without the setter being called again.
     */
    @Bindable
    protected ObservableBoolean mLiveFlag;
    @Bindable
    protected LiveGuideEventsSubject mGuideEvents;
    @Bindable
    protected LivePlayerViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the views must arrive in parameter order, since each is stored under the matching field
     * name.
     */
    protected LivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badge,
            ImageView logoImage, LinearLayout controlsLayout, ImageView menuButton, View prevButton,
            ConstraintLayout rootLayout, TextView descriptionText, AppCompatButton forwardButton, TextView subtitleText,
            TextView freePreview, TextView freePreviewTablet, LinearLayoutCompat linkToProviderLayout,
            ImageView playButton, LinearLayout liveFlagView, ImageView channelLogo, AppCompatButton nextButton,
            AppCompatButton rewindButton, Scrubber progressBar, TextView timeText, TextView nameText,
            ConstraintLayout announceLeft, ConstraintLayout announceRight, TextView announceLeftText,
            TextView announceRightText, TextView channelText, ToggleButton playToggle, ToggleButton captionToggle,
            ConstraintLayout infoLayout, FrameLayout captionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBadge = badge;
        this.mLogoImage = logoImage;
        this.mControlsLayout = controlsLayout;
        this.mMenuButton = menuButton;
        this.mPrevButton = prevButton;
        this.mRootLayout = rootLayout;
        this.mDescriptionText = descriptionText;
        this.mForwardButton = forwardButton;
        this.mSubtitleText = subtitleText;
        this.mFreePreview = freePreview;
        this.mFreePreviewTablet = freePreviewTablet;
        this.mLinkToProviderLayout = linkToProviderLayout;
        this.mPlayButton = playButton;
        this.mLiveFlagView = liveFlagView;
        this.mChannelLogo = channelLogo;
        this.mNextButton = nextButton;
        this.mRewindButton = rewindButton;
        this.mProgressBar = progressBar;
        this.mTimeText = timeText;
        this.mNameText = nameText;
        this.mAnnounceLeft = announceLeft;
        this.mAnnounceRight = announceRight;
        this.mAnnounceLeftText = announceLeftText;
        this.mAnnounceRightText = announceRightText;
        this.mChannelText = channelText;
        this.mPlayToggle = playToggle;
        this.mCaptionToggle = captionToggle;
        this.mInfoLayout = infoLayout;
        this.mCaptionButton = captionButton;
    }

    public abstract void setAutoPlay(@Nullable Boolean autoPlay);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setData(@Nullable LivePlayerData data);

    public abstract void setPlayerEvents(@Nullable LivePlayerEventsSubject playerEvents);

    public abstract void setLiveFlag(@Nullable ObservableBoolean liveFlag);

    public abstract void setGuideEvents(@Nullable LiveGuideEventsSubject guideEvents);

    public abstract void setViewModel(@Nullable LivePlayerViewModel viewModel);
}
