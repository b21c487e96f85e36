/*
 * Extends PlayerInput with required endCardMpxGuid and endCardTagline strings, alongside the
 * overridden videoId and analytics.
 */
package app.player.input

data class PlayerInputVideoTrailer(
    override val videoId: String,
    val endCardMpxGuid: String,
    val endCardTagline: String,
    override val analytics: AnalyticsInfo
) : PlayerInput()
