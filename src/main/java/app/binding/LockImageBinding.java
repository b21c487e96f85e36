/*
 * Base of the lock overlay binding. It holds the single lockImage view and two bindable inputs, a
 * lock flag and the video tile, which the subclass stores through setLocked and setTile.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the video lock overlay (video_lock_view); the implementation shows the root
 * while mLocked is set or mTile is locked for an account without access.
 */
public abstract class LockImageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is false until setLocked runs, so only the tile can show the overlay before then.
     */
    @Bindable
    protected boolean mLocked;
    @Bindable
    protected com.cylara.data.model.api.bff.VideoItem mTile;

        @androidx.annotation.NonNull
        public final android.widget.ImageView lockImage;

    protected LockImageBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView lockImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockImage = lockImage;
    }

    public abstract void setLocked(boolean Locked);

    public abstract void setTile(@Nullable com.cylara.data.model.api.bff.VideoItem Tile);
}
