/*
 * Holds the analytics values attached to a tile, which Gson fills from JSON using the key named in
 * each SerializedName annotation; the class is Serializable so an instance can go through Java
 * serialization.
 */
package com.cylara.data.model.api.bff.items

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.BrandBffAnalytics
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-arg constructor, so keys
 * missing from the JSON leave null, or false for isOlympics; brand must itself be Serializable for
 * Java serialization to succeed.
 */
data class CysaNixTileAnalytics(
    @SerializedName("programType") val programType: String? = null,
    @SerializedName("adobeVideoResearchTitle") val adobeVideoResearchTitle: String? = null,
    @SerializedName("videoBroadcast") val videoBroadcast: String? = null,
    @SerializedName("listOfGenres") val listOfGenres: List<String>? = null,
    @SerializedName("league") val league: String? = null,
    @SerializedName("secondaryGenre") val secondaryGenre: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("secondaryTitle") val secondaryTitle: String? = null,
    @SerializedName("liveEntitlement") val liveEntitlement: String? = null,
    @SerializedName("nielsenChannel") val nielsenChannel: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("nielsenSfCode") val nielsenSfCode: String? = null,
    @SerializedName("sport") val sport: String? = null,
    @SerializedName("brand") val brand: BrandBffAnalytics? = null,
    @SerializedName("nielsenClientId") val nielsenClientId: String? = null,
    @SerializedName("isOlympics") val isOlympics: Boolean = false
) : Serializable
