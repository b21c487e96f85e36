/*
 * Binds non-placeholder replay tiles into a replay item holder, setting the tile and the click
 * callback given at construction.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import androidx.compose.runtime.internal.StabilityInferred
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.items.PlaceholderItem
import com.cylara.data.model.api.bff.items.replay.ReplayItem
import com.cylara.commonui.R
import app.databinding.ReplayItemHolder

@StabilityInferred(parameters = 0)
class ReplayItemTypeAdapter(
    private val replayEventHandler: Callback<ReplayItem>,
) : ItemBinder<ReplayItemHolder, Item> {
    override fun getLayoutId(): Int {
        return R.layout.bff_section_replay_item
    }

    override fun bind(binding: ReplayItemHolder?, item: Item?, handler: Callback<Item>?, itemPosition: Int) {
        // Requires a non-null ReplayItem, because the cast throws otherwise, before the nullable
        // binding is even checked.
        val replayItem = item as ReplayItem
        var holder = binding as? ReplayItemHolder
        holder?.tile = replayItem
        holder?.clickCallback = replayEventHandler
    }

    /**
     * A null item is not matched, because its component is null.
     */
    override fun matches(item: Item?): Boolean {
        return (item !is PlaceholderItem) && item?.component == Item.ComponentType.REPLAY_TILE
    }
}
