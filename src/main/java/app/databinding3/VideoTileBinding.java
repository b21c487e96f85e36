/*
 * Binds one ContentDetails video to a tile: title and subtitle text, a thumbnail with a
 * placeholder, a content description on the root, and two included layouts, a watched-progress bar
 * and a brand logo. Bit 0x2 comes from setVideoModel, bit 0x4 from invalidateAll and bit 0x1 from
 * a whole-object change of the progress binding. executeBindings reads the video when 0x2 or 0x4
 * is set, works out whether the progress bar shows and pushes the values. It then runs both
 * included bindings so the values just set on them are applied in the same pass.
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
import app.ui.binding.VisibilityAdapter;
import app.vod.update.ContentDetails;
import app.jalrazo.BindingVariables;

public class VideoTileBinding extends VideoTileBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0 includes the progress layout into slot 5, and the frame layout in slot 4 includes
        // the brand logo into slot 6. videoLayout, found by id, takes slot 7, giving 8 slots.
        sIncludes.setIncludes(0, 
            new String[] {"vod_view_progress_watched"},
            new int[] {5},
            new int[] {app.di2.LayoutIds.vod_view_progress_watched});
        sIncludes.setIncludes(4, 
            new String[] {"vod_brand_tile_logo_view"},
            new int[] {6},
            new int[] {com.cylara.commonui.R.layout.vod_brand_tile_logo_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylara.commonui.R.id.videoLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final BrandTileLogoBinding brandLogoBinding;

    private long mDirtyFlags = 0xffffffffffffffffL;
    public VideoTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the progress binding, observed as field 0 and handled by
        // onProgressChanged.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (VodViewProgressWatchedBinding) bindings[5]
            );
        this.subtitleText.setTag(null);
        this.frameLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandLogoBinding = (BrandTileLogoBinding) bindings[6];
        setContainedBinding(this.brandLogoBinding);
        this.titleText.setTag(null);
        setContainedBinding(this.progressWatched);
        setRootTag(root);
        invalidateAll();
    }


    private boolean onProgressChanged(VodViewProgressWatchedBinding ViewModel, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true to schedule a rebind;
        // single-field changes are ignored.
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
        boolean videoUpdateMature = false;
        java.lang.String videoUpdateShowName = null;
        boolean videoUpdateLive = false;
        float videoUpdateDuration = 0f;
        java.lang.String videoUpdateThumbnailUrl = null;
        java.lang.String videoUpdateLanguage = null;
        java.lang.String videoUpdateTitle = null;
        java.lang.String videoUpdateCopyright = null;
        java.lang.String videoUpdateSubtitle = null;
        boolean durationPositive = false;

        ContentDetails videoUpdate = mVideo;
        if ((dirtyFlags & 0x6L) != 0) {
                // A null video keeps every default, so the text is cleared, episode number and
                // duration are 0, and the progress bar stays hidden.
                if (videoUpdate != null) {
                    // read videoUpdate.copyright
                    videoUpdateCopyright = videoUpdate.getCopyright();
                    // read videoUpdate.thumbnailUrl
                    videoUpdateThumbnailUrl = videoUpdate.getThumbnailUrl();
                    // read videoUpdate.mature
                    videoUpdateMature = videoUpdate.isMature();
                    // read videoUpdate.episodeNumber
                    videoUpdateEpisodeNumber = videoUpdate.getEpisodeNumber();
                    // read videoUpdate.title
                    videoUpdateTitle = videoUpdate.getTitle();
                    // read videoUpdate.live
                    videoUpdateLive = videoUpdate.isLive();
                    // read videoUpdate.duration
                    videoUpdateDuration = videoUpdate.getDuration();
                    // read videoUpdate.subtitle
                    videoUpdateSubtitle = videoUpdate.getSubtitle();
                    // read videoUpdate.showName
                    videoUpdateShowName = videoUpdate.getShowName();
                    // read videoUpdate.language
                    videoUpdateLanguage = videoUpdate.getLanguage();
                }
                durationPositive = videoUpdateDuration > 0.0;
                // 0x10 and 0x8 record the duration branch in the local copy only; 0x10 gates the
                // downloadable read below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(durationPositive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        boolean videoUpdateDownloadableNot = false;
        // isDownloadable is read straight from the video and only when the duration is positive; a
        // null video counts as not downloadable.
        if ((dirtyFlags & 0x10L) != 0) {
            // read !videoUpdate.downloadable
            videoUpdateDownloadableNot = !(videoUpdate != null ? videoUpdate.isDownloadable() : false);
        }
        boolean progressVisible = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // Progress shows only for a positive duration on a non-downloadable video. Duration
            // 42.0 with downloadable false shows it, the same duration with downloadable true
            // hides it, and duration 0 hides it in every case.
            progressVisible = durationPositive ? videoUpdateDownloadableNot : false;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.subtitleText, videoUpdateSubtitle);
            // Subtitle visibility follows the live flag through VisibilityAdapter, independent of
            // whether any subtitle text exists.
            this.subtitleText.setVisibility(VisibilityAdapter.toVisibility(videoUpdateLive));
            ImagePlaceholderAdapter.setPlaceholder(this.thumbnail, videoUpdateEpisodeNumber);
            ImageLoadingAdapter.loadImage(this.thumbnail, videoUpdateThumbnailUrl, true, Resolution.MEDIUM);
            // The logo binding is given the thumbnail URL as its logo URL; executeBindingsOn at
            // the end of this method applies these values in the same pass.
            this.brandLogoBinding.setMature(videoUpdateMature);
            this.brandLogoBinding.setShowName(videoUpdateShowName);
            this.brandLogoBinding.setLogoUrl(videoUpdateThumbnailUrl);
            TextViewBindingAdapter.setText(this.titleText, videoUpdateTitle);
            this.progressWatched.setProgress(videoUpdateDuration);
            this.progressWatched.setProgressVisible(progressVisible);
            // The content description of the whole tile is set to the video's language string.
            if(android.os.Build.VERSION.SDK_INT >= 4) {
                this.rootLayout.setContentDescription(videoUpdateLanguage);
            }
        }
        // setShowTrack(true) is a constant, so it is pushed only on a full invalidation (bit 0x4),
        // not on ordinary video changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.progressWatched.setShowTrack(true);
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
        // Only bit 0x2 is guarded by the lock; the field itself is written before it.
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
        // Pending work in either included binding also makes the tile pending.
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
                // Assignment replaces the all-ones start value and any earlier bits with the
                // invalidate-all bit. The included bindings are invalidated too, so the whole tile
                // is rebuilt.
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
        // Both included bindings get the same lifecycle owner.
        progressWatched.setLifecycleOwner(lifecycleOwner);
        brandLogoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a null video is accepted and clears the tile's text.
        if (BindingVariables.videoModel == variableId) {
            setVideoModel((app.vod.update.ContentDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
