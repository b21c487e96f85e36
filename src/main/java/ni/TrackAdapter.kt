/*
 * Binds each track row from the list and the current selectedId. A tap updates selectedId and
 * rebinds every row before calling back, so the marks always follow selectedId.
 */
package ni

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutResources
import playback.Track
import player.ui.IconTextBindingBase

/**
 * The track chooser's list of one kind of track (track_changer_list_item rows): the track in use
 * is marked, a tap marks the tapped one and hands it on; with [onUnselect], a tap on the marked one
 * unmarks it and calls that instead. Focus leaves the last row for [nextFocusDownId].
 */
class TrackAdapter(
    private val tracks: List<Track>,
    private var selectedId: String?,
    private val nextFocusDownId: Int,
    private val onUnselect: (() -> Unit)? = null,
    private val onClick: (Track) -> Unit
) : RecyclerView.Adapter<TrackAdapter.ViewHolder>() {

    class ViewHolder(val binding: IconTextBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = tracks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutResources.track_changer_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val track = tracks[position]
        // Case-insensitive, so a stored "EN" marks a track whose id is "en".
        val selected = track.id.equals(selectedId, ignoreCase = true)
        holder.binding.setModel(track)
        holder.binding.root.isSelected = selected
        holder.binding.iconView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        // Only the last row redirects focus downward; the others use View.NO_ID, the default focus
        // search.
        holder.binding.root.nextFocusDownId = if (position == tracks.size - 1) nextFocusDownId else View.NO_ID
        holder.binding.root.setOnClickListener {
            // Non-null only when this row was marked at bind time and onUnselect was given.
            // Without onUnselect, a tap on the marked row keeps it marked and calls onClick again.
            val unselect = onUnselect?.takeIf { selected }
            selectedId = if (unselect != null) null else track.id
            // Rebinding all rows refreshes each row's captured selected flag, so the next tap sees
            // the new state.
            notifyDataSetChanged()
            if (unselect != null) unselect() else onClick(track)
        }
        // Applies the model now rather than on the next frame, so the row is drawn with its track.
        holder.binding.executePendingBindings()
    }
}
