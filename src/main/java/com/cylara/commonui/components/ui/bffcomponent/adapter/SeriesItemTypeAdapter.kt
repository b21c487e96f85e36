/*
 * Binds non-placeholder series and movie tiles into one data-binding layout, with the series item
 * and the handler given at construction. The placeholder forms of both tile types are matched by
 * SeriesPlaceholderItemTypeAdapter instead.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.SeriesItem
import com.cylara.data.model.api.bff.items.PlaceholderItem
import com.cylara.commonui.BR
import com.cylara.commonui.R

@StabilityInferred(parameters = 0)
class SeriesItemTypeAdapter(private val seriesEventHandler: Callback<SeriesItem>) :
    ItemBinder<ViewDataBinding, Item> {

    override fun getLayoutId(): Int {
        return R.layout.bff_section_series_item
    }

    /**
     * Items that are not a SeriesItem are left unbound, even when matched.
     */
    override fun bind(binding: ViewDataBinding, item: Item, handler: Callback<Item>?, itemPosition: Int) {
        if (item is SeriesItem) {
            binding.setVariable(BR.seriesItem, item as SeriesItem?)
            binding.setVariable(BR.eventHandler, seriesEventHandler)
        }
    }

    override fun matches(item: Item): Boolean {
        return (item !is PlaceholderItem) && (item.component == Item.ComponentType.SERIES_TILE || item.component == Item.ComponentType.MOVIE_TILE)
    }
}
