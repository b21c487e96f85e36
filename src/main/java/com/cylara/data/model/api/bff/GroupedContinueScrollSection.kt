/*
 * A Section whose "data" Gson reads as GroupedContinueScrollSectionData; every parameter has a
 * default, so Kotlin adds a no-arg constructor.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * The "GroupedContinuousScroll" section: a continuous scroll split into titled groups.
 */
data class GroupedContinueScrollSection(
    @SerializedName("data")
    val data: GroupedContinueScrollSectionData? = null
) : Section() {
    override fun canEqual(other: Any): Boolean = other is GroupedContinueScrollSection
}
