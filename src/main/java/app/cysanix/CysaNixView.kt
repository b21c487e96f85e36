/*
 * Defines the callbacks a navigator-backed view gets for upcoming items (click, shown, dismissed,
 * each with its list position), plus a request to show the upcoming modal.
 */
package app.cysanix

import app.livemodal.CysaNixModalListener
import app.navigation.Navigator
import viewall.ViewAllResultItem

interface CysaNixView : Navigator {

     fun onUpcomingItemClick(itemPosition: Int, viewAllItem: ViewAllResultItem)
     fun onUpcomingItemShown(itemPosition: Int, viewAllItem: ViewAllResultItem)
     fun onUpcomingItemDismissed(itemPosition: Int, viewAllItem: ViewAllResultItem)
     fun showUpcomingModal(viewAllItem: ViewAllResultItem, listener: CysaNixModalListener)
}
