/*
 * Stack payload listing items; a missing key leaves items null, and data-class equality compares
 * it.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * A stack's "data": the items it lists.
 */
data class StackData(
    @SerializedName("items") val items: List<Item>? = null
) : ComponentData() {
    override fun canEqual(other: Any?): Boolean = other is StackData
}
