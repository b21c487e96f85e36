/*
 * Shows a mixed list of view-all results and headers in a RecyclerView, choosing a holder for each
 * item class and passing result clicks to the callback. Callers feed it through setItems, which
 * changes the backing list and then redraws every row.
 */
package app.viewall2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import viewall.ViewAllHeaderItem
import viewall.ViewAllItem
import viewall.ViewAllResultItem
import viewholder.AlternateGroupTvBinding
import viewholder.AlternateGroupTvHolder
import viewholder.LoadingContentBinding

class ViewAllAdapter(private val onItemClick: (Int, ViewAllItem) -> Unit) :
    RecyclerView.Adapter<AlternateGroupTvBinding>() {

    /**
     * The adapter owns this list and only setItems changes it; binding and view-type lookups both
     * index into it by position.
     */
    private val items: ArrayList<ViewAllItem> = ArrayList()

    init {
        Logger.debug("ViewAllAdapter", "/init/ adapter: %s", this)
        setHasStableIds(true)
    }

    /**
     * The id is the position itself, so it stays fixed only while items keep their index.
     * Appending keeps earlier ids, and replacing reuses ids from 0 upward.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: AlternateGroupTvBinding, position: Int) {
        holder.bind(position, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Result items map to type 0 and headers to type 1. The when has no else branch, which the
     * compiler accepts only when these two are all of ViewAllItem's subtypes.
     */
    override fun getItemViewType(position: Int) = when (items[position].also {
        Logger.debug("ViewAllAdapter", "[getItemViewType] position: %s, content: %s", position, it)
    }) {
        is ViewAllResultItem -> 0
        is ViewAllHeaderItem -> 1
    }

    /**
     * Must agree with getItemViewType: 0 builds the clickable result holder with onItemClick, 1
     * builds the header holder, and any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlternateGroupTvBinding {
        return when (viewType) {
            0 -> LoadingContentBinding.create(parent, onItemClick)
            1 -> AlternateGroupTvHolder.create(parent)
            else -> throw IllegalStateException("unexpected viewType: $viewType")
        }
    }

    // mode 0 replaces the current items, any other mode appends
    fun setItems(items: List<ViewAllItem>, mode: Int) {
        Logger.debug("ViewAllAdapter", "[setItems] items.size: %s", items.size)
        if (mode == 0) {
            this.items.clear()
        }
        this.items.addAll(items)

        // A full refresh covers both the cleared and the appended case; appending 20 items to 40
        // redraws all 60 rows.
        notifyDataSetChanged()
    }

}
