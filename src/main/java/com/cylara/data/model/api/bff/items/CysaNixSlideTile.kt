/*
 * A Gson-mapped, Serializable slide tile that carries paired live and upcoming variants of its
 * tune-in text, CTA colour, CTA text and aria label. Computed properties choose one variant of
 * each by checking whether startTime has already passed. Three sponsor helpers pick exactly one
 * display mode: logo, alt text or tune-in data. Every derived value reads the current clock on
 * each access, so results change over time and are never cached.
 */
package com.cylara.data.model.api.bff.items

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.BffColor
import com.cylara.data.model.api.bff.BffImage
import com.cylara.data.model.api.bff.ContentType
import com.cylara.data.model.api.bff.PeacockNotification
import progress.DateProgressCalculator
import java.io.Serializable
import java.util.Date

/**
 * Most JSON keys match the property names. The "upcomingModal" key fills cysaNixModal and
 * "notification" fills peacockNotification. Every parameter has a default, so keys missing from
 * the JSON keep that default, while an explicit JSON null still yields null.
 */
data class CysaNixSlideTile(
    @SerializedName("v4ID") val v4ID: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("slideHeader") val slideHeader: String? = null,
    @SerializedName("tertiaryTitle") val tertiaryTitle: String? = null,
    @SerializedName("language") val language: List<String>? = emptyList(),
    @SerializedName("isOlympics") val isOlympics: Boolean? = false,
    @SerializedName("isMedalSession") val isMedalSession: Boolean? = false,
    @SerializedName("secondaryTitle") val secondaryTitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: BffImage? = null,
    @SerializedName("gradientStart") val gradientStart: BffColor? = null,
    @SerializedName("gradientEnd") val gradientEnd: BffColor? = null,
    @SerializedName("lastModified") val lastModified: String? = null,
    @SerializedName("liveTuneIn") val liveTuneIn: String? = null,
    @SerializedName("upcomingTuneIn") val upcomingTuneIn: String? = null,
    @SerializedName("liveBadge") val liveBadge: String? = null,
    @SerializedName("titleColor") val titleColor: BffColor? = null,
    @SerializedName("secondaryTitleColor") val secondaryTitleColor: BffColor? = null,
    @SerializedName("descriptionColor") val descriptionColor: BffColor? = null,
    @SerializedName("compactImage") val compactImage: BffImage? = null,
    @SerializedName("landscapePreview") val landscapePreview: String? = null,
    @SerializedName("titleLogo") val titleLogo: BffImage? = null,
    @SerializedName("brandDisplayTitle") val brandDisplayTitle: String? = null,
    @SerializedName("whiteBrandLogo") val whiteBrandLogo: BffImage? = null,
    @SerializedName("colorBrandLogo") val colorBrandLogo: BffImage? = null,
    @SerializedName("sponsorLogo") val sponsorLogo: BffImage? = null,
    @SerializedName("sponsorLogoAltText") val sponsorLogoAltText: String? = null,
    @SerializedName("sponsorName") val sponsorName: String? = null,
    @SerializedName("customerPlayableDate") val customerPlayableDate: Date? = null,
    @SerializedName("startTime") val startTime: Date? = null,
    @SerializedName("endTime") val endTime: Date? = null,
    @SerializedName("liveAriaLabel") val liveAriaLabel: String? = null,
    @SerializedName("upcomingAriaLabel") val upcomingAriaLabel: String? = null,
    @SerializedName("liveCtaColor") val liveCtaColor: BffColor? = null,
    @SerializedName("upcomingCtaColor") val upcomingCtaColor: BffColor? = null,
    @SerializedName("liveCtaText") val liveCtaText: String? = null,
    @SerializedName("upcomingCtaText") val upcomingCtaText: String? = null,
    @SerializedName("notInPackageCtaText") val notInPackageCtaText: String? = null,
    @SerializedName("resourceId") val resourceId: String? = null,
    @SerializedName("channelId") val channelId: String? = null,
    @SerializedName("machineName") val machineName: String? = null,
    @SerializedName("streamAccessName") val streamAccessName: String? = null,
    @SerializedName("directToLiveThreshold") val directToLiveThreshold: Int? = null,
    @SerializedName("upcomingModal") val cysaNixModal: CysaNixModal? = null,
    @SerializedName("notification") val peacockNotification: PeacockNotification? = null,
    @SerializedName("pid") val pid: String? = null,
    @SerializedName("stationId") val stationId: String? = null,
    @SerializedName("contentType") val contentType: ContentType? = null,
    @SerializedName("callSign") val callSign: String? = null
) : Serializable {
    // The logo takes precedence: when sponsorLogo is set, the two helpers below both return false.
    fun showSponsoredLogo(): Boolean = sponsorLogo != null
    // Alt text is shown only when there is no logo, so one non-null sponsor field is enough to
    // suppress tune-in data.
    fun showSponsoredAlterText(): Boolean = sponsorLogo == null && sponsorLogoAltText != null
    // This is true only when both sponsor fields are null, so exactly one of the three helpers is
    // true for any tile.
    fun showTuneInData(): Boolean = sponsorLogo == null && sponsorLogoAltText == null
    // In the live case this returns liveBadge; liveTuneIn is not read by any member here.
    val tuneInText: String? get() = if (isLive) liveBadge else upcomingTuneIn
    val ctaColor: BffColor? get() = if (isLive) liveCtaColor else upcomingCtaColor
    val ctaText: String? get() = if (isLive) liveCtaText else upcomingCtaText
    val ariaLabel: String? get() = if (isLive) liveAriaLabel else upcomingAriaLabel
    // This compares startTime with the current time and never checks endTime, so a tile stays live
    // after its end. A null startTime counts as not live, which makes the tile upcoming.
    val isLive: Boolean get() = startTime?.before(Date()) ?: false
    // This is always the exact complement of isLive, so a tile with no startTime is upcoming.
    val isUpcoming: Boolean get() = !isLive
    // This passes both nullable dates straight to the calculator without checking them first.
    val progress: Float get() = DateProgressCalculator.calculate(startTime, endTime)
    val isAboutToStart: Boolean
        get() {
            // This is the number of milliseconds until the start. It is negative once the start
            // has passed, and a null startTime gives 0 minus now, which is far below any
            // threshold.
            val diff = (startTime?.time ?: 0L) - Date().time
            // directToLiveThreshold is given in seconds
            val threshold = (directToLiveThreshold?.toLong() ?: 0L) * 1000
            // For example, a threshold of 300 gives 300000 ms, and a start 240000 ms away returns
            // true. With a null threshold, the result is true only after the start has passed.
            return diff < threshold
        }
}
