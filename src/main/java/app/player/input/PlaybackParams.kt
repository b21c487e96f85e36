package app.player.input

/**
 * Playback analytics: two numbers, then nine text fields; callers fill unused ones with "" or null.
 */
data class PlaybackParams(
    val contentId: Int,
    val contentType: Int,
    val title: String?,
    val duration: String?,
    val quality: String?,
    val playbackMode: String?,
    val position: String?,
    val bitrate: String?,
    val seasonNumber: String?,
    val episodeNumber: String?,
    val sessionId: String?
) : AnalyticsInfo
