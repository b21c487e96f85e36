/*
 * Holds one call-to-action link parsed by Gson from a JSON payload, with every property nullable
 * because Gson leaves missing keys null. The derived ctaColor picks a single display color from
 * the solid or gradient fields. DestinationType maps the destinationType strings to enum constants
 * and prints back their JSON form.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance fails if a non-null BffColor or QrModal value is not itself
 * Serializable.
 */
data class CtaLink(
    @SerializedName("instanceID") val instanceID: String?,
    @SerializedName("color") val color: BffColor?,
    @SerializedName("text") val text: String?,
    @SerializedName("destinationType") val destinationType: DestinationType?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("playlistMachineName") val playlistMachineName: String?,
    @SerializedName("playlistCount") val playlistCount: Int?,
    @SerializedName("urlAlias") val urlAlias: String?,
    @SerializedName("isLive") val isLive: Boolean?,
    @SerializedName("gradientStart") val gradientStart: BffColor?,
    @SerializedName("gradientEnd") val gradientEnd: BffColor?,
    @SerializedName("endCardMpxGuid") val endCardMpxGuid: String?,
    @SerializedName("endCardTagLine") val endCardTagLine: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("secondaryTitle") val secondaryTitle: String?,
    @SerializedName("secondaryTitleTag") val secondaryTitleTag: String?,
    @SerializedName("isTrailer") val trailer: Boolean?,
    @SerializedName("isPlaylist") val isPlaylist: Boolean?,
    @SerializedName("qrModal") val qrModal: QrModal?
) : Serializable{
    // Solid color if set, otherwise the gradient's start color.
    val ctaColor get() = (color ?: gradientStart)?.color


    enum class DestinationType(private val title: String) {
        @SerializedName("series") SERIES("series"),
        @SerializedName("movie") MOVIE("movie"),
        @SerializedName("video") VIDEO("video"),
        @SerializedName("playlist") PLAYLIST("playlist"),
        @SerializedName("externalPage") EXTERNAL_PAGE("externalPage"),
        @SerializedName("internalPage") INTERNAL_PAGE("internalPage"),
        @SerializedName("trial") TRIAL("trial"),
        @SerializedName("externalAppLink") EXTERNAL_APP_LINK("externalAppLink"),
        @SerializedName("vote") VOTE("vote"),
        @SerializedName("singleEvent") SINGLE_EVENT("singleEvent"),
        @SerializedName("jumpTo") JUMP_TO("jumpTo"),
        UNKNOWN("unknown") ;

        /**
         * EXTERNAL_PAGE prints "externalPage", so string templates show the JSON form, not the
         * constant name.
         */
        override fun toString(): String {
            return title
        }
    }

    /**
     * The derived ctaColor is left out because it only repeats color or gradientStart.
     */
    override fun toString(): String {
        return "CTALink(instanceID=$instanceID, color=$color, text=$text, destinationType=$destinationType, destination=$destination, playlistMachineName=$playlistMachineName, playlistCount=$playlistCount, urlAlias=$urlAlias, isLive=$isLive, gradientStart=$gradientStart, gradientEnd=$gradientEnd, endCardMpxGuid=$endCardMpxGuid, endCardTagLine=$endCardTagLine, title=$title, secondaryTitle=$secondaryTitle, secondaryTitleTag=$secondaryTitleTag, trailer=$trailer, isPlaylist=$isPlaylist, qrModal=$qrModal)"
    }


}
