/*
 * View model that forwards filter display to its router. showFilters casts the router to
 * ViewAllMobileRouter, so it requires that router type and throws ClassCastException for any other
 * ViewAllRouter.
 */
package app.viewall

import app.ui.viewmodel.ViewModelBase

import viewall.ViewAllFilterItem
import viewall.ViewAllListener
import viewall.ViewAllMobileRouter
import viewall.ViewAllRouter

/**
 * ViewAllViewModel
 *
 */
class ViewAllViewModel(val viewAllRouter: ViewAllRouter) : ViewModelBase() {

    fun showFilters(viewAllListener: ViewAllListener, viewAllFilterItems: List<ViewAllFilterItem>) {
        (viewAllRouter as ViewAllMobileRouter).showFilters(viewAllFilterItems, viewAllListener)
    }

    companion object
}
