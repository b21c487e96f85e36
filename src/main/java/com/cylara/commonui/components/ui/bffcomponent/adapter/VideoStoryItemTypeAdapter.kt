/*
 * Item binder for VIDEO_STORY_TILE items that are not placeholders. It inflates the story tile
 * layout and binds the VideoStoryItem together with the constructor's handler, which receives the
 * tile's events instead of the list's per-item callback.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.VideoStoryItem
import com.cylara.data.model.api.bff.items.PlaceholderItem
import com.cylara.commonui.BR
import com.cylara.commonui.R

/**
 * Binds video story tiles.
 */
class VideoStoryItemTypeAdapter(
    private val context: Context,
    private val videoStoryEventHandler: Callback<VideoStoryItem>
) : ItemBinder<ViewDataBinding, Item> {
    override fun getLayoutId(): Int {
        return R.layout.bff_section_video_story_item
    }

    /**
     * An item that matched by component but is not a VideoStoryItem gets no variables set, so the
     * layout keeps whatever it last held.
     */
    override fun bind(binding: ViewDataBinding, item: Item, handler: Callback<Item>?, itemPosition: Int) {
        if (item is VideoStoryItem) {
            binding.setVariable(BR.videoStoryItem, item as VideoStoryItem?)
            binding.setVariable(BR.eventHandler, videoStoryEventHandler)
        }
    }

    override fun matches(item: Item): Boolean {
        return (item !is PlaceholderItem) && item.component == Item.ComponentType.VIDEO_STORY_TILE
    }
}
