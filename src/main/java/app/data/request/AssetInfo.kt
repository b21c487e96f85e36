/*
 * Holds an asset's metadata as Gson maps it from JSON: episode and season details, titles,
 * ratings, genres and sports matchup fields, each under the key named in its @SerializedName.
 * Every value is nullable, and most arrive as raw strings, so numbers such as seasonNumber and
 * episodeNumber must be parsed by whoever reads them.
 */
package app.data.request

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, Kotlin emits a no-arg constructor, so a key missing
 * from the JSON leaves its property null. The "duration" key lands in durationInMinutes as an
 * unparsed string. displayCallToAction and subRating are typed Any?, so Gson fills them with
 * whatever generic shape the JSON holds, such as a map, list, number or string.
 */
data class AssetInfo(
    @SerializedName("episodeTitle") val episodeTitle: String? = null,
    @SerializedName("longDescription") val longDescription: String? = null,
    @SerializedName("authRequired") val authRequired: Boolean? = null,
    @SerializedName("displayCallToAction") val displayCallToAction: Any? = null,
    @SerializedName("originalAirDate") val originalAirDate: String? = null,
    @SerializedName("externalId") val externalId: String? = null,
    @SerializedName("nbcuId") val nbcuId: String? = null,
    @SerializedName("entitlement") val entitlement: String? = null,
    @SerializedName("tsEnd") val tsEnd: String? = null,
    @SerializedName("seasonNumber") val seasonNumber: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("episodeNumber") val episodeNumber: String? = null,
    @SerializedName("externalAdId") val externalAdId: String? = null,
    @SerializedName("tsStart") val tsStart: String? = null,
    @SerializedName("assetId") val assetId: String? = null,
    @SerializedName("genres") val genres: List<String?>? = null,
    @SerializedName("subRating") val subRating: Any? = null,
    @SerializedName("tvRating") val tvRating: String? = null,
    @SerializedName("longTitle") val longTitle: String? = null,
    @SerializedName("duration") val durationInMinutes: String? = null,
    @SerializedName("awayTeam") val awayTeam: String? = null,
    @SerializedName("homeTeam") val homeTeam: String? = null,
    @SerializedName("league") val league: String? = null,
    @SerializedName("hd") val hd: String? = null,
    @SerializedName("sportsTypeId") val sportsTypeId: String? = null,
    @SerializedName("seriesId") val seriesId: String? = null
)
