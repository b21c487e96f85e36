package viewall

/**
 * Receives what the view-all filter list reports back to the screen.
 */
interface ViewAllListener {
    fun onFilterClick(position: Int, filterItem: ViewAllFilterItem)
}
