/*
 * Gson deserializes a medals widget payload into this class, binding each property to the JSON key
 * named in its annotation.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent keys yield null; sponsorLogoUrl is read from the JSON key
 * sponsorLogo rather than its own name.
 */
data class OlyMedalsData(
    @SerializedName("instanceID")
    val instanceID: String?,
    @SerializedName("sponsorLogoAltText")
    val sponsorLogoAltText: String?,
    @SerializedName("sponsorName")
    val sponsorName: String?,
    @SerializedName("sponsorLogo")
    val sponsorLogoUrl: String?,
    @SerializedName("medalWinnerCta")
    val medalWinnerCta: CTA?,
    @SerializedName("olympicsMedalTabs")
    val olympicsMedalTabs: MedalTabsEmbed?,
    @SerializedName("sponsorFreeWheelTrackingURL")
    val sponsorFreeWheelTrackingURL: String?,
    @SerializedName("sponsorThirdPartyTrackingURL")
    val sponsorThirdPartyTrackingURL: String?,
)
