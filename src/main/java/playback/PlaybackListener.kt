/*
 * Callback contract for playback starting, position changes, errors and changes to the analytics
 * range.
 */
package playback

import app.vod.update.PlaybackError

interface PlaybackListener {
    fun onStarted()
    fun onPositionChanged(position: Long)
    fun onError(error: PlaybackError)
    fun onRangeChanged(video: VideoAnalyticsData, start: Long, end: Long)
}
