/*
 * Sealed hierarchy of VOD player inputs, so a when over VodPlayerInput can list every case without
 * an else.
 */
package app.player.input

/**
 * What the VOD player is opened with: a playlist or a single video.
 */
sealed interface VodPlayerInput

/**
 * Playlist inputs carry no analytics.
 */
sealed interface PlaylistInput : VodPlayerInput

/**
 * A video input carries its id and analytics.
 */
sealed class PlayerInput : VodPlayerInput {
    abstract val videoId: String
    abstract val analytics: AnalyticsInfo
}
