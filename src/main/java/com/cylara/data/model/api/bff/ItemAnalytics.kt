package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * The "analytics" block of a tile, a section or a player: what the tile shows, its brand and the
 * smart-tile choice. Guide programs also carry the airing program under currentVideo.
 */
data class ItemAnalytics(
    @SerializedName("brand") val brand: BrandBffAnalytics? = null,
    @SerializedName("series") val series: String? = null,
    @SerializedName("movie") val movie: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("videoTitle") val videoTitle: String? = null,
    @SerializedName("programTitle") val programTitle: String? = null,
    @SerializedName("episodeTitle") val episodeTitle: String? = null,
    @SerializedName("seasonNumber") val seasonNumber: String? = null,
    @SerializedName("episodeNumber") val episodeNumber: String? = null,
    @SerializedName("programmingType") var programmingType: String? = null,
    @SerializedName("programType") val programType: String? = null,
    @SerializedName("mpxGuid") val mpxGuid: String? = null,
    @SerializedName("pid") val pid: String? = null,
    @SerializedName("callSign") val callSign: String? = null,
    @SerializedName("machineName") val machineName: String? = null,
    @SerializedName("listTitle") val listTitle: String? = null,
    @SerializedName("displayTitle") val displayTitle: String? = null,
    @SerializedName("ctaTitle") val ctaTitle: String? = null,
    @SerializedName("itemLabels") val itemLabels: List<String>? = null,
    @SerializedName("sport") val sport: String? = null,
    @SerializedName("league") val league: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("secondaryGenre") val secondaryGenre: String? = null,
    @SerializedName("listOfGenres") val listOfGenres: List<String>? = null,
    @SerializedName("sponsorName") val sponsorName: String? = null,
    @SerializedName("isSponsoredContent") val isSponsoredContent: Boolean = false,
    @SerializedName("entitlement") val entitlement: String? = null,
    @SerializedName("liveEntitlement") val liveEntitlement: String? = null,
    @SerializedName("locked") val locked: Boolean? = null,
    @SerializedName("isLongFormContent") val isLongFormContent: Boolean? = null,
    @SerializedName("isLiveSlide") val isLiveSlide: Boolean? = null,
    @SerializedName("isOlympics") val isOlympics: Boolean = false,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("durationInMilliseconds") val durationInMilliseconds: Long? = null,
    @SerializedName("airDate") val airDate: Date? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("tmsId") val tmsId: String? = null,
    @SerializedName("titleTmsId") val titleTmsId: String? = null,
    @SerializedName("permalink") val permalink: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("dayPart") val dayPart: String? = null,
    @SerializedName("clipCategory") val clipCategory: String? = null,
    @SerializedName("adobeContentType") val adobeContentType: String? = null,
    @SerializedName("adobeVideoPlatform") val adobeVideoPlatform: String? = null,
    @SerializedName("adobeVideoResearchTitle") val adobeVideoResearchTitle: String? = null,
    @SerializedName("convivaAssetName") val convivaAssetName: String? = null,
    @SerializedName("nielsenProgen") val nielsenProgen: String? = null,
    @SerializedName("videoBroadcast") val videoBroadcast: String? = null,
    @SerializedName("webBrandDomain") val webBrandDomain: String? = null,
    @SerializedName("smartTileLabel") val smartTileLabel: String? = null,
    @SerializedName("smartTileLogic") val smartTileLogic: String? = null,
    @SerializedName("smartTileScenario") val smartTileScenario: String? = null,
    @SerializedName("endCardLogic") val endCardLogic: String? = null,
    @SerializedName("dynamicGenerationLogic") val dynamicGenerationLogic: String? = null,
    @SerializedName("modalName") val modalName: String? = null,
    @SerializedName("currentVideo") val currentVideo: BffItemAnalytics? = null
) : Serializable
