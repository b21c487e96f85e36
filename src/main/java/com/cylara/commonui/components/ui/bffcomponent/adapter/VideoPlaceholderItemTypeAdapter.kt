/*
 * Item binder that claims only placeholder items whose component is VIDEO_TILE and inflates a
 * static placeholder video layout for them. It binds no data, so the same layout stands in for
 * every video tile until real items replace the placeholders.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.items.PlaceholderItem
import com.cylara.commonui.R

/**
 * Matches only placeholder video tiles, the counterpart of VideoItemTypeAdapter.
 */
@StabilityInferred(parameters = 1)
class VideoPlaceholderItemTypeAdapter : ItemBinder<ViewDataBinding, Item> {
    override fun getLayoutId(): Int {
        return R.layout.bff_section_placeholder_video_item
    }

    /**
     * The placeholder layout needs no data, so nothing is bound.
     */
    override fun bind(binding: ViewDataBinding, item: Item, handler: Callback<Item>?, itemPosition: Int) {
        //NO_OP
    }

    /**
     * VideoSportItemTypeAdapter rejects placeholders, so a placeholder video tile never matches
     * both binders.
     */
    override fun matches(item: Item): Boolean {
        return if (item is PlaceholderItem) {
            item.component == Item.ComponentType.VIDEO_TILE
        } else false
    }
}
