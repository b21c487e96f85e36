package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoTile;

import app.ui.Resolution;
import binding.ImageBindingAdapters;

/**
 * Binds bff_section_video_item: a video tile of a shelf with its image and title.
 */
public class BffSectionVideoItemBinding extends ShelfTileBinding<VideoItem> {

    public BffSectionVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, BR.videoItem);
    }

    @Override
    protected void bindItem(@Nullable VideoItem item) {
        VideoTile tile = item != null ? item.getVideoTile() : null;
        ImageBindingAdapters.setVideoImage(image, tile != null ? tile.getImage() : null, Resolution.MEDIUM);
        TextViewBindingAdapter.setText(title, tile != null ? tile.getTitle() : null);
    }
}
