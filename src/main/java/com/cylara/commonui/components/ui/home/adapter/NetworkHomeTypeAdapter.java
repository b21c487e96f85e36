/*
 * Binds BrandTileItem rows to the networks homepage list item layout. matches() admits only
 * BrandTileItem, and bind() sets that item and the callback given to the constructor as the two
 * binding variables.
 */
package com.cylara.commonui.components.ui.home.adapter;

import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;
import com.cylara.commonui.BR;

import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.Item;

import app.adapter2.Callback;
import app.adapter2.ItemBinder;

public class NetworkHomeTypeAdapter implements ItemBinder<ViewDataBinding, Item> {
    private Callback<BrandTileItem> listener;

    public NetworkHomeTypeAdapter(Callback<BrandTileItem> listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.list_item_networks_homepage;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Item item, Callback<Item> listener, int position) {
        viewBinding.setVariable(BR.brandTileItem, item);
        // This binds the constructor's BrandTileItem callback, not the listener argument passed to
        // bind(), so every row bound by this adapter shares the one callback fixed when the
        // adapter was built.
        viewBinding.setVariable(BR.listener, this.listener);
    }

    @Override
    public boolean matches(Item item) {
        return item instanceof BrandTileItem;
    }
}
