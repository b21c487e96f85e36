package vod

import app.vod.update.CurrentItem
import com.cylara.logic.model.AdBreakCollection

/**
 * Adapts the player's AdBreakCollection to the cue points the updates and the scrubber carry.
 */
data class AdBreakCollectionModel(override val adBreaks: AdBreakCollection) : CurrentItem
