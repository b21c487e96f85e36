/*
 * Gson model for a grid component: titles, a title image, an item list and a further Section, all
 * nullable.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class GridData(
    @SerializedName("lastModified") val lastModified: String? = null,
    @SerializedName("listTitle") val listTitle: String? = null,
    @SerializedName("listTitleImage") val listTitleImage: String? = null,
    @SerializedName("items") val items: List<Item>? = null,
    @SerializedName("moreItems") val moreItems: Section? = null
) : ComponentData() {
    /**
     * Only GridData instances pass this equality type check.
     */
    override fun canEqual(other: Any): Boolean = other is GridData
}
