/*
 * Binds a video story, a player and a focus flag to the video view, container and cover image
 * through a single adapter call. Unlike per-variable masks, all three variables share one dirty
 * bit, 0x1, so any change re-runs DiscoveryBindingAdapter.bindVideoPreview with all three current
 * values. setVariable is the only way to set them, and executeBindings reads and clears the bit
 * under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.discovery.binding.DiscoveryBindingAdapter;
import com.cylara.data.model.api.bff.VideoStoryItem;
import com.uicentric.uicvideoplayer.ui.ExoPlayerVideoView;

import player.Player;

/**
 * Binding of layout/discovery_item, which the app's DataBinderMapperImpl creates for that layout:
 * a story's cover image over the video view that plays it while the row is focused.
 */
public class DiscoveryItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container and cover image are found by id rather than by binding tag; mapBindings
        // places them at slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 2);
        sViewsWithIds.put(R.id.cover_image, 3);
    }

    @NonNull
    public final ExoPlayerVideoView videoView;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final ImageView coverImage;
    @Nullable
    private VideoStoryItem mVideoStoryItem;
    @Nullable
    private Player mVideoController;
    private boolean mIsFocused;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public DiscoveryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 is the tagged video view, and 2 and 3 are the
        // views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DiscoveryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.videoView = (ExoPlayerVideoView) bindings[1];
        // Only the video view and the root carry binding tags to clear; the container and cover
        // image, found by id, keep their tags.
        this.videoView.setTag(null);
        this.videoContainer = (FrameLayout) bindings[2];
        this.coverImage = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses, so it marks everything as needing a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.videoStoryItem == variableId) {
            mVideoStoryItem = (VideoStoryItem) variable;
        } else if (BR.videoController == variableId) {
            mVideoController = (Player) variable;
        } else if (BR.isFocused == variableId) {
            // Unboxing into the primitive field throws NullPointerException if the value is null.
            mIsFocused = (Boolean) variable;
        } else {
            return false;
        }
        synchronized(this) {
            // The same bit for every variable means that, for example, changing only isFocused
            // still passes the current story and player to the adapter.
            mDirtyFlags |= 0x1L;
        }
        // The incoming id is passed on as it is, which matches one of the three BR ids checked
        // above.
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // The story or the player may still be null here if it has not been set yet; the
            // adapter receives whatever is current.
            DiscoveryBindingAdapter.bindVideoPreview(videoView, mVideoController, coverImage, videoContainer, mIsFocused, mVideoStoryItem);
        }
    }
}
