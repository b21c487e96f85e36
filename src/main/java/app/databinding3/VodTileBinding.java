/*
 * Binds a ContentDetails onto a video tile: thumbnail, title and subtitle, live and duration
 * labels, a watched or now-playing label, a logo, and two nested bindings, progressWatched and
 * brandLogo. A bit mask tracks work: 0x1 for a progressWatched data change, 0x2 when tileData is
 * set and 0x4 for a full rebind. executeBindings reads every field once, derives visibilities from
 * downloadable, live, preview and progress state, writes the views, then runs both nested bindings
 * each pass. hasPendingBindings, invalidateAll and setLifecycleOwner all forward to the two nested
 * bindings as well.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import bindingadapters.ImageBindingAdapter;
import bindingadapters.ProgressAdapter;
import bindingadapters.ResolutionAdapter;
import bindingadapters.VisibilityAdapter;
import commonbinding.ProgressWatchedBinding;
import app.ui.Resolution;
import app.vod.update.ContentDetails;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;

public class VodTileBinding extends VodTileBaseBinding  {

        @Nullable
        private static final IncludedLayouts includedLayouts;
        @Nullable
            private static final SparseIntArray viewIdMap;
        /**
         * Every bit starts set; the constructor's invalidateAll then replaces it with 0x4.
         */
        private long dirtyFlags = -1L;

    @Override
    public void setTileData(@Nullable ContentDetails tileData) {
        this.tileData = tileData;
        synchronized (this) {
            // Bit 0x2 is part of the mask 0x6 that gates every read and write of tile fields.
            this.dirtyFlags = dirtyFlags | 0x2L;
        }
        notifyPropertyChanged(BR.tileData);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work in either nested binding counts as pending here, even when this binding's own mask
        // is zero.
        if (progressWatched.hasPendingBindings()) {
            return true;
        }
        if (brandLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned, not OR-ed; the nested bindings are invalidated too, and one rebind
                // request then covers all three.
                dirtyFlags = 0x4L;
        }
        progressWatched.invalidateAll();
        brandLogo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds progressWatched; only a BR.data change on it sets bit 0x1.
        switch (localFieldId) {
            case 0:
                return onChangeProgressWatched((ProgressWatchedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressWatched(ProgressWatchedBinding ProgressWatched, int fieldId) {
        if (fieldId == BR.data) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change during this pass sets a bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentDetails tileData = this.tileData;
        java.lang.String thumbnailUrl = null;
        boolean tileDownloadable;
        java.lang.String logoUrl;
        boolean live;
        java.lang.String watchedLabel;
        boolean hasProgress;
        boolean notLive;
        float watchedProgress;
        int progressPercent;
        java.lang.String durationText;
        java.lang.String title;
        java.lang.String liveLabel;
        java.lang.String subtitle;
        java.lang.String contentDescription;
        boolean noThumbnail;
        boolean expired;
        java.lang.String showName;

        // 0x6 is the tileData bit 0x2 plus the full-rebind bit 0x4; without either, the else
        // branch gives every value a default and none of them is written.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean liveForDuration;

                if (tileData != null) {
                    thumbnailUrl = tileData.getThumbnailUrl();
                    tileDownloadable = tileData.isDownloadable();
                    logoUrl = tileData.getLogoUrl();
                    // expired takes isMature, not an expiry value; it is later passed to
                    // brandLogo.setMature.
                    expired = tileData.isMature();
                    progressPercent = tileData.getProgressPercent();
                    durationText = tileData.getDurationText();
                    title = tileData.getTitle();
                    live = tileData.isLive();
                    watchedProgress = tileData.getWatchedProgress();
                    liveLabel = tileData.getLiveLabel();
                    showName = tileData.getShowName();
                    subtitle = tileData.getSubtitle();
                    contentDescription = tileData.getContentDescription();
                    liveForDuration = tileData.isLive();
                } else {
                    logoUrl = null;
                    durationText = null;
                    title = null;
                    liveLabel = null;
                    showName = null;
                    subtitle = null;
                    contentDescription = null;
                    tileDownloadable = false;
                    watchedProgress = 0.0F;
                    live = false;
                    expired = false;
                    progressPercent = 0;
                    liveForDuration = false;
                }
            // A non-downloadable tile adds 0x200 to the local mask, which the preview read below
            // requires; a downloadable tile skips that read because preview is forced to true
            // later.
            if ((dirtyFlags & 0x6L) != 0) {
                if (tileDownloadable) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }

                // read (tileData.thumbnailUrl) == (null)
                noThumbnail = (thumbnailUrl) == (null);
                // The string is resolved from the view's resources: the now-playing label for
                // downloadable tiles, the watched label otherwise.
                watchedLabel = watchedLabelView.getResources()
                    .getString(((tileDownloadable) ? (R.string.label_video_now_playing) : (R.string.label_video_watched)));
                // For example, 0.0 gives false and bit 0x80, 0.4 gives true and bit 0x100.
                hasProgress = watchedProgress > 0.0;
                notLive = !liveForDuration;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            logoUrl = null;
            watchedLabel = null;
            durationText = null;
            title = null;
            liveLabel = null;
            showName = null;
            subtitle = null;
            contentDescription = null;
            hasProgress = false;
            notLive = false;
            tileDownloadable = false;
            live = false;
            expired = false;
            noThumbnail = false;
            watchedProgress = 0.0F;
            progressPercent = 0;
        }
        // True only when progress is above zero and the tile is not downloadable: 0.4 with
        // downloadable false gives true, 0.4 with downloadable true gives false.
        boolean progressVisible = (dirtyFlags & 0x100L) != 0 ? !tileDownloadable : false;
        boolean preview;
        // The net result is preview = downloadable or tileData.isPreview(), since a downloadable
        // tile is set to true below without this read.
        if ((dirtyFlags & 0x200L) != 0 && tileData != null) {
                // read tileData.preview
                preview = tileData.isPreview();
        } else {
                preview = false;
        }
        int watchedLabelVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
                if (!hasProgress) {
                    progressVisible = false;
                }
                if (tileDownloadable) {
                    preview = true;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (preview) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read preview ? View.VISIBLE : View.GONE
                watchedLabelVisibility = !preview ? 8 : 0;
        } else {
                // These defaults are never written, since the view writes below use the same 0x6
                // gate.
                watchedLabelVisibility = 0;
                progressVisible = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.liveLabelView, liveLabel);
            this.liveLabelView.setVisibility(VisibilityAdapter.fromBoolean(live));
            ProgressAdapter.setProgress(this.thumbnailView, progressPercent);
            ResolutionAdapter.setImageUrl(this.thumbnailView, thumbnailUrl, true, Resolution.MEDIUM);
            TextViewBindingAdapter.setText(this.watchedLabelView, watchedLabel);
            this.watchedLabelView.setVisibility(watchedLabelVisibility);
            TextViewBindingAdapter.setText(this.durationView, durationText);
            this.durationView.setVisibility(VisibilityAdapter.fromBoolean(notLive));
            this.brandLogo.setMature(expired);
            this.brandLogo.setShowName(showName);
            this.brandLogo.setLogoUrl(logoUrl);
            this.logoView.setVisibility(VisibilityAdapter.fromBoolean(noThumbnail));
            ImageBindingAdapter.setImageUrl(this.logoView, logoUrl);
            this.progressWatched.setDuration(watchedProgress);
            this.progressWatched.setDurationVisible(progressVisible);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.titleView, title);
            // setContentDescription needs API level 4 or later, so both descriptions are skipped
            // on older builds.
            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(contentDescription);
                this.logoView.setContentDescription(showName);
            }
        }
        // Bit 0x4 comes only from invalidateAll, so this runs on a full rebind and not when
        // tileData alone changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.progressWatched.setVisible(true);
        }
        // Both nested bindings run every pass, after their setters above, so they bind the values
        // set in this same pass.
        executeBindingsOn(progressWatched);
        executeBindingsOn(brandLogo);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to both nested bindings lets any LiveData they bind observe the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        progressWatched.setLifecycleOwner(lifecycleOwner);
        brandLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variableValue) {
            boolean variableSet = false;

            if (BR.tileData == variableId) {
                    variableSet = true;
                    this.setTileData((ContentDetails) variableValue);
            }
            return variableSet;
    }

    /**
     * Views referenced only by this class, unlike those passed to VodTileBaseBinding.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView watchedLabelView;
    @NonNull
    private final TextView durationView;
    @Nullable
    private final BrandTileLogoViewBinding brandLogo;

    public VodTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the tagged views, the two included layouts at slots 9 and 10, and the
        // id-mapped frameLayout at slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private VodTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 is the observable slot count, matching onFieldChange's single case for
        // progressWatched; the array slots are cast in the order the parent constructor takes
        // them.
        super(bindingComponent, root, 1, (TextView) bindings[4], (FrameLayout) bindings[8],
                (FrameLayout) bindings[11], (ImageView) bindings[1], (ImageView) bindings[5],
                (ProgressWatchedBinding) bindings[9], (TextView) bindings[7], (TextView) bindings[6]);
            this.liveLabelView.setTag(null);
            this.logoFrame.setTag(null);
            this.thumbnailView.setTag(null);
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.watchedLabelView = (TextView) bindings[2];
            this.watchedLabelView.setTag(null);
            this.durationView = (TextView) bindings[3];
            this.durationView.setTag(null);
            this.brandLogo = (BrandTileLogoViewBinding) bindings[10];
            // Registers brandLogo as a nested binding of this one; progressWatched is registered
            // the same way below.
            setContainedBinding(this.brandLogo);
            this.logoView.setTag(null);
            setContainedBinding(this.progressWatched);
            this.subtitleView.setTag(null);
            this.titleView.setTag(null);
            // root tag
            setRootTag(root);
            invalidateAll();
    }

        static {
            // Slot 0 includes the progress-watched layout, whose binding lands in slot 9, and slot
            // 8 includes the brand logo layout, whose binding lands in slot 10; the constructor
            // casts those slots to match.
            includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"vod_view_progress_watched"},
                                        new int[]{9},
                                        new int[]{app.resources3.LayoutResources.vod_view_progress_watched});
        includedLayouts.setIncludes(8, new String[]{"vod_brand_tile_logo_view"},
                                        new int[]{10},
                                        new int[]{R.layout.vod_brand_tile_logo_view});
        viewIdMap = new SparseIntArray();
        // frameLayout is found by id, not tag, and lands in slot 11, which the constructor passes
        // as the second FrameLayout.
        viewIdMap.put(R.id.frameLayout, 11);
        }
}
