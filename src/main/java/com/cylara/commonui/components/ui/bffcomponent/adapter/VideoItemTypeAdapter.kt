/*
 * Binds video tiles that are not sport VOD into a data-binding layout. For each tile it works out
 * whether it is out of package, then passes that flag, the lock state, out-of-package info, the
 * handler and the page type to the binding.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageUtils
import com.cylara.data.model.api.bff.BffImage
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.VideoItem
import com.cylara.data.model.api.bff.items.PlaceholderItem
import com.cylara.commonui.BR
import com.cylara.commonui.R

@StabilityInferred(parameters = 0)
class VideoItemTypeAdapter(private val videoEventHandler: Callback<VideoItem>,private val viewModel: BffViewModel<*, *, *>?) :
    ItemBinder<ViewDataBinding, Item> {
    override fun getLayoutId(): Int {
        return R.layout.bff_section_video_item
    }

    override fun bind(binding: ViewDataBinding, item: Item, handler: Callback<Item>?, itemPosition: Int) {
        item.let {
            if (it is VideoItem) {
                // A VideoItem without a tile throws here.
                val videoTile = it.videoTile!!
                // The locked flag combines the tile's resource id, its watched state and the
                // server's own lock flag, and the same flag drives the locked state set below.
                val isLocked = OutOfPackageUtils.isOutOfPackage(
                    resourceId = videoTile.resourceId,
                    isWatchedState = videoTile.isInWatchedState,
                    serverSideIsLocked = videoTile.isLocked
                )
                binding.setVariable(BR.videoItem, it as VideoItem?)
                binding.setVariable(BR.isLocked, isLocked)
                binding.setVariable(BR.eventHandler, videoEventHandler)
                binding.setVariable(BR.outOfPackageInfo, getOutOfPackageInfo(it))
                binding.setVariable(BR.lockedState,OutOfPackageUtils.getLockedState(isLocked))
                // A null view model gives false here, as does any page type other than TITLE.
                binding.setVariable(BR.isTitlePage,viewModel?.pageType == Page.PageType.TITLE)
                binding.setVariable(BR.isHighlighted,false)
            }
        }
    }

    override fun matches(item: Item): Boolean {
        // A VIDEO_TILE that is not a VideoItem casts to null, and null == false is false, so it is
        // not matched. Sport VOD items are excluded as well.
        return (item !is PlaceholderItem) && item.component == Item.ComponentType.VIDEO_TILE && (item as? VideoItem)?.isSportVOD() == false
    }
    private fun getOutOfPackageInfo(item: VideoItem): BffImage? =
        OutOfPackageUtils.getOutOfPackageInfo(item)
}
