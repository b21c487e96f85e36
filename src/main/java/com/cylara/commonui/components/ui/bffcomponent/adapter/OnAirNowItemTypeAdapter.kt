/*
 * Item binder for ON_AIR_NOW tiles that are not placeholders. It inflates the on-air-now layout
 * and hands that layout the item and the handler given at construction. Tile taps therefore reach
 * that handler, not the list's own per-item callback.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import androidx.databinding.ViewDataBinding
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.OnAirNowItem
import com.cylara.data.model.api.bff.items.PlaceholderItem
import com.cylara.commonui.BR
import com.cylara.commonui.R

/**
 * Binds on-air-now tiles; clicks go to the view model's section item events.
 */
class OnAirNowItemTypeAdapter(private val onAirNowEventHandler: Callback<OnAirNowItem>) :
    ItemBinder<ViewDataBinding, Item> {
    override fun getLayoutId(): Int {
        return R.layout.bff_section_on_air_now_item
    }

    /**
     * The handler passed in by the list is ignored. An item that matched but is not an
     * OnAirNowItem gets no variables set, so a recycled layout keeps what it last held.
     */
    override fun bind(binding: ViewDataBinding, item: Item, handler: Callback<Item>?, itemPosition: Int) {
        if (item is OnAirNowItem) {
            binding.setVariable(BR.item, item as OnAirNowItem?)
            binding.setVariable(BR.eventHandler, onAirNowEventHandler)
        }
    }

    override fun matches(item: Item): Boolean {
        return (item !is PlaceholderItem) && item.component == Item.ComponentType.ON_AIR_NOW
    }
}
