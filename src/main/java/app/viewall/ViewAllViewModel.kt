package app.viewall

import base.BaseViewModel

import viewall.ViewAllFilterItem
import viewall.ViewAllListener
import viewall.ViewAllMobileRouter
import viewall.ViewAllRouter

/**
 * ViewAllViewModel
 *
 */
class ViewAllViewModel(val viewAllRouter: ViewAllRouter) : BaseViewModel() {

    /**
     * Only works when the router is a ViewAllMobileRouter; any other router throws
     * ClassCastException.
     */
    fun showFilters(viewAllListener: ViewAllListener, viewAllFilterItems: List<ViewAllFilterItem>) {
        (viewAllRouter as ViewAllMobileRouter).showFilters(viewAllFilterItems, viewAllListener)
    }

    companion object
}
