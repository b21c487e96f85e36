package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Analytics of the program currently airing on a live stream, as the guide carries it under
 * "currentVideo".
 */
data class BffItemAnalytics(
    @SerializedName("brand") val brand: BrandBffAnalytics? = null,
    @SerializedName("series") val series: String? = null,
    @SerializedName("movie") val movie: String? = null,
    @SerializedName("callSign") val callSign: String? = null,
    @SerializedName("clipCategory") val clipCategory: String? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("durationInMilliseconds") val durationInMilliseconds: Int? = null,
    @SerializedName("episodeNumber") val episodeNumber: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("secondaryGenre") val secondaryGenre: String? = null,
    @SerializedName("listOfGenres") val listOfGenres: String? = null,
    @SerializedName("league") val league: String? = null,
    @SerializedName("sport") val sport: String? = null,
    @SerializedName("liveEntitlement") val liveEntitlement: String? = null,
    @SerializedName("mpxGuid") val mpxGuid: String? = null,
    @SerializedName("programTitle") val programTitle: String? = null,
    @SerializedName("videoTitle") val videoTitle: String? = null,
    @SerializedName("videoType") val videoType: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("seasonNumber") val seasonNumber: String? = null,
    @SerializedName("tmsId") val tmsId: String? = null,
    @SerializedName("isLiveLocked") val isLiveLocked: Boolean? = null
) : Serializable
