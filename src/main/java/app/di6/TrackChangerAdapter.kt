/*
 * Shows a list of tracks in a RecyclerView, marks one row as selected and scales each row up while
 * it has focus. onBindViewHolder picks the selected row by a case-insensitive match on the
 * preselected name and falls back to the first row. It records that row's view in selectedView.
 * The click callback made in onCreateViewHolder then moves the selected flag from that view to the
 * clicked one.
 */
package app.di6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutResources as MulticcTvLayoutIds
import tracks.Track
import app.util.ViewScaler
import viewbinding.TrackChangerItemBinding

class TrackChangerAdapter(
    private val items: List<Track>,
    private val preSelectedTrackName: String?,
    private val focusFirstItem: Boolean = false,
    private val onClick: (Track) -> Unit,
) : RecyclerView.Adapter<TrackViewHolder>() {
    /**
     * The one view whose selected flag is cleared on the next click; set by binding or by
     * clicking.
     */
    private var selectedView: View? = null

    // True when no track matches the preselected name
    private var selectFirstByDefault: Boolean = (preSelectedTrackName?.let { name ->
        items.firstOrNull { it.name.equals(name, ignoreCase = true) }
    } == null)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        val track = items[position]
        // With "German" and tracks [French, english], nothing matches, so only row 0 is selected;
        // with "English" only row 1 is; with a null name row 0 is.
        val isTrackSelected = preSelectedTrackName?.let {
            // Without a matching track the first one counts as selected
            (selectFirstByDefault && position == 0) ||
                    track.name.equals(it, ignoreCase = true)
        } ?: (position == 0)

        holder.bind(track, isTrackSelected)

        if (isTrackSelected) {
            selectedView = holder.binding.root
        }
        // Set on every bind, replacing the listener from the row's previous binding.
        holder.binding.root.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                scaleUp(view)
            } else {
                scaleDown(view)
            }
        }
        // Runs each time row 0 is bound, so rebinding it can pull focus back.
        if (position == 0 && focusFirstItem) {
            holder.binding.root.requestFocus()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        val binding: TrackChangerItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                MulticcTvLayoutIds.tv_track_changer_list_item,
                parent,
                false,
            )

        val onSelectionChanged: (View) -> Unit = { view ->
            selectedView?.isSelected = false
            view.isSelected = true
            selectedView = view
        }

        return TrackViewHolder(binding, onClick, onSelectionChanged)
    }

    private fun scaleUp(view: View) {
        // Posting defers the scaling to the view's message queue, after the focus change has been
        // handled.
        view.post {
            ViewScaler.scale(1.05f, view)
        }
    }

    private fun scaleDown(view: View) {
        view.post {
            ViewScaler.scale(1.0f, view)
        }
    }
}
