/*
 * Wraps a program cell's data binding, passing its root view to the superclass and keeping the
 * binding so LiveGuideTableAdapter can set variables on it.
 */
package com.cylara.commonui.components.ui.player.live.guide;

import androidx.databinding.ViewDataBinding;

import com.evrencoskun.tableview.adapter.recyclerview.holder.b;

public class CellViewHolder extends b {

    private ViewDataBinding binding;

    public CellViewHolder(ViewDataBinding rowViewDataBinding) {
        super(rowViewDataBinding.getRoot());
        binding = rowViewDataBinding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

}
