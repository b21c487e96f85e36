/*
 * Item for one premium shelf tile. It adds only the wrapped PremiumTile and marks itself
 * actionable, and canEqual admits only other PremiumItem instances.
 */
package com.cylara.data.model.api.bff.premiumshelf

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.ActionableItem
import com.cylara.data.model.api.bff.Item

/**
 * An item of a premium shelf whose "data" payload is a PremiumTile.
 */
data class PremiumItem(
    @SerializedName("data") val premiumTile: PremiumTile? = null
) : Item(), ActionableItem {
    override fun canEqual(other: Any?): Boolean = other is PremiumItem
}
