/*
 * Binding adapters that push playlist items and playlist header data into adapters already
 * attached to RecyclerViews; each casts the adapter and throws if it is missing or of another
 * type.
 */
package app.vodplayer.bindings

import adapters.ItemsAdapter
import adapters.PlaylistInfoAdapter
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.factories.CardData
import app.vod.update.VodItems
import kotlin.jvm.JvmStatic

object ViewBindings {

    @BindingAdapter("playlist")
    @JvmStatic
    fun setPlaylist(recyclerView: RecyclerView, playlist: VodItems) {
        val adapter = recyclerView.adapter as ItemsAdapter
        adapter.setItems(playlist.items)
        // A playingIndex of -1 fills the list without scrolling; any other index scrolls to that
        // row.
        if (playlist.playingIndex != -1) {
            recyclerView.scrollToPosition(playlist.playingIndex)
        }
    }

    @BindingAdapter("playlistInfo")
    @JvmStatic
    fun setPlaylistInfo(recyclerView: RecyclerView, playlistInfo: CardData) {
        val adapter = recyclerView.adapter as PlaylistInfoAdapter
        adapter.setPlaylistInfo(playlistInfo)
    }
}
