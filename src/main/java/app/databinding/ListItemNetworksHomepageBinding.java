/*
 * Binds a home page networks shelf tile: ShelfTileBinding receives the item under the brand tile
 * item variable and calls bindItem. bindItem loads the tile's white brand logo into the image and
 * sets the title text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.BrandTile;
import com.cylara.data.model.api.bff.BrandTileItem;

import app.ui.Resolution;
import binding.ImageBindingAdapters;

/**
 * Binds list_item_networks_homepage: a brand tile of the home page's networks shelf with its logo
 * and name.
 */
public class ListItemNetworksHomepageBinding extends ShelfTileBinding<BrandTileItem> {

    public ListItemNetworksHomepageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes BR.brandTileItem as the variable id under which this tile's item is accepted.
        super(bindingComponent, root, BR.brandTileItem);
    }

    @Override
    protected void bindItem(@Nullable BrandTileItem item) {
        // A null item, or an item without a tile, yields nulls for both logo and title, so a
        // reused row is cleared instead of keeping old content.
        BrandTile tile = item != null ? item.getBrandTile() : null;
        // Asks for the small resolution of the white logo.
        ImageBindingAdapters.setNetworkItemImage(image, tile != null ? tile.getWhiteBrandLogo() : null, Resolution.SMALL);
        TextViewBindingAdapter.setText(title, tile != null ? tile.getDisplayTitle() : null);
    }
}
