/*
 * Item subtype carrying SmartTileCtaData under "data"; its canEqual accepts only SmartTileCTA
 * instances.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class SmartTileCTA(
    @SerializedName("data")
    val data: SmartTileCtaData? = null
) : Item() {
    override fun canEqual(other: Any?): Boolean = other is SmartTileCTA
}
