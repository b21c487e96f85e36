/*
 * Binds an episode list to a RecyclerView and brings the first downloadable episode into view.
 */
package app.vodplayer.bindings

import adapters.ItemsAdapter
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.vod.update.ContentDetails
import kotlin.jvm.JvmStatic

object RecyclerViewBindingAdapter {

    @BindingAdapter("episodes")
    @JvmStatic
    fun setEpisodes(recyclerView: RecyclerView, episodes: List<ContentDetails>) {
        // The RecyclerView must already have an ItemsAdapter set; otherwise the cast throws.
        val adapter = recyclerView.adapter as ItemsAdapter
        adapter.setItems(episodes)
        // E.g. downloadable flags false, true, true give 1; with none downloadable, -1 leaves the
        // scroll position as it is.
        val firstDownloadableEpisodePosition = episodes.indexOfFirst { it.isDownloadable }
        if (firstDownloadableEpisodePosition != -1) {
            recyclerView.scrollToPosition(firstDownloadableEpisodePosition)
        }
    }

}
