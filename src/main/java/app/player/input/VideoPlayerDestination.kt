package app.player.input

/**
 * Plays one video; params tells whether the search click is tracked (or the player autoplays).
 */
data class VideoPlayerDestination(
    override val videoId: String,
    override val analytics: AnalyticsInfo,
    val params: Boolean
) : PlayerInput()
