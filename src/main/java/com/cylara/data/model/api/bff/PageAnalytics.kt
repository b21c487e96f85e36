package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import java.io.Serializable
import java.util.Date

/**
 * The "analytics" block of a page: what the page shows and its brand, reported with page views,
 * end cards and playback.
 */
@Parcel
data class PageAnalytics(
    @SerializedName("brand") val brand: BrandBffAnalytics? = null,
    @SerializedName("series") val series: String? = null,
    @SerializedName("movie") val movie: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("playlistTitle") val playlistTitle: String? = null,
    @SerializedName("seasonNumber") val seasonNumber: String? = null,
    @SerializedName("episodeNumber") val episodeNumber: String? = null,
    @SerializedName("programmingType") val programmingType: String? = null,
    @SerializedName("mpxGuid") val mpxGuid: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("secondaryGenre") val secondaryGenre: String? = null,
    @SerializedName("listOfGenres") val listOfGenres: List<String>? = null,
    @SerializedName("sport") val sport: String? = null,
    @SerializedName("league") val league: String? = null,
    @SerializedName("sponsorName") val sponsorName: String? = null,
    @SerializedName("locked") val locked: Boolean? = null,
    @SerializedName("isOlympics") val isOlympics: Boolean = false,
    @SerializedName("isLongFormContent") val isLongFormContent: Boolean? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("durationInMilliseconds") val durationInMilliseconds: Int? = null,
    @SerializedName("airDate") val airDate: Date? = null,
    @SerializedName("entitlement") val entitlement: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("tmsId") val tmsId: String? = null,
    @SerializedName("titleTmsId") val titleTmsId: String? = null,
    @SerializedName("permalink") val permalink: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("dayPart") val dayPart: String? = null,
    @SerializedName("clipCategory") val clipCategory: String? = null,
    @SerializedName("adobeContentType") val adobeContentType: String? = null,
    @SerializedName("adobeVideoPlatform") val adobeVideoPlatform: String? = null,
    @SerializedName("convivaAssetName") val convivaAssetName: String? = null,
    @SerializedName("nielsenProgen") val nielsenProgen: String? = null,
    @SerializedName("videoBroadcast") val videoBroadCast: String? = null,
    @SerializedName("webBrandDomain") val webBrandDomain: String? = null,
    @SerializedName("smartTileLabel") val smartTileLabel: String? = null,
    @SerializedName("smartTileScenario") val smartTileScenario: String? = null,
    @SerializedName("event") val event: String? = null
) : Serializable
