package app.cysanix

import androidx.appcompat.app.AlertDialog
import app.lifecycle.ActivityStateChecker
import viewall.ViewAllFilterItem
import viewall.ViewAllListener
import viewall.ViewAllMobileRouter
import viewall.ViewAllResultItem

/**
 * Navigation of the phone and tablet view-all screen: live and upcoming items through
 * [BaseLiveNavigator], and the list of date filters.
 */
class ViewAllMobileRepository : BaseLiveNavigator(), ViewAllMobileRouter {

    override fun showFilters(viewAllFilterItems: List<ViewAllFilterItem>, viewAllListener: ViewAllListener) {
        val safeActivity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return
        AlertDialog.Builder(safeActivity)
            .setItems(viewAllFilterItems.map { it.filterLabel }.toTypedArray(), null)
            .show()
    }

    // Nothing in the view-all screen reacts to these beyond the modal itself.
    override fun onUpcomingItemClick(itemPosition: Int, viewAllItem: ViewAllResultItem) {}

    override fun onUpcomingItemShown(itemPosition: Int, viewAllItem: ViewAllResultItem) {}

    override fun onUpcomingItemDismissed(itemPosition: Int, viewAllItem: ViewAllResultItem) {}
}
