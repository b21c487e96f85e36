/*
 * Inflates a result row. Each bind copies the result's fields into the views and sets a click
 * listener that hands the position and item to the callback.
 */
package viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cylara.commonui.R
import vb.ViewAllItemBinding
import viewall.ViewAllItem
import viewall.ViewAllResultItem

/**
 * A result of the view-all grid (layout view_all_item): its badge while it is live, title, second
 * title and sport; a tap reports the row.
 */
class LoadingContentBinding private constructor(
    private val binding: ViewAllItemBinding,
    private val onItemClick: (Int, ViewAllItem) -> Unit,
) : AlternateGroupTvBinding(binding.root) {

    override fun bind(position: Int, item: ViewAllItem) {
        val result = item as ViewAllResultItem
        binding.viewAllItemBadge.text = result.labelBadge
        // The badge text is set either way, but the badge shows only while isLiveNow is true, and
        // GONE also frees its space.
        binding.viewAllItemBadge.visibility = if (result.isLiveNow) View.VISIBLE else View.GONE
        binding.viewAllItemTitle.text = result.title
        binding.viewAllItemSecondaryTitle.text = result.secondaryTitle
        binding.viewAllItemSport.text = result.sportLabel
        // Each bind replaces the listener, so a recycled holder reports the position and item of
        // its latest bind.
        binding.root.setOnClickListener { onItemClick(position, item) }
    }

    companion object {
        fun create(parent: ViewGroup, onItemClick: (Int, ViewAllItem) -> Unit) = LoadingContentBinding(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_all_item, parent, false),
            onItemClick
        )
    }
}
