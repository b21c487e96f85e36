/*
 * Row type for a list of category strings: binds each string and a shared focusable flag into
 * shows_categories_list_item. matches accepts every item, so one instance serves every row.
 */
package com.cylara.commonui.components.ui.allshows.adapter;

import androidx.databinding.ViewDataBinding;

import app.adapter2.Callback;
import app.adapter2.ItemType;

import com.cylara.commonui.BR;
import app.resources3.LayoutResources;

public class CategoryAdapter implements ItemType<ViewDataBinding, String> {

    private boolean focusable = false;

    @Override
    public int getLayoutId() {
        return LayoutResources.shows_categories_list_item;
    }

    @Override
    public void bind(ViewDataBinding root, String item, Callback<String> callback) {
        root.setVariable(BR.item, item);
        // focusable is read on each bind, so a new value only shows after the rows are rebound.
        root.setVariable(BR.isFocusable, focusable);
    }

    @Override
    public boolean matches(String item, int position) {
        return true;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
}
