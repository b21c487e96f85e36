package model

/**
 * How much of a video the user watched (percentViewed, a fraction), keyed by the video's id.
 */
data class ViewProgress(
    val watchId: String?,
    val videoId: String?,
    val dateTimeWatched: String?,
    val percentViewed: Float?,
)
