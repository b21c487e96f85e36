/*
 * Base of the tile overlay binding. The subclass stores the tile through setTile and binds both
 * the badge text view and the nested progress binding from it.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the video tile overlay (view_video_tile_overlay): the label badge and the
 * included watched-progress binding, bound from mTile by the implementation.
 */
public abstract class VideoTileBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.cylara.data.model.api.bff.VideoItem mTile;

        @androidx.annotation.NonNull
        public final android.widget.TextView labelBadge;
        /**
         * This is the binding object of an included layout, not a plain view, so the
         * implementation passes data to it through that binding's own setters.
         */
        @androidx.annotation.NonNull
        public final wh.ViewProgressWatchedBinding videoProgress;

    protected VideoTileBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView labelBadge
        , wh.ViewProgressWatchedBinding videoProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelBadge = labelBadge;
        this.videoProgress = videoProgress;
    }

    public abstract void setTile(@Nullable com.cylara.data.model.api.bff.VideoItem Tile);
}
