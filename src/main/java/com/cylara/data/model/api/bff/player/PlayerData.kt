/*
 * Models one playable item as the backend sends it: Gson fills the nullable, null-defaulted fields
 * from JSON keys, and Parceler lets the object travel between Android components. Two computed
 * properties sit on top of the raw fields. mappedAirDate turns the airDate string into a UTC Date
 * each time it is read. percentViewed looks up locally stored progress keyed by v4ID and uses it
 * ahead of the server's percentViewedBff. No state is cached, so each read gives the current
 * answer.
 */
package com.cylara.data.model.api.bff.player

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.BffColor
import com.cylara.data.model.api.bff.ComponentData
import com.cylara.data.model.api.bff.PeacockNotification
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import progress.ViewProgressStore
import org.parceler.Parcel

/**
 * Parceler generates the Parcelable wrapper for this class, so any field type added here must also
 * be one Parceler can write.
 */
@Parcel
data class PlayerData(
        @SerializedName("v4ID") val v4ID: String? = null,
        @SerializedName("contentType") val contentType: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("permalink") val permalink: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("secondaryTitle") val secondaryTitle: String? = null,
        @SerializedName("secondaryGenre") val secondaryGenre: String? = null,
        @SerializedName("programmingType") val programmingType: String? = null,
        @SerializedName("pid") val pid: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("airDate") val airDate: String? = null,
        @SerializedName("brandDisplayTitle") val brandDisplayTitle: String? = null,
        @SerializedName("brandMachineName") val brandMachineName: String? = null,
        @SerializedName("colorBrandLogo") val colorBrandLogo: String? = null,
        @SerializedName("whiteBrandLogo") val whiteBrandLogo: String? = null,
        @SerializedName("resourceId") val resourceId: String? = null,
        @SerializedName("regionEntitlementId") val regionEntitlementId: String? = null,
        @SerializedName("channelId") val channelId: String? = null,
        @SerializedName("streamAccessName") val streamAccessName: String? = null,
        @SerializedName("sport") val sport: String? = null,
        @SerializedName("league") val league: String? = null,
        @SerializedName("offerType") val offerType: String? = null,
        @SerializedName("tuneIn") val tuneIn: String? = null,
        @SerializedName("gradientStart") val gradientStart: BffColor? = null,
        @SerializedName("gradientEnd") val gradientEnd: BffColor? = null,
        @SerializedName("tertiaryTitle") val tertiaryTitle: String? = null,
        @SerializedName("liveEntitlement") val liveEntitlement: String? = null,
        @SerializedName("entitlement") val entitlement: String? = null,
        @SerializedName("locked") val locked: Boolean? = null,
        @SerializedName("backgroundImage") val backgroundImage: String? = null,
        @SerializedName("headerTitle") val headerTitle: String? = null,
        @SerializedName("duration") val duration: Int? = null,
        @SerializedName("rating") val rating: String? = null,
        @SerializedName("ratingAdvisories") val ratingAdvisories: List<String>? = null,
        @SerializedName("nielsenSfCode") val nielsenSfCode: String? = null,
        @SerializedName("ariaLabel") val ariaLabel: String? = null,
        @SerializedName("mpxGuid") val mpxGuid: String? = null,
        @SerializedName("seasonNumber") val seasonNumber: String? = null,
        @SerializedName("episodeNumber") val episodeNumber: String? = null,
        @SerializedName("genre") val genre: String? = null,
        @SerializedName("amazonGenre") val amazonGenre: String? = null,
        @SerializedName("percentViewed") val percentViewedBff: Float? = null,
        @SerializedName("watchDuration") val watchDuration: Int? = null,
        @SerializedName("watchDurationInMilliseconds") val watchDurationInMilliseconds: Int? = null,
        @SerializedName("copyright") val copyright: String? = null,
        @SerializedName("dayPart") val dayPart: String? = null,
        @SerializedName("shortDescription") val shortDescription: String? = null,
        @SerializedName("sunset") val sunset: String? = null,
        @SerializedName("keywords") val keywords: ArrayList<String>? = null,
        @SerializedName("seriesShortTitle") val seriesShortTitle: String? = null,
        @SerializedName("seriesUrlAlias") val seriesUrlAlias: String? = null,
        @SerializedName("lightPrimaryColor") val lightPrimaryColor: String? = null,
        @SerializedName("mpxAccountId") val mpxAccountId: String? = null,
        @SerializedName("mpxAdPolicy") val mpxAdPolicy: String? = null,
        @SerializedName("allowMobileWebPlayback") val allowMobileWebPlayback: Boolean? = null,
        @SerializedName("startRecapTiming") val startRecapTiming: Int? = null,
        @SerializedName("endRecapTiming") val endRecapTiming: Int? = null,
        @SerializedName("startTeaserTiming") val startTeaserTiming: Int? = null,
        @SerializedName("endTeaserTiming") val endTeaserTiming: Int? = null,
        @SerializedName("startIntroTiming") val startIntroTiming: Int? = null,
        @SerializedName("endIntroTiming") val endIntroTiming: Int? = null,
        @SerializedName("cuePoint") val cuePoint: Int? = null,
        @SerializedName("externalAdvertiserId") val externalAdvertiserId: String? = null,
        @SerializedName("tmsId") val tmsId: String? = null,
        @SerializedName("movieShortTitle") val movieShortTitle: String? = null,
        @SerializedName("allowSkipButtons") val allowSkipButtons: Boolean? = null,
        @SerializedName("skipButtonsDuration") val skipButtonsDuration: Int? = null,
        @SerializedName("goToButtonText") val goToButtonText: String? = null,
        @SerializedName("goToButtonDestination") val goToButtonDestination: String? = null,
        @SerializedName("stationId") val stationId: String? = null,
        @SerializedName("startTime") val startTime: Date? = null,
        @SerializedName("endTime") val endTime: Date? = null,
        @SerializedName("callSign") val callSign: String? = null,
        @SerializedName("notification") val peacockNotification: PeacockNotification? = null
) : ComponentData() {

    // Gson maps each JSON string to a constant by its SerializedName, while type keeps a string of
    // its own for the code to use. For NOT_SET the JSON name is "Not set" but type holds "Not
    // Set", so the two differ in case for that constant.
    enum class ContentType(val type: String) {
        @SerializedName("Full Episode")
        FULL_EPISODE("Full Episode"),
        @SerializedName("Movie")
        MOVIE("Movie"),
        @SerializedName("Clip")
        CLIP("Clip"),
        @SerializedName("Short-Form VOD")
        SFVOD("Short-Form VOD"),
        @SerializedName("Live")
        LIVE("Live"),
        @SerializedName("Single Live Event")
        SLE("Single Live Event"),
        @SerializedName("Full Event Replay")
        FER("Full Event Replay"),
        @SerializedName("Excerpt")
        EXCERPT("Excerpt"),
        @SerializedName("Highlight")
        HIGHLIGHT("Highlight"),
        @SerializedName("Preview")
        PREVIEW("Preview"),
        @SerializedName("Trailer")
        TRAILER("Trailer"),
        /**
         * With the alternate name, a literal "null" string in the JSON also reads as NOT_SET. A
         * JSON null leaves the field itself null.
         */
        @SerializedName(value = "Not set", alternate = ["null"])
        NOT_SET("Not Set")
    }

    // Computed on every read rather than stored, so it always follows airDate. It gives null when
    // airDate is absent or cannot be parsed.
    val mappedAirDate: Date?
        get() {
            var date: Date? = null
            try {
                if (airDate == null) return null
                // A new formatter is built on each call, so no SimpleDateFormat instance is shared
                // between threads. The pattern needs milliseconds and a trailing Z:
                // "2021-03-05T20:00:00.000Z" parses, but "2021-03-05T20:00:00Z" throws at the
                // missing dot.
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                // The Z is a quoted literal in the pattern, so it sets no zone. Without this line
                // the timestamp would be read in the device's zone and shifted by its offset.
                format.timeZone = TimeZone.getTimeZone("UTC")
                date = format.parse(airDate)
                // Falls back to the epoch, 1970-01-01 UTC, if parse ever returns null here. Parse
                // failures throw instead and are handled by the catch.
                if (date == null) date = Date(0)
            } catch (e: ParseException) {
                // On a parse failure the stack trace is printed and date stays null, so callers
                // get null rather than an exception.
                e.printStackTrace()
            }

            return date
        }

    // Always returns a value, never null. For example, if the store holds 0.4 for this v4ID and
    // the server sent 0.1, the result is 0.4.
    val percentViewed: Float
        get() {
            // Locally stored progress takes precedence over the value from the server
            v4ID?.let { contentId ->
                ViewProgressStore.find(contentId)?.percentViewed?.let { return it }
            }

            // With no v4ID, no stored entry, or a stored entry without a percentage, the server
            // value is used. If that is missing too, the result is 0f, read as not started.
            return percentViewedBff ?: 0f
        }
}
