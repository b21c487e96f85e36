/*
 * Shows a video story tile's series title. ShelfTileBinding manages the item variable and calls
 * bindItem on each pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.VideoStoryItem;

/**
 * Binds bff_section_video_story_item: a video story tile of a shelf with its series title; a tap
 * goes to the tile's event handler with the tapped view.
 */
public class BffSectionVideoStoryItemBinding extends ShelfTileBinding<VideoStoryItem> {

    public BffSectionVideoStoryItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // BR.videoStoryItem is the id under which the item is set.
        super(bindingComponent, root, BR.videoStoryItem);
    }

    @Override
    protected void bindItem(@Nullable VideoStoryItem item) {
        // A missing item or story tile clears the title; the image is not bound here.
        TextViewBindingAdapter.setText(title, item != null && item.getVideoStoryTile() != null ? item.getVideoStoryTile().getSeriesTitle() : null);
    }
}
