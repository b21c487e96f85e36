/*
 * Launches every fetch on the main dispatcher, so results are applied on the same thread the
 * fragment calls from. A single loading flag guards both pagers, and loadMoreFilters and
 * loadMoreItems do nothing while any fetch runs. Filter pages build up in filterList. Item pages
 * go out as grid changes: the first page of a day replaces the grid and later pages append to it.
 * The fragment must call clear when it is done, which cancels the scope.
 */
package com.cylara.commonui.components.ui.viewall

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger
import viewall.ViewAllFilterItem
import viewall.ViewAllItem

/**
 * The view-all screen's state, over its repository: the destination's date filters, paged, and
 * the grid of the picked day (its header, then its items, paged). The first filter is picked when
 * the filters arrive; a destination with no days lists all its items.
 */
class ViewAllVM(val repository: ViewAllRepository) {

    /** A change of the grid: mode 0 replaces its items, any other mode appends them. */
    class GridChange(val items: List<ViewAllItem>, val mode: Int)

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope; the catch blocks also log
     * the errors.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var destination = ""
    private var filterPage = 0
    private var moreFilters = false
    private var itemPage = 0
    private var moreItems = false
    private var loading = false
    /**
     * The picked filter. loadItems compares it by identity to drop stale pages.
     */
    private var selected: ViewAllFilterItem? = null
    private val filterList = ArrayList<ViewAllFilterItem>()

    val newFilters = MutableLiveData<List<ViewAllFilterItem>>()
    val grid = MutableLiveData<GridChange>()

    fun load(destination: String) {
        this.destination = destination
        // Resets the filter paging and the selection. The first filter page then picks the first
        // filter or, when there are no filters, loads all items.
        filterPage = 0
        filterList.clear()
        selected = null
        loadMoreFilters()
    }

    fun hasMoreFilters() = moreFilters

    fun loadMoreFilters() {
        if (loading) return
        loading = true
        scope.launch {
            try {
                // firstPosition is the number of filters loaded so far, so positions carry on
                // across pages.
                val page = repository.fetchFilters(destination, filterPage, filterList.size)
                filterPage++
                moreFilters = page.hasMore
                filterList.addAll(page.items)
                newFilters.value = page.items
                loading = false
                // Only the first non-empty page picks a filter; later pages leave the user's
                // choice alone.
                if (selected == null && filterList.isNotEmpty()) selectFilter(filterList[0])
                // With no filters at all, loadItems runs unfiltered, since its guard lets a null
                // filter through when filterList is empty.
                if (filterList.isEmpty()) loadItems(0)
            } catch (e: Exception) {
                loading = false
                Logger.error(TAG, e, "[loadMoreFilters] %s", e.message)
            }
        }
    }

    fun selectFilter(filter: ViewAllFilterItem) {
        selected?.setSelected(false)
        filter.setSelected(true)
        selected = filter
        itemPage = 0
        // Mode 0 resets the grid and puts the new day's header first.
        loadItems(0)
    }

    fun hasMoreItems() = moreItems

    fun loadMoreItems() {
        if (!loading) loadItems(1)
    }

    private fun loadItems(mode: Int) {
        val filter = selected
        // With filters present but none picked, there is nothing to show yet.
        if (filter == null && filterList.isNotEmpty()) return
        loading = true
        scope.launch {
            try {
                val page = repository.fetchItems(destination, filter, itemPage)
                // A page that arrives after another filter was picked is dropped, so a quick tap
                // on another day never mixes the old day's items into the grid.
                if (selected !== filter) return@launch
                itemPage++
                moreItems = page.hasMore
                // For example, a first page of 10 items for a picked day gives 11 grid entries:
                // the header, then the items. An unfiltered page or an appended page gets no
                // header.
                val items = if (mode == 0 && filter != null) listOf(ViewAllRepository.Header(filter.filterLabel, filter.displayDate)) + page.items else page.items
                loading = false
                grid.value = GridChange(items, mode)
            } catch (e: Exception) {
                loading = false
                Logger.error(TAG, e, "[loadItems] %s", e.message)
            }
        }
    }

    fun clear() {
        scope.cancel()
    }

    companion object {
        private const val TAG = "ViewAllVM"
    }
}
