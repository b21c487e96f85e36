/*
 * Fills a series tile's image and title from its SeriesItem. ShelfTileBinding does the variable
 * and bind bookkeeping and calls bindItem with the current item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.data.model.api.bff.SeriesTile;

import app.ui.Resolution;
import binding.ImageBindingAdapters;

/**
 * Binds bff_section_series_item: a series or movie tile of a shelf with its image and title.
 */
public class BffSectionSeriesItemBinding extends ShelfTileBinding<SeriesItem> {

    public BffSectionSeriesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // BR.seriesItem is the variable id this tile hands to ShelfTileBinding for its item.
        super(bindingComponent, root, BR.seriesItem);
    }

    @Override
    protected void bindItem(@Nullable SeriesItem item) {
        // A null item gives a null tile, and the null checks below then clear both the image and
        // the title instead of throwing.
        SeriesTile tile = item != null ? item.getSeriesTile() : null;
        // The URL is null when either the tile or its image is missing; the image always loads at
        // Resolution.MEDIUM.
        ImageBindingAdapters.setSeriesImage(image, tile != null && tile.getImage() != null ? tile.getImage().getImageUrl() : null, Resolution.MEDIUM);
        TextViewBindingAdapter.setText(title, tile != null ? tile.getTitle() : null);
    }
}
