/*
 * Binds upcoming-live tiles that are not placeholders into a content item binding, giving each
 * tile the handler passed at construction rather than the per-call handler.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import androidx.compose.runtime.internal.StabilityInferred
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.items.PlaceholderItem
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.commonui.R
import app.databinding.ContentItemBinding

@StabilityInferred(parameters = 0)
class CysaNixItemTypeAdapter(private val cysaNixEventHandler: Callback<CysaNixItem>) :
    ItemBinder<ContentItemBinding?, Item> {
    override fun getLayoutId(): Int {
        return R.layout.bff_section_upcoming_live_item
    }

    override fun bind(binding: ContentItemBinding?, item: Item?, handler: Callback<Item>?, itemPosition: Int) {
        var view = binding as? ContentItemBinding
        // The unchecked cast throws if the matched item is not an CysaNixItem.
        view?.item = item as CysaNixItem
        view?.itemState = cysaNixEventHandler;
    }

    /**
     * A null item passes the placeholder check, but its component is null, so it is not matched.
     */
    override fun matches(item: Item?): Boolean {
        return (item !is PlaceholderItem) && item?.component == Item.ComponentType.UPCOMING_LIVE_TILE
    }
}
