/*
 * Lists view-all filter entries in a RecyclerView with a single holder type and passes each tap's
 * position and item to the callback. replaceItems swaps out the whole list and appendItems extends
 * it; each ends with a full redraw.
 */
package app.viewall2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import viewall.ViewAllFilterItem
import viewholder.ViewAllFilterHolder
import viewholder.ViewAllFilterItemHolder

class ViewAllFilterAdapter(
    private val onItemClick: (Int, ViewAllFilterItem) -> Unit
) : RecyclerView.Adapter<ViewAllFilterHolder>() {

    private val items: ArrayList<ViewAllFilterItem> = ArrayList()

    init {
        Logger.debug("ViewAllFilterAdapter", "/init/ adapter: %s", this)
        setHasStableIds(true)
    }

    /**
     * Ids are positions, so an entry keeps its id only while it stays at the same index.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewAllFilterHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * There is only one view type, so onCreateViewHolder only ever reaches its 0 branch.
     */
    override fun getItemViewType(position: Int) = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> ViewAllFilterItemHolder.create(parent, onItemClick)
        else -> throw IllegalStateException("unexpected viewType: $viewType")
    }

    fun replaceItems(items: List<ViewAllFilterItem>) {
        Logger.debug("ViewAllFilterAdapter", "[setItems] items.size: %s", items.size)
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Keeps the existing entries: 10 present plus 5 appended gives positions 0 to 14, and
     * notifyDataSetChanged then rebinds all of them.
     */
    fun appendItems(items: List<ViewAllFilterItem>) {
        Logger.debug("ViewAllFilterAdapter", "[setItems] items.size: %s", items.size)
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
