/*
 * The constructor values are fixed, while duration, playTime and isCompleted start at 0, 0 and
 * false and are set later by callers.
 */
package playback

import com.cylara.data.model.api.bff.analytics.VideoPreviewAnalytics

/**
 * A tile's video preview with its place on the page (shelf title, shelf position, tile position,
 * sponsor), as the preview analytics (BffAnalytics.trackVideoPlayback) report it.
 */
class VideoAnalyticsData(
    val analytics: VideoPreviewAnalytics?,
    val playbackSource: String?,
    val index: Int,
    val playbackMode: Int,
    val playbackOrigin: String?,
) {
    var duration: Long = 0
    var playTime: Long = 0
    var isCompleted: Boolean = false
}
