/*
 * Binds a video tile's image and title through ShelfTileBinding, plus extras that some layouts
 * lack. Those extras are the included lock view, the watched-progress overlay and the secondary
 * and tertiary titles. Each extra's field is null when the layout does not have it, and bindItem
 * skips the missing ones. Setting isLocked triggers a full rebind so that the lock view is updated
 * in the same pass as the item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoTile;

import app.binding.VideoTileBinding;
import app.resources3.LayoutResources;
import app.ui.Resolution;
import binding.ImageBindingAdapters;

/**
 * Binds bff_section_video_item: a video tile of a shelf with its image, title, secondary and tertiary titles (an
 * episode's title and "S1 E2"), its included bff_video_lock_view (slot 3) shown while the tile is locked (isLocked)
 * and its image's view_video_tile_overlay (slot 5) with the bar of how much was viewed.
 */
public class BffSectionVideoItemBinding extends ShelfTileBinding<VideoItem> {

    /**
     * Sized to the 8 binding slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    static {
        // The root (slot 0) includes bff_video_lock_view, whose binding lands in slot 3.
        sIncludes.setIncludes(0, new String[] {"bff_video_lock_view"}, new int[] {3},
                new int[] {LayoutResources.bff_video_lock_view});
        // The view in slot 4 includes view_video_tile_overlay, whose binding lands in slot 5.
        sIncludes.setIncludes(4, new String[] {"view_video_tile_overlay"}, new int[] {5},
                new int[] {LayoutResources.view_video_tile_overlay});
    }

    /** Null on the sport tile's layout, which includes no lock, overlay or secondary titles. */
    @Nullable
    private final BffVideoLockViewBinding lockView;
    @Nullable
    private final VideoTileBinding overlay;
    @Nullable
    private final TextView secondaryTitle;
    @Nullable
    private final TextView tertiaryTitle;
    private boolean mIsLocked;

    public BffSectionVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No sViewsWithIds map is passed, so only views tagged for binding, plus the includes,
        // reach the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private BffSectionVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The item's variable id and the full bindings array go to ShelfTileBinding, which takes
        // the common image and title views.
        super(bindingComponent, root, BR.videoItem, bindings);
        this.lockView = (BffVideoLockViewBinding) bindings[3];
        // Registering the included binding with this one as its container ties its rebinds to this
        // binding.
        if (lockView != null) setContainedBinding(lockView);
        this.overlay = (VideoTileBinding) bindings[5];
        if (overlay != null) setContainedBinding(overlay);
        this.secondaryTitle = (TextView) bindings[6];
        // Slots 6 and 7 stay null in layouts without these text views.
        this.tertiaryTitle = (TextView) bindings[7];
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every other id, including BR.videoItem, is handled by ShelfTileBinding.
        if (variableId != BR.isLocked) return super.setVariable(variableId, variable);
        // safeUnbox turns a null Boolean into false, so an unset value shows the tile as unlocked.
        mIsLocked = safeUnbox((Boolean) variable);
        // A full invalidate makes the next pass call bindItem, which pushes the flag to the lock
        // view.
        invalidateAll();
        return true;
    }

    @Override
    protected void bindItem(@Nullable VideoItem item) {
        VideoTile tile = item != null ? item.getVideoTile() : null;
        ImageBindingAdapters.setVideoImage(image, tile != null ? tile.getImage() : null, Resolution.MEDIUM);
        TextViewBindingAdapter.setText(title, tile != null ? tile.getTitle() : null);
        if (lockView != null) {
            // executeBindingsOn runs the included binding at once, so the lock shows in the same
            // frame as the tile.
            lockView.setLocked(mIsLocked);
            executeBindingsOn(lockView);
        }
        // The secondary titles are written only when the overlay exists, even though their own
        // fields could be checked separately.
        if (overlay != null) {
            TextViewBindingAdapter.setText(secondaryTitle, tile != null ? tile.getSecondaryTitle() : null);
            TextViewBindingAdapter.setText(tertiaryTitle, tile != null ? tile.getTertiaryTitle() : null);
            // The overlay takes the whole item rather than the tile, and may be given null.
            overlay.setTile(item);
            executeBindingsOn(overlay);
        }
    }
}
