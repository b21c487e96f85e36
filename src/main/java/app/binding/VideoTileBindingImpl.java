/*
 * Binds a VideoItem to a video tile; its videoTile supplies a label badge, a watched marker,
 * progress values and a live flag. setTile stores the item, sets bit 0x2 and requests a rebind;
 * invalidateAll sets 0x4 and also invalidates the included progress binding. executeBindings sets
 * the badge's text, colours and visibility, the watched view's visibility and the progress values,
 * then runs the included binding's own pending bindings. That child is registered as observed
 * field 0, so a change to its progress property sets bit 0x1 here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class VideoTileBindingImpl extends VideoTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The included layout view_progress_watched goes into slot 3 of the bindings array as its
        // own binding object. Because sViewsWithIds is null, every other slot comes from binding
        // tags.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_watched"},
            new int[] {3},
            new int[] { app.resources3.LayoutResources.view_progress_watched});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;

    public VideoTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot used for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (wh.ViewProgressWatchedBinding) bindings[3]
            );
        this.labelBadge.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        // Registers the child so that its rebind requests go through this binding.
        setContainedBinding(this.videoProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise a full refresh would leave its views stale.
        videoProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this tile.
        if (videoProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cylara.commonui.BR.tile == variableId) {
            setTile((com.cylara.data.model.api.bff.VideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTile(@Nullable com.cylara.data.model.api.bff.VideoItem Tile) {
        this.mTile = Tile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cylara.commonui.BR.tile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle.
        videoProgress.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onVideoProgressChanged(wh.ViewProgressWatchedBinding VideoProgress, int fieldId) {
        if (fieldId == com.cylara.commonui.BR.progress) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that the change matters, so it requests a
            // rebind; any other property of the child is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVideoProgressChanged((wh.ViewProgressWatchedBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bit 0x1 from the child's progress change is cleared here but matches neither mask
            // below, so on its own it only leads to the child run at the end.
            mDirtyFlags = 0;
        }
        float TileVideoTilePercentViewed = 0f;
        com.cylara.data.model.api.bff.VideoItem Tile = mTile;
        java.lang.String TileVideoTileLabelBadge = null;
        boolean TileVideoTileInWatchedState = false;
        int ViewProgressForegroundColorWhiteColorWhite = 0;
        boolean TileVideoTileShouldShowProgress = false;
        int ViewProgressBackgroundColorDefaultColorWhiteColorSelected = 0;
        boolean TileVideoTileLiveFlag = false;
        com.cylara.data.model.api.bff.VideoTile TileVideoTile = null;
        boolean TileVideoTileLabelBadgeNull = false;

        if ((dirtyFlags & 0x6L) != 0) {



                if (Tile != null) {
                    // read Tile.videoTile
                    TileVideoTile = Tile.getVideoTile();
                }


                // With a null Tile or a null videoTile, everything keeps its default: no badge
                // text (so the badge is hidden), progress 0 with showProgress false, the watched
                // view hidden, and the non-live colours.
                if (TileVideoTile != null) {
                    // read Tile.videoTile.shouldShowProgress
                    TileVideoTileShouldShowProgress = TileVideoTile.shouldShowProgress();
                    // read Tile.videoTile.labelBadge
                    TileVideoTileLabelBadge = TileVideoTile.getLabelBadge();
                    // read Tile.videoTile.inWatchedState
                    TileVideoTileInWatchedState = TileVideoTile.isInWatchedState();
                    // read Tile.videoTile.percentViewed
                    TileVideoTilePercentViewed = TileVideoTile.getPercentViewed();
                    // read Tile.videoTile.liveFlag
                    TileVideoTileLiveFlag = TileVideoTile.isLiveFlag();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(TileVideoTileLiveFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(TileVideoTileLiveFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Tile.videoTile.labelBadge != null
                TileVideoTileLabelBadgeNull = (TileVideoTileLabelBadge) != (null);


                // Live tiles get white text on the colorSelected background, other tiles black
                // text on white; the colours are resolved through the badge view's resources.
                if (TileVideoTileLiveFlag) {

                        ViewProgressForegroundColorWhiteColorWhite = getColorFromResource(this.labelBadge, com.cylara.commonui.R.color.white);
                }
                else {

                        ViewProgressForegroundColorWhiteColorWhite = getColorFromResource(this.labelBadge, com.cylara.commonui.R.color.black);
                }


                if (TileVideoTileLiveFlag) {

                        ViewProgressBackgroundColorDefaultColorWhiteColorSelected = getColorFromResource(this.labelBadge, com.cylara.commonui.R.color.colorSelected);
                }
                else {

                        ViewProgressBackgroundColorDefaultColorWhiteColorSelected = getColorFromResource(this.labelBadge, com.cylara.commonui.R.color.white);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The background is a colour turned into a drawable via Converters, then the text,
            // text colour and visibility are set. The badge is visible exactly when labelBadge is
            // non-null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelBadge, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewProgressBackgroundColorDefaultColorWhiteColorSelected));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBadge, TileVideoTileLabelBadge);
            this.labelBadge.setTextColor(ViewProgressForegroundColorWhiteColorWhite);
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.labelBadge, TileVideoTileLabelBadgeNull);
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.mboundView2, TileVideoTileInWatchedState);
            // The progress values are pushed into the child before executeBindingsOn, so its pass
            // uses them.
            this.videoProgress.setProgress(TileVideoTilePercentViewed);
            this.videoProgress.setShowProgress(TileVideoTileShouldShowProgress);
        }
        // Runs outside the dirty-bit check, so the child still binds its own pending changes when
        // this tile had none.
        executeBindingsOn(videoProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
