/*
 * Holds a hero component's fields as read from JSON through Gson SerializedName keys: text,
 * images, two gradient colors, a favorite interaction, sponsor and brand details, and
 * call-to-action entries. It extends ComponentData and uses canEqual so that it is only equal to
 * other CtaHeroData.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.hypermedia.HypermediaInteraction
import image.ImageAsset

/**
 * Every property is nullable and defaults to null, so a JSON object missing a key leaves that
 * field null instead of failing. Callers must check each value before using it. For example, an
 * object holding only a title leaves both gradient colors null.
 */
data class CtaHeroData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleLogo") val titleLogo: ImageAsset? = null,
    @SerializedName("gradientStart") val gradientStart: BffColor? = null,
    @SerializedName("gradientEnd") val gradientEnd: BffColor? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("secondaryDescription") val secondaryDescription: String? = null,
    @SerializedName("heroImage") val heroImage: ImageAsset? = null,
    @SerializedName("heroCompactImage") val heroCompactImage: ImageAsset? = null,
    @SerializedName("favoriteInteraction") val favoriteInteraction: HypermediaInteraction? = null,
    @SerializedName("sponsorLogo") val sponsorLogo: ImageAsset? = null,
    @SerializedName("sponsorLogoAltText") val sponsorLogoAltText: String? = null,
    @SerializedName("sponsorName") val sponsorName: String? = null,
    @SerializedName("brandDisplayTitle") val brandDisplayTitle: String? = null,
    @SerializedName("colorBrandLogo") val colorBrandLogo: ImageAsset? = null,
    @SerializedName("whiteBrandLogo") val whiteBrandLogo: ImageAsset? = null,
    @SerializedName("smartTileCTA") val smartTileCTA: SmartTileCTA? = null,
    @SerializedName("aboutOverlay") val aboutOverlay: AboutOverlay? = null,
    @SerializedName("primaryCTA") val primaryCTA: CTA? = null,
    @SerializedName("secondaryCTA") val secondaryCTA: CTA? = null
): ComponentData() {
    /**
     * Limits equality with ComponentData to other CtaHeroData, so a different component subtype
     * with matching fields is never equal to this one.
     */
    override fun canEqual(other: Any): Boolean = other is CtaHeroData
}
