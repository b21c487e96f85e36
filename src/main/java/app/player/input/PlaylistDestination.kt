package app.player.input

/**
 * Plays a playlist; the first value is the playlist's machine name, the second the playlist id.
 */
data class PlaylistDestination(
    val playlist: String,
    override val videoId: String,
    override val analytics: AnalyticsInfo = NavigationTarget.DEFAULT
) : PlayerInput()
