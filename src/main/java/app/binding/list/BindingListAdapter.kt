/*
 * RecyclerView adapter that keeps a list of items and a registry of ItemBinders. Each item's view
 * type is the index of the first binder whose matches accepts it. onCreateViewHolder inflates that
 * binder's layout as a data binding, and onBindViewHolder hands the binder the item, the shared
 * Callback and a position shifted by one. Items no binder accepts get a fallback error layout that
 * shows a message. Every incoming list passes through ListSanitizer before it is stored. The event
 * handler must be set before the first bind.
 */
package app.binding.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import logging.Logger

import app.resources3.LayoutResources as LayoutIds

import databinding.ListItemMissingErrorTypeAdapterBinding

import app.util.ListSanitizer

import base.LiveDataFactory

import app.adapter2.AttachableItemType
import app.adapter2.BindingViewHolder
import app.adapter2.Callback
import app.adapter2.ItemBinder

class BindingListAdapter<T> : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {
    /**
     * The index in this list is the view type, so a binder registered earlier wins over a later
     * one that matches the same item.
     */
    private val typeAdapters: MutableList<ItemBinder<ViewDataBinding, T>> = mutableListOf()
    private val items: MutableList<T> = mutableListOf()

    /**
     * This is read in onBindViewHolder for every matched item, so setListEventHandler must run
     * before binding or access fails as uninitialized.
     */
    private lateinit var listEventHandler: Callback<T>
    val countLiveData = LiveDataFactory.create(0)

    // positions handed to the type adapters start at 1
    private var positionOffset = 1

    private fun addAllItems(items: List<T>) {
        this.items.addAll(items)
        Logger.debug(TAG, "[addAll] this.list: %s", this.items)
    }

    private fun sanitizeList(unsanitized: List<T>?): List<T> {
        val sanitizedList =
            ListSanitizer.sanitize<T>(unsanitized)
        return sanitizedList
    }

    fun addItemsToEnd(items: List<T>) {
        Logger.debug(TAG, "[addItemsEndOfList] items: %s", items)
        addAllItems(sanitizeList(items))
        notifyDataSetChanged()
    }

    fun addItemsToStart(items: List<T>) {
        Logger.debug(TAG, "[addItemsStartOfList] items: %s", items)
        val sanitized = sanitizeList(items)
        this.items.addAll(0, sanitized)
        // Only the inserted range is notified, so existing rows shift down by the inserted count.
        // With 3 items and 2 prepended, the old item at 0 ends up at 2.
        notifyItemRangeInserted(0, sanitized.size)
    }

    fun addTypeAdapter(typeAdapter: ItemBinder<ViewDataBinding, T>) {
        Logger.debug(TAG, "[addTypeAdapter]; adapter: %s", typeAdapter.toString())
        typeAdapters.add(typeAdapter)
    }

    fun getItem(position: Int): T? {
        // Positions at or past the end return null instead of throwing. A negative position still
        // indexes the list directly.
        return if (position >= items.size) null else items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // With stable ids the id is the position itself, so an id follows a slot in the list
        // rather than a particular item.
        return if (hasStableIds()) position.toLong() else super.getItemId(position)
    }

    /**
     * With binders [A, B] and an item both accept, the type is 0. With no match, the type is
     * NO_POSITION (-1), which selects the fallback layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
            for (n in 0 until typeAdapters.size) {
            if (typeAdapters[n].matches(item)) {
                return n
            }
        }
        return RecyclerView.NO_POSITION
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, i: Int) {
        val viewType = getItemViewType(i)
        Logger.debug(TAG, "[onBindViewHolder] viewType: %s, position: %s", viewType, i)
        val item = items[i]
        // NO_POSITION is -1, so every real binder index passes this check.
        if (viewType > RecyclerView.NO_POSITION) {
            val typeAdapter = typeAdapters[viewType]
            Logger.debug(
                TAG,
                "[onBindViewHolder] typeAdapter.bind: holder.binding: %s, item: %s",
                holder.binding,
                item
            )
            // Binders receive positionOffset plus the adapter index, so the first row is reported
            // as 1.
            typeAdapter.bind(
                holder.binding,
                item,
                listEventHandler,
                i + positionOffset
            )
        } else {
            (holder.binding as ListItemMissingErrorTypeAdapterBinding).message =
                "No type adapter for item: " + item?.toString() + ""
        }
        // Applies the bindings now rather than on the next frame, so the row is laid out with the
        // data just bound.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(viewGroup.context)
        val resource =
            if (viewType > RecyclerView.NO_POSITION) typeAdapters[viewType].layoutId else LayoutIds.list_item_missing_error_type_adapter
        // The view is not attached here because RecyclerView adds it itself. The non-null
        // assertion throws if inflation returns no binding.
        return BindingViewHolder(DataBindingUtil.inflate(inflater, resource, viewGroup, false)!!)
    }

    fun setListEventHandler(listEventHandler: Callback<T>) {
        this.listEventHandler = listEventHandler
    }

    fun setList(list: List<T>) {
        Logger.debug(TAG, "[setListSanitized] list: %s", list)
        // Clearing first makes this a full replacement, and the whole list is then redrawn with
        // notifyDataSetChanged.
        this.items.clear()
        addAllItems(sanitizeList(list))
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Logger.debug(TAG, "[onAttachedToRecyclerView]  recyclerView: %s", recyclerView.id)
        for (n in 0 until typeAdapters.size) {
            val typeAdapter = typeAdapters[n]
            // Only AttachableItemType binders are attached, each at most once, and only if some
            // item currently in the list matches them. Binders with no matching item at attach
            // time are skipped.
            if (typeAdapter is AttachableItemType<*, *>) {
                for (i in 0 until itemCount) {
                    if (typeAdapter.matches(getItem(i))) {
                        Logger.debug(
                            TAG,
                            "[onAttachedToRecyclerView] BindingItemTypeAdapterExtended"
                        )
                        typeAdapter.attachRecyclerView(recyclerView)
                        break
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "BindingMobileListAdapter"
    }
}
