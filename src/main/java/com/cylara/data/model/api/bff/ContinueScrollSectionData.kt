/*
 * Gson-mapped continue-scroll payload: a title, items with an initial item, and lazy links to
 * previous and next content.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class ContinueScrollSectionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("initialItem")
    val initialItem: Int? = null,
    @SerializedName("items")
    val items: List<ContinueScrollItem>? = null,
    @SerializedName("previous")
    var previous: LazyComponent? = null,
    @SerializedName("next")
    var next: LazyComponent? = null,
) : ComponentData() {
    /**
     * Equality admits only other ContinueScrollSectionData instances.
     */
    override fun canEqual(other: Any): Boolean = other is ContinueScrollSectionData
}
