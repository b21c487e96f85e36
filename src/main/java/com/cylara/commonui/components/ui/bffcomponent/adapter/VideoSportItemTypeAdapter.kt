/*
 * Item binder for video tiles that are sport VOD. It claims non-placeholder VIDEO_TILE items that
 * are VideoItem instances with isSportVOD() true. It inflates the sport video layout and binds the
 * item together with the constructor's handler, which receives the tile's events in place of the
 * list's callback.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import androidx.databinding.ViewDataBinding
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.VideoItem
import com.cylara.data.model.api.bff.items.PlaceholderItem
import com.cylara.commonui.BR
import com.cylara.commonui.R

/**
 * Binds sport VOD video tiles, the ones VideoItemTypeAdapter leaves out.
 */
class VideoSportItemTypeAdapter(private val videoEventHandler: Callback<VideoItem>) :
    ItemBinder<ViewDataBinding, Item> {
    override fun getLayoutId(): Int {
        return R.layout.bff_section_video_sport_item
    }

    override fun bind(binding: ViewDataBinding, item: Item, handler: Callback<Item>?, itemPosition: Int) {
        if (item is VideoItem) {
            binding.setVariable(BR.videoItem, item as VideoItem?)
            binding.setVariable(BR.eventHandler, videoEventHandler)
        }
    }

    override fun matches(item: Item): Boolean {
        // The safe cast makes a VIDEO_TILE item that is not a VideoItem fail the match, because
        // null == true is false.
        return (item !is PlaceholderItem) && item.component == Item.ComponentType.VIDEO_TILE && (item as? VideoItem)?.isSportVOD() == true
    }
}
