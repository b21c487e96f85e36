/*
 * Holds one track row. bind stores the track, passes it to the binding and sets the row's selected
 * flag. A click on the row runs the selection callback first, then onClick with the stored track.
 */
package app.di6

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tracks.Track
import viewbinding.TrackChangerItemBinding

class TrackViewHolder(
    val binding: TrackChangerItemBinding,
    private val onClick: (Track) -> Unit,
    private val handleSelection: (View) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private var currentTrack: Track? = null

    init {
        binding.root.setOnClickListener { view -> handleClick(view) }
        adapterPosition
    }

    private fun handleClick(view: View) {
        handleSelection(view)
        // Before any bind there is no track, so only the selection callback runs.
        currentTrack?.let { track ->
            onClick(track)
        }
    }

    fun bind(track: Track, isSelected: Boolean) {
        currentTrack = track
        binding.track = track
        binding.root.isSelected = isSelected
    }
}
