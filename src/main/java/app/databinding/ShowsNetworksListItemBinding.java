/*
 * Binds one brand row directly in setVariable. The item's brand tile supplies the white logo,
 * loaded at small resolution, and the display title, and isFocusable switches the root's
 * focusability.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.BrandTile;
import com.cylara.data.model.api.bff.BrandTileItem;

import app.ui.Resolution;
import binding.ImageBindingAdapters;

/**
 * Binding of layout/shows_networks_list_item, which the app's DataBinderMapperImpl creates for that layout: a brand of the
 * Shows tab's strip (NetworkAdapter sets it as "item") shows its logo (binding_1) and name (binding_2), focusable as
 * isFocusable says.
 */
public class ShowsNetworksListItemBinding extends PlainBinding {

    public final ImageView logo;
    public final TextView title;

    public ShowsNetworksListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root, 1 the logo and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShowsNetworksListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.logo = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.item) {
            // A null item, or an item without a brand tile, still passes through the next two
            // lines. Those lines hand a null logo to setNetworkItemImage and clear the title, so a
            // reused row does not keep the previous brand's title.
            BrandTile tile = variable != null ? ((BrandTileItem) variable).getBrandTile() : null;
            ImageBindingAdapters.setNetworkItemImage(logo, tile != null ? tile.getWhiteBrandLogo() : null, Resolution.SMALL);
            title.setText(tile != null ? tile.getDisplayTitle() : null);
        } else if (variableId == BR.isFocusable) {
            // Only Boolean.TRUE makes the row focusable; null or false turns focus off.
            getRoot().setFocusable(Boolean.TRUE.equals(variable));
        } else {
            return false;
        }
        return true;
    }
}
