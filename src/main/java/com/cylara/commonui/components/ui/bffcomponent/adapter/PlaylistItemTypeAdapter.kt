/*
 * Binds non-placeholder playlist tiles into a data-binding layout, handing each one the playlist
 * item and the event handler given at construction.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.PlaylistItem
import com.cylara.data.model.api.bff.items.PlaceholderItem
import com.cylara.commonui.BR
import com.cylara.commonui.R

@StabilityInferred(parameters = 0)
class PlaylistItemTypeAdapter(private val playlistEventHandler: Callback<PlaylistItem>) :
    ItemBinder<ViewDataBinding, Item> {
    override fun getLayoutId(): Int {
        return R.layout.bff_section_playlist_item
    }

    /**
     * Only an actual PlaylistItem is bound. An item whose component matched but whose type differs
     * leaves the binding's variables as they were, and the per-call handler is never used.
     */
    override fun bind(binding: ViewDataBinding, item: Item, handler: Callback<Item>?, itemPosition: Int) {
        if (item is PlaylistItem) {
            binding.setVariable(BR.playlistItem, item as PlaylistItem?)
            binding.setVariable(BR.eventHandler, playlistEventHandler)
        }
    }

    override fun matches(item: Item): Boolean {
        return (item !is PlaceholderItem) && item.component == Item.ComponentType.PLAYLIST_TILE
    }
}
