package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoTile;

import app.resources3.LayoutResources;
import app.ui.Resolution;
import binding.ImageBindingAdapters;

/**
 * Binds bff_section_video_item: a video tile of a shelf with its image and title, and its included
 * bff_video_lock_view (slot 3) shown while the tile is locked (isLocked).
 */
public class BffSectionVideoItemBinding extends ShelfTileBinding<VideoItem> {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        sIncludes.setIncludes(0, new String[] {"bff_video_lock_view"}, new int[] {3},
                new int[] {LayoutResources.bff_video_lock_view});
    }

    /** Null on the sport tile's layout, which includes no lock. */
    @Nullable
    private final BffVideoLockViewBinding lockView;
    private boolean mIsLocked;

    public BffSectionVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private BffSectionVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, BR.videoItem, bindings);
        this.lockView = (BffVideoLockViewBinding) bindings[3];
        if (lockView != null) setContainedBinding(lockView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.isLocked) return super.setVariable(variableId, variable);
        mIsLocked = safeUnbox((Boolean) variable);
        invalidateAll();
        return true;
    }

    @Override
    protected void bindItem(@Nullable VideoItem item) {
        VideoTile tile = item != null ? item.getVideoTile() : null;
        ImageBindingAdapters.setVideoImage(image, tile != null ? tile.getImage() : null, Resolution.MEDIUM);
        TextViewBindingAdapter.setText(title, tile != null ? tile.getTitle() : null);
        if (lockView != null) {
            lockView.setLocked(mIsLocked);
            executeBindingsOn(lockView);
        }
    }
}
