package com.cylara.app.feature.viewall.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewall2.ViewAllFilterAdapter
import logging.Logger
import app.pagination.PaginationScrollListener
import viewall.ViewAllFilterItem

/**
 * Vertical filter list with a built-in adapter, centered smooth scrolling and paging through
 * LoadMoreListener.
 */
class ViewAllFilterRecyclerView : RecyclerView {

    interface FilterClickListener {
        fun onFilterClick(position: Int, filterItem: ViewAllFilterItem)
    }

    interface LoadMoreListener {
        /**
         * Invoked when the scrolling end reached a point for loading more items.
         */
        fun onLoadMoreItems()

        /**
         * Check if there has next page to load.
         */
        fun hasMoreItems(): Boolean
    }

    /**
     * Clicks are forwarded to whatever listener is set at click time; with none set they are
     * dropped.
     */
    private val adapter: ViewAllFilterAdapter = ViewAllFilterAdapter { position, filterItem ->
        onFilterClickListener?.onFilterClick(
            position,
            filterItem
        )
    }

    var onFilterClickListener: FilterClickListener? = null
    var onLoadMoreItemsListener: LoadMoreListener? = null
    private var paginationListener: OnScrollListener? = null

    constructor(context: Context) : super(context) {
        setHasFixedSize(false)
        initLayoutManager()
        // The built-in adapter is set only if none is present, so an adapter set earlier is kept.
        if (getAdapter() == null) {
            setAdapter(adapter)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setHasFixedSize(false)
        initLayoutManager()
        if (getAdapter() == null) {
            setAdapter(adapter)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setHasFixedSize(false)
        initLayoutManager()
        if (getAdapter() == null) {
            setAdapter(adapter)
        }
    }

    /**
     * Set the layout manager for the recycler view. 
     */
    private fun initLayoutManager() {
        Logger.debug(TAG, "[initLayoutManager] #no args")
        // Each call installs a new layout manager and swaps the scroll listener for one that reads
        // it.
        layoutManager = CenterLayoutManager(context, VERTICAL, false)
        paginationListener?.let { removeOnScrollListener(it) }
        paginationListener = object : PaginationScrollListener(layoutManager as LinearLayoutManager) {
            override fun canLoadMore(): Boolean {
                // Without a listener, paging is treated as having no more items.
                return onLoadMoreItemsListener?.hasMoreItems() == true
            }

            override fun loadMoreItems() {
                Logger.debug(TAG, "[PaginationScrollListener] #loadMoreItems")
                onLoadMoreItemsListener?.onLoadMoreItems()
            }
        }.also { addOnScrollListener(it) }
    }

    /**
     * Append the given list of items to the current list of items in the adapter.
     */
    fun appendItems(items: List<ViewAllFilterItem>) {
        Logger.debug(TAG, "[setItems] items.size: %s", items.size)
        adapter.appendItems(items)
    }

    /**
     * Called by the system when the device configuration changes while your component is running.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Rebuilding the layout manager after a configuration change also replaces the pagination
        // listener.
        initLayoutManager()
    }

    /**
     * Replace the current list of items in the adapter with the given list of items.
     */
    fun setItems(items: List<ViewAllFilterItem>) {
        // Unlike appendItems, this discards the current list.
        Logger.debug(TAG, "[setItems] items.size: %s", items.size)
        adapter.replaceItems(items)
    }

    companion object {
        private const val TAG = "ViewAllFilterRecyclerView"
    }
}
