/*
 * Every property defaults to null, so keys missing from the JSON stay null; percentViewed and
 * locked are then null rather than zero or false. As a ComponentData, canEqual limits equality to
 * this type, and the data-class equals compares all nine properties.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * The "data" of a smart tile CTA: what to watch next on a hero, with its progress and colours.
 */
data class SmartTileCtaData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("labelBadge") val labelBadge: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("secondaryTitle") val secondaryTitle: String? = null,
    @SerializedName("secondaryTitleTag") val secondaryTitleTag: String? = null,
    @SerializedName("percentViewed") val percentViewed: Float? = null,
    @SerializedName("gradientStart") val gradientStart: BffColor? = null,
    @SerializedName("gradientEnd") val gradientEnd: BffColor? = null,
    @SerializedName("locked") val locked: Boolean? = null
) : ComponentData() {
    override fun canEqual(other: Any?): Boolean = other is SmartTileCtaData
}
