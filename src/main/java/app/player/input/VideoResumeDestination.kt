package app.player.input

/**
 * Resumes a video from a start value given in seconds.
 */
data class VideoResumeDestination(
    val videoId: String,
    val startSeconds: String,
    val analytics: AnalyticsInfo
)
