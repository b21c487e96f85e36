/*
 * Row type for network tiles: binds a BrandTileItem and a shared focusable flag as variables of
 * shows_networks_list_item. matches returns true for every item, so this single type renders all
 * rows of the list.
 */
package com.cylara.commonui.components.ui.allshows.adapter;

import androidx.databinding.ViewDataBinding;

import com.cylara.data.model.api.bff.BrandTileItem;

import app.adapter2.Callback;
import app.adapter2.ItemType;

import com.cylara.commonui.BR;
import app.resources3.LayoutResources;

public class NetworkAdapter implements ItemType<ViewDataBinding, BrandTileItem> {

    private boolean focusable = false;

    @Override
    public int getLayoutId() {
        return LayoutResources.shows_networks_list_item;
    }

    @Override
    public void bind(ViewDataBinding root, BrandTileItem item, Callback<BrandTileItem> callback) {
        root.setVariable(BR.item, item);
        // The flag is per adapter, not per item; changing it affects rows only when they next
        // bind.
        root.setVariable(BR.isFocusable, focusable);
    }

    @Override
    public boolean matches(BrandTileItem item, int position) {
        return true;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
}
