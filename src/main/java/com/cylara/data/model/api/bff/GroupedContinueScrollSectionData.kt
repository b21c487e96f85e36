/*
 * Maps a titled list of groups and an optional ContinueScrollSection from JSON. The
 * continueScrollSection property reads the key continuousScroll, not a key matching its own name.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class GroupedContinueScrollSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("groups") val groups: List<GroupData>? = null,
    @SerializedName("continuousScroll") val continueScrollSection: ContinueScrollSection? = null
): ComponentData() {
    override fun canEqual(other: Any): Boolean = other is GroupedContinueScrollSectionData
}
