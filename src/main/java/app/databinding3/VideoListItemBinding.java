/*
 * Binds one ContentDetails video to a list row: text fields, a thumbnail, premium and availability
 * markers, a lock frame, a status label, and two included layouts, a watched-progress bar and a
 * brand logo tile. setVideoModel marks bit 0x2, invalidateAll marks bit 0x4 and invalidates both
 * included bindings, and a whole-object change reported by the progress binding marks bit 0x1.
 * executeBindings snapshots the bits, reads the video's properties when 0x2 or 0x4 is set, derives
 * the visibility decisions and pushes them to the views. It then runs the two included bindings so
 * they apply what was just set on them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di2.databinding.VodViewProgressWatchedBinding;
import app.ui.Resolution;
import app.ui.binding.ImageLoadingAdapter;
import app.ui.binding.ImagePlaceholderAdapter;
import app.vod.update.ContentDetails;
import app.jalrazo.BindingVariables;
import com.cylara.commonui.R;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

public class VideoListItemBinding extends VideoListItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the progress layout, bound into slot 17, and slot 16, a frame
        // layout, includes the brand logo layout, bound into slot 18. Together with the two
        // id-only views at 19 and 20, this gives the 21 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"vod_view_progress_watched"},
            new int[] {17},
            new int[] {app.di2.LayoutIds.vod_view_progress_watched});
        sIncludes.setIncludes(16, 
            new String[] {"vod_brand_tile_logo_view"},
            new int[] {18},
            new int[] {com.cylara.commonui.R.layout.vod_brand_tile_logo_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylara.commonui.R.id.lock_image, 20);
        sViewsWithIds.put(com.cylara.commonui.R.id.frameLayout, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final BrandTileLogoBinding brandLogoBinding;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.FrameLayout lockFrame;

    private long mDirtyFlags = 0xffffffffffffffffL;
    public VideoListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VideoListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included progress binding is observed as local field
        // 0, which onFieldChange routes to onProgressChanged.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (VodViewProgressWatchedBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0.setTag(null);
        this.premiumBadge.setTag(null);
        this.premiumOverlay.setTag(null);
        this.categoryView.setTag(null);
        this.thumbnail.setTag(null);
        this.seasonView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandLogoBinding = (BrandTileLogoBinding) bindings[18];
        // Registers the included logo binding as contained by this one, so its rebinds are driven
        // from this binding.
        setContainedBinding(this.brandLogoBinding);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.lockFrame = (android.widget.FrameLayout) bindings[4];
        this.lockFrame.setTag(null);
        this.descriptionView.setTag(null);
        this.channelView.setTag(null);
        this.ratingView.setTag(null);
        this.titleLabel.setTag(null);
        this.titleOverlay.setTag(null);
        this.infoPanel.setTag(null);
        setContainedBinding(this.progressWatched);
        this.availabilityPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Only a whole-object change (_all) of the progress binding counts. It marks bit 0x1 and
     * returns true so a rebind is scheduled; a change of any single field is ignored.
     */
    private boolean onProgressChanged(VodViewProgressWatchedBinding ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoUpdateEpisodeNumber = 0;
        boolean videoUpdatePremium = false;
        java.lang.String statusText = null;
        java.lang.String videoUpdateChannel = null;
        boolean videoUpdateMature = false;
        java.lang.String videoUpdateSeason = null;
        java.lang.String videoUpdateShowName = null;
        java.lang.String videoUpdateRating = null;
        float videoUpdateDuration = 0f;
        java.lang.String videoUpdateDescription = null;
        boolean videoUpdateDownloadable = false;
        boolean videoUpdateFree = false;
        boolean videoUpdateAvailable = false;
        boolean videoUpdateAvailableNot = false;
        java.lang.String videoUpdateThumbnailUrl = null;
        java.lang.String videoUpdateCategory = null;
        java.lang.String videoUpdateTitle = null;
        java.lang.String videoUpdateNetwork = null;
        java.lang.String videoUpdateCopyright = null;
        boolean durationPositive = false;
        boolean networkNotEmpty = false;

        ContentDetails videoUpdate = mVideo;
        // 0x6 is the video bit plus the invalidate-all bit. When neither is set, every local below
        // keeps its default and no view is touched except through the included bindings.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null video, text values stay null, flags stay false, and episode number
                // and duration stay 0. The text views are therefore cleared and the premium
                // markers, status label, lock and progress bar are hidden, while the info panel,
                // driven by !available, is shown.
                if (videoUpdate != null) {
                    // read videoUpdate.copyright
                    videoUpdateCopyright = videoUpdate.getCopyright();
                    // read videoUpdate.channel
                    videoUpdateChannel = videoUpdate.getChannel();
                    // read videoUpdate.mature
                    videoUpdateMature = videoUpdate.isMature();
                    // read videoUpdate.episodeNumber
                    videoUpdateEpisodeNumber = videoUpdate.getEpisodeNumber();
                    // read videoUpdate.season
                    videoUpdateSeason = videoUpdate.getSeason();
                    // read videoUpdate.showName
                    videoUpdateShowName = videoUpdate.getShowName();
                    // read videoUpdate.description
                    videoUpdateDescription = videoUpdate.getDescription();
                    // read videoUpdate.downloadable
                    videoUpdateDownloadable = videoUpdate.isDownloadable();
                    // read videoUpdate.thumbnailUrl
                    videoUpdateThumbnailUrl = videoUpdate.getThumbnailUrl();
                    // read videoUpdate.category
                    videoUpdateCategory = videoUpdate.getCategory();
                    // read videoUpdate.premium
                    videoUpdatePremium = videoUpdate.isPremium();
                    // read videoUpdate.network
                    videoUpdateNetwork = videoUpdate.getNetwork();
                    // read videoUpdate.title
                    videoUpdateTitle = videoUpdate.getTitle();
                    // read videoUpdate.free
                    videoUpdateFree = videoUpdate.isFree();
                    // read videoUpdate.duration
                    videoUpdateDuration = videoUpdate.getDuration();
                    // read videoUpdate.rating
                    videoUpdateRating = videoUpdate.getRating();
                    // read videoUpdate.available
                    videoUpdateAvailable = videoUpdate.isAvailable();
                }
                // The bits from 0x8 up record which branch each condition took in this pass only;
                // they live in the local copy and never reach mDirtyFlags. Downloadable sets
                // 0x1000 and 0x4000, otherwise 0x800 and 0x2000.
                if((dirtyFlags & 0x6L) != 0) {
                    if(videoUpdateDownloadable) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Free selects 0x400, which later enables the sign-in check for the lock; not
                    // free selects 0x200.
                    if(videoUpdateFree) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Available selects 0x10000, the only bit under which the category can become
                    // visible.
                    if(videoUpdateAvailable) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The status text is chosen even for a null video, which counts as not
                // downloadable and so takes label_video_watched.
                statusText = statusView.getResources().getString(videoUpdateDownloadable ? R.string.label_video_now_playing : R.string.label_video_watched);
                durationPositive = videoUpdateDuration > 0.0;
                videoUpdateAvailableNot = !videoUpdateAvailable;
                if((dirtyFlags & 0x6L) != 0) {
                    if(durationPositive) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A null network counts as length 0, so the title view is shown only for a
                // non-empty network name.
                networkNotEmpty = (videoUpdateNetwork != null ? videoUpdateNetwork.length() : 0) > 0;
        }
        boolean progressVisible = false;
        // The progress bar needs a positive duration (bit 0x40) and a video that is not
        // downloadable. For example, duration 95.0 with downloadable false shows it, while
        // duration 0 hides it whatever the other flag says.
        if ((dirtyFlags & 0x40L) != 0) {
            progressVisible = !videoUpdateDownloadable;
        }
        boolean statusVisible = false;
        // Watched status is read only on the not-downloadable branch; a downloadable video skips
        // this read and is forced visible below.
        if ((dirtyFlags & 0x800L) != 0 && videoUpdate != null) {
            // read videoUpdate.watched
            statusVisible = videoUpdate.isWatched();
        }
        // Category shows only for an available video with a non-empty category; null counts as
        // empty.
        boolean categoryVisible = (dirtyFlags & 0x10000L) != 0 && (videoUpdateCategory != null ? videoUpdateCategory.length() : 0) > 0;
        boolean lockVisible = false;
        if ((dirtyFlags & 0x400L) != 0) {
            // The lock depends on the shared session: for a free video it shows when the session
            // is not authenticated and hides once the user is signed in.
            lockVisible = !AppComponent.getInstance().getSession().isAuthenticated();
        }
        int lockFrameVisibility;
        int statusViewVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // These checks repeat each branch condition, so a flag computed under one branch is
            // cleared when that branch was not taken. For example, a video with duration 0 always
            // ends with progressVisible false.
            if (!durationPositive) {
                progressVisible = false;
            }
            if (!videoUpdateFree) {
                lockVisible = false;
            }
            if (videoUpdateDownloadable) {
                statusVisible = true;
            }
            if (!videoUpdateAvailable) {
                categoryVisible = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= lockVisible ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= statusVisible ? 0x10L : 0x8L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so hidden lock and status views take no
            // space in the row.
            lockFrameVisibility = lockVisible ? 0 : 8;
            statusViewVisibility = statusVisible ? 0 : 8;
        }
        else {
            // Without bit 0x2 or 0x4 the apply block below is skipped, so these values are never
            // shown; they exist because the two int locals must be definitely assigned.
            categoryVisible = false;
            statusViewVisibility = 0;
            lockFrameVisibility = 0;
            progressVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ViewBindingAdapterKt.setVisible(this.premiumBadge, videoUpdatePremium);
            ViewBindingAdapterKt.setVisible(this.premiumOverlay, videoUpdatePremium);
            TextViewBindingAdapter.setText(this.categoryView, videoUpdateCategory);
            ViewBindingAdapterKt.setVisible(this.categoryView, categoryVisible);
            ImagePlaceholderAdapter.setPlaceholder(this.thumbnail, videoUpdateEpisodeNumber);
            ImageLoadingAdapter.loadImage(this.thumbnail, videoUpdateThumbnailUrl, true, Resolution.MEDIUM);
            TextViewBindingAdapter.setText(this.seasonView, videoUpdateSeason);
            ViewBindingAdapterKt.setVisible(this.seasonView, videoUpdatePremium);
            // The logo binding receives the thumbnail URL as its logo URL. executeBindingsOn at
            // the end runs the logo binding so its views reflect these values in this same pass.
            this.brandLogoBinding.setMature(videoUpdateMature);
            this.brandLogoBinding.setShowName(videoUpdateShowName);
            this.brandLogoBinding.setLogoUrl(videoUpdateThumbnailUrl);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            this.statusView.setVisibility(statusViewVisibility);
            // titleView shows the network name, not the video title; the title goes to titleLabel
            // and titleOverlay.
            TextViewBindingAdapter.setText(this.titleView, videoUpdateNetwork);
            ViewBindingAdapterKt.setVisible(this.titleView, networkNotEmpty);
            this.lockFrame.setVisibility(lockFrameVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, videoUpdateDescription);
            TextViewBindingAdapter.setText(this.channelView, videoUpdateChannel);
            TextViewBindingAdapter.setText(this.ratingView, videoUpdateRating);
            TextViewBindingAdapter.setText(this.titleLabel, videoUpdateTitle);
            TextViewBindingAdapter.setText(this.titleOverlay, videoUpdateTitle);
            // The info panel takes !available and the availability panel takes available, so each
            // video switches between the two.
            ViewBindingAdapterKt.setVisible(this.infoPanel, videoUpdateAvailableNot);
            this.progressWatched.setProgress(videoUpdateDuration);
            this.progressWatched.setProgressVisible(progressVisible);
            ViewBindingAdapterKt.setVisible(this.availabilityPanel, videoUpdateAvailable);
        }
        // batch finished
        executeBindingsOn(progressWatched);
        // batch finished
        executeBindingsOn(brandLogoBinding);
    }

    /**
     * Set the variable value: videoModel
     */
    @Override
    public void setVideoModel(@Nullable app.vod.update.ContentDetails VideoModel) {
        // The video is stored outside the lock; only bit 0x2 is set under it, and the rebind
        // request schedules executeBindings.
        this.mVideo = VideoModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.videoModel);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller waiting for this row
        // sees their changes too.
        if (progressWatched.hasPendingBindings()) {
            return true;
        }
        if (brandLogoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces all earlier bits, including the all-ones start
                // value, with the single invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        progressWatched.invalidateAll();
        brandLogoBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((VodViewProgressWatchedBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressWatched.setLifecycleOwner(lifecycleOwner);
        brandLogoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.videoModel == variableId) {
            // Any other variable id returns false so the caller knows the variable does not belong
            // to this layout. A null video is accepted and clears the row's text.
            setVideoModel((app.vod.update.ContentDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
