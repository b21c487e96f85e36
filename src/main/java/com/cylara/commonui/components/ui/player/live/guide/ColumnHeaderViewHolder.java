/*
 * Wraps a column header's data binding, passing its root view to the superclass and keeping the
 * binding so LiveGuideTableAdapter can set the slot on it.
 */
package com.cylara.commonui.components.ui.player.live.guide;

import androidx.databinding.ViewDataBinding;

import com.evrencoskun.tableview.adapter.recyclerview.holder.b;

public class ColumnHeaderViewHolder extends b {

    private ViewDataBinding binding;

    public ColumnHeaderViewHolder(ViewDataBinding columnViewDataBinding) {
        super(columnViewDataBinding.getRoot());
        binding = columnViewDataBinding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

}
