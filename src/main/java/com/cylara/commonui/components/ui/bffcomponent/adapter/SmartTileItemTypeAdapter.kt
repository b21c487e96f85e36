/*
 * Binds smart tiles, a video item wrapped with a label and extra analytics, into a smart tile
 * holder. bind first copies the tile's analytics onto its video item and adds the smart-tile
 * scenario, logic and label. It then hands the video item, handler, out-of-package info, label and
 * a spoken label to the holder. The spoken label appends the remaining watch time, computed from
 * the tile's duration and viewed fraction and spelled out as localized hour and minute quantities.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageUtils
import com.cylara.data.model.api.bff.BffImage
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.SmartTileData
import com.cylara.data.model.api.bff.SmartTileItem
import com.cylara.data.model.api.bff.VideoItem
import com.cylara.data.model.api.bff.items.PlaceholderItem
import com.cylara.commonui.R
import app.databinding.SmartTileHolder
import util.StringUtils

@StabilityInferred(parameters = 0)
class SmartTileItemTypeAdapter(private val videoEventHandler: Callback<VideoItem>) :
    ItemBinder<SmartTileHolder?, Item> {

    private fun getSmartTileScenario2(smartTileItem: SmartTileItem): String =
        smartTileItem.itemAnalytics.smartTileScenario

    private fun getSmartTileLogic2(smartTileItem: SmartTileItem): String =
        smartTileItem.itemAnalytics.smartTileLogic

    private fun getSmartTileLabel2(smartTileItem: SmartTileItem): String =
        smartTileItem.itemAnalytics.smartTileLabel

    override fun getLayoutId(): Int {
        return R.layout.bff_smart_tile_item
    }

    override fun bind(
        binding: SmartTileHolder?,
        item: Item?,
        handler: Callback<Item>?,
        itemPosition: Int
    ) {
        // Anything other than a SmartTileItem, or a null holder, is skipped without touching the
        // binding.
        val smartTile = item as? SmartTileItem ?: return
        val holder = binding ?: return
        // Runs before the holder is filled, so the video item it receives already carries the
        // smart-tile analytics.
        applySmartTileAnalytics(smartTile)

        smartTile.data?.let {
            holder.videoItem = it.videoItem
            holder.eventHandler = videoEventHandler
            it.videoItem?.let { videoItem ->
                holder.outOfPackageInfo = videoItem.getOutOfPackageInfo()
            }
            holder.label = it.label
            holder.accessibilityLabel =
                it.getAccessibilityLabel(resources = holder.root.resources)
        }
    }

    private fun applySmartTileAnalytics(smartTile: SmartTileItem) {
        smartTile.data?.videoItem?.apply {
            this.analyticsData = smartTile.analyticsData
        }

        // Reads the video item's analytics again after the assignment above, so the three fields
        // are written onto the data just handed over.
        smartTile.data?.videoItem?.analyticsData?.apply {
            this.smartTileScenario = getSmartTileScenario2(smartTile)
            this.smartTileLogic = getSmartTileLogic2(smartTile)
            this.smartTileLabel = getSmartTileLabel2(smartTile)
        }
    }

    fun SmartTileData.getAccessibilityLabel(resources: Resources): String {
        val baseLabel: String = this.videoItem.videoTile?.ariaLabel.orEmpty()
        val duration: Int = this.videoItem.videoTile?.duration ?: 0
        val percentViewed: Float = this.videoItem.videoTile?.percentViewed ?: 0f
        // Duration is treated as seconds and percentViewed as a fraction. For example, 5400 with
        // 0.25 leaves 5400 - 1350 = 4050 seconds, and a missing tile gives 0.
        val secondsRemaining = duration - (duration * percentViewed).toInt()

        val timeLeft = secondsRemaining.formatRemainingTime(resources)
        val timeLeftSuffix = resources.getString(
            R.string.accessibility_home_remaining_time,
            timeLeft
        )
        return "$baseLabel $timeLeftSuffix"
    }

    private fun Int.formatRemainingTime(resources: Resources): String {
        val remainingTimeUnit = 60
        val remainingTime = StringUtils.trim(buildString {
            // For 4050 seconds, 4050 / 3600 gives 1 hour, and (4050 / 60) % 60 = 67 % 60 gives 7
            // minutes.
            val hoursLeft = this@formatRemainingTime / remainingTimeUnit.times(remainingTimeUnit)
            val minutesLeft = (this@formatRemainingTime / remainingTimeUnit).rem(remainingTimeUnit)
            append(hoursLeft.formatQuantity(R.plurals.hours_left, resources))
            append(minutesLeft.formatQuantity(R.plurals.min_left, resources))
        }).toString()

        return "$remainingTime"
    }

    // Helper function to format quantity strings
    private fun Int.formatQuantity(resId: Int, resources: Resources): String {
        // Zero or negative counts give an empty string, so 0 hours is dropped. Positive counts get
        // a leading space, which separates the hour and minute parts.
        return takeIf { it > 0 }?.let {
            " ${resources.getQuantityString(resId, it, it)}"
        }.orEmpty()
    }
    private fun VideoItem.getOutOfPackageInfo(): BffImage? =
        OutOfPackageUtils.getOutOfPackageInfo(this)

    override fun matches(item: Item): Boolean =
        (item !is PlaceholderItem) && item.component == Item.ComponentType.SMART_TILE
}
