/*
 * Wraps a row header's data binding, passing its root view to the superclass and keeping the
 * binding so LiveGuideTableAdapter can set stream variables on it.
 */
package com.cylara.commonui.components.ui.player.live.guide;

import androidx.databinding.ViewDataBinding;

import com.evrencoskun.tableview.adapter.recyclerview.holder.b;

public class RowHeaderViewHolder extends b {

    private ViewDataBinding binding;

    public RowHeaderViewHolder(ViewDataBinding rowHeaderViewDataBinding) {
        super(rowHeaderViewDataBinding.getRoot());
        binding = rowHeaderViewDataBinding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

}
