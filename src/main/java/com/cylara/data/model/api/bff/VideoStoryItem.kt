/*
 * Gson model for a video story tile that is also an ActionableItem. canEqual accepts only
 * VideoStoryItem instances.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class VideoStoryItem(
    @SerializedName("data")
    val videoStoryTile: VideoStoryTile? = null
) : Item(), ActionableItem {

    override fun canEqual(other: Any?): Boolean {
        return other is VideoStoryItem
    }
}
