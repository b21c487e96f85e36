/*
 * Holds analytics attributes for a call-to-action link, filled from JSON by Gson, with each
 * property bound through @SerializedName to a key of the same name. Most properties are nullable,
 * so a key missing from the payload leaves null. The three non-nullable Boolean flags compile to
 * JVM primitives, so a missing key leaves them false. Two computed getters derive a brand title
 * and an entitlement label on every access. Serializable lets instances travel where Java
 * serialization is used.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy compare or copy every constructor property, while
 * toString below is written by hand.
 */
data class CtaLinkAnalytics(
    @SerializedName("smartDynamicCTA")
    val smartDynamicCTA: Boolean?,
    @SerializedName("smartTileLabel")
    val smartTileLabel: String?,
    @SerializedName("smartTileLogic")
    val smartTileLogic: String?,
    @SerializedName("editorialLogic")
    val editorialLogic: String?,
    @SerializedName("smartTileScenario")
    val smartTileScenario: String?,
    @SerializedName("ctaTitle")
    val ctaTitle: String?,
    @SerializedName("destinationType")
    val destinationType: CtaLink.DestinationType?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("brand")
    val brand: BrandBffAnalytics?,
    @SerializedName("series")
    val series: String?,
    @SerializedName("movie")
    val movie: String?,
    @SerializedName("isMovie")
    val isMovie: Boolean?,
    @SerializedName("videoTitle")
    val videoTitle: String?,
    @SerializedName("locked")
    val locked: Boolean?,
    @SerializedName("programmingType")
    val programmingType: String?,
    @SerializedName("seasonNumber")
    val seasonNumber: String?,
    @SerializedName("episodeNumber")
    val episodeNumber: String?,
    @SerializedName("mpxGuid")
    val mpxGuid: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("isPlaylist")
    val isPlaylist: Boolean?,
    @SerializedName("playlistMachineName")
    val playlistMachineName: String?,
    @SerializedName("playlistTitle")
    val playlistTitle: String?,
    @SerializedName("isLive")
    val isLive: Boolean?,
    @SerializedName("sponsorName")
    val sponsorName: String?,
    @SerializedName("isSponsoredTitle")
    val isSponsoredTitle: Boolean,
    @SerializedName("liveEntitlement")
    val liveEntitlement: String?,
    @SerializedName("isVote")
    val isVote: Boolean,
    @SerializedName("isSportVideo")
    val isSportVideo: Boolean,
    @SerializedName("language")
    val language: String?,
    @SerializedName("league")
    val league: String?,
    @SerializedName("event")
    val event: String?,
    @SerializedName("sport")
    val sport: String?,
) : Serializable {
    val brandTitle: String?
        get() {
            // Returns null both when brand is absent and when brand has no title, so callers
            // cannot tell those two cases apart.
            return this.brand?.title
        }

    val entitlement: String get() {
        // Only an explicit true counts as locked: locked=true gives "Entitled", while both
        // locked=false and locked=null give "Free".
        return if(this.locked == true) {
            "Entitled"
        } else {
            "Free"
        }
    }

    override fun toString(): String {
        // Lists every constructor property in declaration order under the label CTALinkAnalytics,
        // so log searches must use that spelling, and it leaves out the derived brandTitle and
        // entitlement.
        return "CTALinkAnalytics(smartDynamicCTA=$smartDynamicCTA, smartTileLabel=$smartTileLabel" +
            ", smartTileLogic=$smartTileLogic, editorialLogic=$editorialLogic, smartTileScenario=$smartTileScenario" +
            ", ctaTitle=$ctaTitle, destinationType=$destinationType, destination=$destination, brand=$brand" +
            ", series=$series, movie=$movie, isMovie=$isMovie, videoTitle=$videoTitle, locked=$locked" +
            ", programmingType=$programmingType, seasonNumber=$seasonNumber, episodeNumber=$episodeNumber" +
            ", mpxGuid=$mpxGuid, duration=$duration, isPlaylist=$isPlaylist" +
            ", playlistMachineName=$playlistMachineName, playlistTitle=$playlistTitle, isLive=$isLive" +
            ", sponsorName=$sponsorName, isSponsoredTitle=$isSponsoredTitle, liveEntitlement=$liveEntitlement" +
            ", isVote=$isVote, isSportVideo=$isSportVideo, language=$language, league=$league" +
            ", event=$event, sport=$sport)"
    }
}
