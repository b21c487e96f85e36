/*
 * Inflates a filter row. Each bind shows the filter label, marks the row as picked or not, and
 * sets a click listener that hands the position and item to the callback.
 */
package viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cylara.commonui.R
import vb.ViewAllFilterItemBinding
import viewall.ViewAllFilterItem

/**
 * One date filter (layout view_all_filter_item): its label, bold while picked; a tap reports it.
 */
class ViewAllFilterItemHolder private constructor(
    private val binding: ViewAllFilterItemBinding,
    private val onItemClick: (Int, ViewAllFilterItem) -> Unit,
) : ViewAllFilterHolder(binding.root) {

    override fun bind(position: Int, item: ViewAllFilterItem) {
        binding.viewAllFilterLabel.text = item.filterLabel
        // With a null typeface the TextView takes the default typeface in the chosen style.
        binding.viewAllFilterLabel.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        // The root's selected state lets selector drawables in the row follow the pick as well.
        binding.root.isSelected = item.isSelected
        binding.root.setOnClickListener { onItemClick(position, item) }
    }

    companion object {
        fun create(parent: ViewGroup, onItemClick: (Int, ViewAllFilterItem) -> Unit) = ViewAllFilterItemHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_all_filter_item, parent, false),
            onItemClick
        )
    }
}
