package app.cysanix

import androidx.appcompat.app.AlertDialog
import app.lifecycle.ActivityStateChecker
import com.cylara.data.model.api.bff.items.LiveId
import viewall.ViewAllFilterItem
import viewall.ViewAllListener
import viewall.ViewAllMobileRouter
import viewall.ViewAllResultItem

/**
 * Navigation of the phone and tablet view-all screen: a tapped item opens as the navigators open
 * it (a live event its channel's live screen through [BaseLiveNavigator], a replay the player, a
 * show its page), and the list of date filters.
 */
class ViewAllMobileRepository : BaseLiveNavigator(), ViewAllMobileRouter {

    override fun showFilters(viewAllFilterItems: List<ViewAllFilterItem>, viewAllListener: ViewAllListener) {
        val safeActivity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return
        AlertDialog.Builder(safeActivity)
            .setItems(viewAllFilterItems.map { it.filterLabel }.toTypedArray()) { _, which ->
                viewAllListener.onFilterClick(which, viewAllFilterItems[which])
            }
            .show()
    }

    override fun onUpcomingItemClick(itemPosition: Int, viewAllItem: ViewAllResultItem) = when {
        viewAllItem.isReplay -> playVideoWithDefaults(viewAllItem.pid.toString(), viewAllItem.title, 0, 0,
            viewAllItem.description, null, viewAllItem.machineName.ifEmpty { null })
        viewAllItem.isLive -> navigateToLive(LiveId.CallSignIdentity(viewAllItem.channelId), viewAllItem.machineName, null,
            null, itemPosition)
        else -> openDeepLink(viewAllItem.machineName)
    }

    // Nothing in the view-all screen reacts to these beyond the modal itself.

    override fun onUpcomingItemShown(itemPosition: Int, viewAllItem: ViewAllResultItem) {}

    override fun onUpcomingItemDismissed(itemPosition: Int, viewAllItem: ViewAllResultItem) {}
}
