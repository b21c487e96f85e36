/*
 * Gives ShelfTileBinding the item variable id and a bindItem that draws an on-air tile's image and
 * title.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.OnAirNowItem;
import com.cylara.data.model.api.bff.OnAirNowTile;

import app.ui.Resolution;
import binding.ImageBindingAdapters;

/**
 * Binds bff_section_on_air_now_item: a channel's programme on air now with its image and title.
 */
public class BffSectionOnAirNowItemBinding extends ShelfTileBinding<OnAirNowItem> {

    public BffSectionOnAirNowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, BR.item);
    }

    @Override
    protected void bindItem(@Nullable OnAirNowItem item) {
        // A null item, or an item without a tile, clears the image and title instead of keeping
        // the previous content.
        OnAirNowTile tile = item != null ? item.getTile() : null;
        ImageBindingAdapters.setVideoImage(image, tile != null ? tile.getImage() : null, Resolution.MEDIUM);
        TextViewBindingAdapter.setText(title, tile != null ? tile.getTitle() : null);
    }
}
