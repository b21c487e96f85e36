package app.marketing

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.BffColor
import com.cylara.data.model.api.bff.ComponentData
import com.cylara.data.model.api.bff.CTA
import image.ImageAsset

/**
 * Every parameter has a default, so the class has a no-arg constructor; Gson runs it and keeps
 * the defaults for fields absent from the response.
 */
data class MarketingModuleData(
    @SerializedName("v4ID") val v4ID: String? = null,
    @SerializedName("machineName") val machineName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("descriptionColor") val descriptionColor: BffColor? = null,
    @SerializedName("logo") val logo: ImageAsset? = null,
    @SerializedName("logoAltText") val logoAltText: String? = null,
    @SerializedName("isSponsored") val isSponsored: Boolean? = null,
    @SerializedName("sponsorName") val sponsorName: String? = null,
    @SerializedName("sponsorLogo") val sponsorLogo: ImageAsset? = null,
    @SerializedName("sponsorLogoAltText") val sponsorLogoAltText: String? = null,
    @SerializedName("mainPreview") val mainPreview: String? = null,
    @SerializedName("mainImage") val mainImage: ImageAsset? = null,
    @SerializedName("backgroundPreview") val backgroundPreview: String? = null,
    @SerializedName("backgroundFallbackImage") val backgroundFallbackImage: ImageAsset? = null,
    @SerializedName("locked") val locked: Boolean? = null,
    @SerializedName("externalAdvertiserId") val externalAdvertiserId: String? = null,
    @SerializedName("badge") val badge: String? = null,
    @SerializedName("gradientStart") val gradientStart: BffColor? = null,
    @SerializedName("gradientEnd") val gradientEnd: BffColor? = null,
    @SerializedName("primaryCTA") val primaryCTA: CTA? = null,
    @SerializedName("secondaryCTA") val secondaryCTA: CTA? = null,
    @field:SerializedName("ariaLabel") val ariaLabel: String = "",
    @SerializedName("sponsorFreeWheelTrackingURL") val sponsorFreeWheelTrackingURL: String? = null,
    @SerializedName("sponsorThirdPartyTrackingURL") val sponsorThirdPartyTrackingURL: String? = null
) : ComponentData()
