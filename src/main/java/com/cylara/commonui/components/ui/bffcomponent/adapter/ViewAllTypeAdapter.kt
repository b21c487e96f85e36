/*
 * Item binder for the view-all tile. It claims every item whose component is VIEW_ALL_BUTTON,
 * inflates the view-all layout into its typed binding, and binds the ViewAllItem together with the
 * constructor's handler.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import app.adapter2.Callback
import app.adapter2.ItemBinder
import app.databinding.BffSectionViewAllItemBinding
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.items.ViewAllItem
import com.cylara.commonui.BR
import com.cylara.commonui.R

/**
 * Binds the view-all tile that SectionItemsBindingAdapter appends to a shelf with a view-all CTA.
 */
class ViewAllTypeAdapter(private val viewAllEventHandler: Callback<ViewAllItem>) :
    ItemBinder<BffSectionViewAllItemBinding, Item> {
    override fun getLayoutId(): Int {
        return R.layout.bff_section_view_all_item
    }

    override fun bind(binding: BffSectionViewAllItemBinding, item: Item, handler: Callback<Item>?, itemPosition: Int) {
        if (item is ViewAllItem) {
            binding.setVariable(BR.item, item)
            binding.setVariable(BR.eventHandler, viewAllEventHandler)
        }
    }

    /**
     * Unlike the other binders here, this match has no placeholder check, so any item with this
     * component matches, placeholder or not.
     */
    override fun matches(item: Item): Boolean {
        return item.component == Item.ComponentType.VIEW_ALL_BUTTON
    }
}
