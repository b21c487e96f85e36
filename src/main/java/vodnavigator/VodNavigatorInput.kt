/*
 * Defines the closed set of inputs the VOD player screen opens with: two playlist inputs keyed by
 * playlist id, and four video inputs that each carry a video id and analytics. One video input
 * adds end card details and another adds a playlist. Because the types are sealed, a when over
 * them needs no else branch to cover every case.
 */
package vodnavigator

import java.io.Serializable

/**
 * The VOD player's side of app.player.input.VodPlayerInput: what VodPlayerMobileFeatureActivity
 * is opened with, a playlist or a single video.
 */
sealed interface VodNavigatorInput : Serializable

data class VodPlaylistInputId(
    val playlistId: String
) : VodNavigatorInput

data class VodPlaylistParams(
    val playlistId: String,
    val playerOptions: String?
) : VodNavigatorInput

/**
 * A video input carries its id and analytics.
 */
sealed class VodVideoInput : VodNavigatorInput {
    abstract val videoId: String
    abstract val analytics: VodAnalyticsInfo
}

data class VodVideoPlayerDestination(
    override val videoId: String,
    override val analytics: VodAnalyticsInfo,
    val params: Boolean
) : VodVideoInput()

data class VodVideoTrailer(
    override val videoId: String,
    val endCardMpxGuid: String,
    val endCardTagline: String,
    override val analytics: VodAnalyticsInfo
) : VodVideoInput()

data class VodPlaylistDestination(
    override val videoId: String,
    val playlist: String,
    override val analytics: VodAnalyticsInfo
) : VodVideoInput()

data class VodBasicPlayerInput(
    override val videoId: String,
    override val analytics: VodAnalyticsInfo
) : VodVideoInput()
