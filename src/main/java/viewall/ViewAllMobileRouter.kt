/*
 * Adds a filter list to view-all navigation, reporting through the given listener.
 */
package viewall

/**
 * The phone and tablet view-all navigation, which also shows the filter list.
 */
interface ViewAllMobileRouter : ViewAllRouter {
    fun showFilters(viewAllFilterItems: List<ViewAllFilterItem>, viewAllListener: ViewAllListener)
}
