/*
 * Grid item type for brand tiles. It claims any BrandTileItem in a mixed Item list, inflates
 * list_item_networks, and binds the item and a click callback into the layout's info and
 * eventHandler variables.
 */
package com.cylara.commonui.components.ui.networks.adapter;

import androidx.databinding.ViewDataBinding;

import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.Item;

import app.adapter2.ItemType;
import app.adapter2.Callback;

import com.cylara.commonui.BR;
import app.resources3.LayoutResources;

public class NetworkAdapter implements ItemType<ViewDataBinding, Item> {

    private Callback<BrandTileItem> callback;

    public NetworkAdapter(Callback<BrandTileItem> callback) {
        this.callback = callback;
    }

    @Override
    public boolean matches(Item item, int position) {
        return item instanceof BrandTileItem;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.list_item_networks;
    }

    @Override
    public void bind(ViewDataBinding binding, Item item, Callback<Item> listener) {
        binding.setVariable(BR.info, item);
        // Binds the BrandTileItem callback captured at construction, not the listener argument,
        // which this method ignores.
        binding.setVariable(BR.eventHandler, callback);
    }
}
