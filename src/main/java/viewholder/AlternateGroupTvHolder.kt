/*
 * Inflates the header row with DataBindingUtil and binds it by copying the header item's title
 * into its title view.
 */
package viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cylara.commonui.R
import vb.ViewAllHeaderBinding
import viewall.ViewAllHeaderItem
import viewall.ViewAllItem

/**
 * The date header of the view-all grid (layout view_all_header).
 */
class AlternateGroupTvHolder private constructor(private val binding: ViewAllHeaderBinding) :
    AlternateGroupTvBinding(binding.root) {

    override fun bind(position: Int, item: ViewAllItem) {
        // The cast throws ClassCastException unless the adapter gives this holder only
        // ViewAllHeaderItem rows.
        binding.viewAllHeaderTitle.text = (item as ViewAllHeaderItem).headerTitle
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        fun create(parent: ViewGroup) = AlternateGroupTvHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_all_header, parent, false)
        )
    }
}
