/*
 * Declares what a VOD player screen must support: loading and error states, playing and queuing
 * Content, playlists and up-next prompts, rail and recommendation updates, and per-episode
 * progress. Several methods hand the view lambdas to run when the user makes a choice.
 */
package app.di2

import com.cylara.data.model.api.bff.OnAirNowItem
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.data.model.api.bff.items.CysaNixItem
import app.vod.update.Content

/**
 * View callbacks used by the VOD player feature.
 */
interface VodPlayerView {
    fun showLoading()
    fun hideLoading()
    fun showError()

    fun queueEpisode(item: Content)

    fun showMessage(text: String)

    fun playEpisode(containers: Content)

    /**
     * Five separate callbacks; only onShare receives a value, a String.
     */
    fun showPlaylist(
        playlist: CysaNixItem,
        onPlayAll: () -> Unit,
        onRemove: () -> Unit,
        onShare: (String) -> Unit,
        onNavigateToDp: () -> Unit
    )

    fun close()

    fun showNotification(
        notification: PeacockNotification,
        pageAnalytics: PageAnalytics,
        callback: () -> Unit
    )

    /**
     * The item is nullable, so an implementation must accept null for the given index.
     */
    fun updateRailItem(index: Int, item: CysaNixItem?)

    /**
     * onRemind and onSkip receive a nullable String, so they must handle null; the other three
     * take no arguments.
     */
    fun showUpNextOptions(
        onWatchNow: () -> Unit,
        onRemind: (String?) -> Unit,
        onSkip: (String?) -> Unit,
        onCancel: () -> Unit,
        onAddToList: () -> Unit
    )

    fun showRecommendations(index: Int, recommendations: OnAirNowItem)
    fun trackEvent(event: String, liveItem: Content, direction: String)
    fun showEpisodeDetails(containers: Content)
    fun updateEpisodeProgress(containers: Content, nextEpisodePosition: Int)
    fun onPlaybackEnded()
    fun showEpisodeAt(position: Content, currentIndex: Int)
    fun markEpisodeWatched(containers: Content, position: Int)
    fun setEpisodeProgress(containers: Content, progress: Int)
    fun setAutoPlay(autoPlay: Boolean)
    fun hideEpisode(position: Content)
}
