/*
 * Routes shelf clicks on live content to the "live" destination through AppConfig navigation, and
 * shows the modal for upcoming items. Each public entry point first gets the activity from
 * getActivityRef() and returns silently unless that activity is resumed. navigateToLive picks a
 * path by the LiveId subtype: call-sign ids carry the shelf machine name and an optional
 * notification, while pid ids carry only the pid. navigateToLiveFromShelf skips both paths and
 * hands the raw id to openFeature.
 */
package app.cysanix

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.commonui.R.id as ContentFrameIds
import com.cylara.logic.dataaccess.config.AppConfig
import app.lifecycle.ActivityStateChecker
import app.livemodal.CysaNixModalListener
import app.navigation.BaseNavigator
import viewall.ViewAllResultItem
import viewall.toViewAllItem
import com.cylara.data.model.api.bff.items.LiveId
import com.cylara.upcoming_live_modal.CysaNixModalDialog

abstract class BaseLiveNavigator : BaseNavigator(), CysaNixView {


    /**
     * Navigates only when both the call sign and the machine name are non-empty; otherwise it does
     * nothing and has no fallback path.
     */
    private fun openLiveByCallSign(
        safeActivity: FragmentActivity,
        callSign: String?,
        machineName: String?,
        peacockNotification: PeacockNotification?,
        contentType: String?
    ) {
        if (!callSign.isNullOrEmpty() && !machineName.isNullOrEmpty()) {
            AppConfig.getInstance().navigate(
                "live",
                safeActivity,
                ContentFrameIds.contentFrame,
                Bundle().apply {
                    putString("callSign", callSign)
                    putString("shelfMachineName", machineName)
                    putBoolean("fromShelfClick", true)
                    putString("contentType", contentType)
                    // The notification is put into the bundle only when one is present, so the
                    // destination must handle the key being absent.
                    peacockNotification?.let {
                        putSerializable("peacockNotification", peacockNotification)
                    }
                }
            )
        }
    }


    /**
     * Returns before any activity lookup when the pid is null or empty; the bundle has no shelf
     * machine name or notification.
     */
    private fun openLiveByPid(livePid: String?, contentType: String?, itemPosition: Int) {
        if (livePid.isNullOrEmpty()) return

        // Resolves and checks the activity again here because this method is not given one by its
        // caller.
        val safeActivity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return

        AppConfig.getInstance().navigate(
            "live",
            safeActivity,
            ContentFrameIds.contentFrame,
            Bundle().apply {
                putString("livePid", livePid)
                putBoolean("fromShelfClick", true)
                putString("contentType", contentType)
            }
        )
    }


    open fun navigateToLive(
        liveId: LiveId,
        shelfMachineName: String?,
        peacockNotification: PeacockNotification?,
        contentType: String?,
        itemPosition: Int
    ) {
        // If the activity reference is cleared or the activity is not resumed, the click is
        // dropped without any navigation.
        val safeActivity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return

        // Any LiveId subtype other than these two falls through to the empty branch and is
        // ignored.
        when (liveId) {
            is LiveId.CallSignIdentity -> {
                openLiveByCallSign(
                    safeActivity,
                    liveId.id,
                    shelfMachineName,
                    peacockNotification,
                    contentType
                )
            }

            is LiveId.LivePidIdentity -> {
                openLiveByPid(liveId.id, contentType, itemPosition)
            }

            else -> {}
        }
    }

    /**
     * Opens the live item by its id through [openFeature].
     */
    open fun navigateToLiveFromShelf(
        liveId: LiveId,
        shelfMachineName: String?,
        peacockNotification: PeacockNotification?,
        contentType: String?,
        itemPosition: Int
    ) {
        val safeActivity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return
        // A null id becomes an empty string; the other arguments are fixed at 0 and empty strings,
        // and the resolved activity only serves as the resumed check.
        openFeature(
            liveId.id.orEmpty(),
            contentType,
            0,
            "",
            itemPosition,
            "",
            ""
        )
    }

    override fun showUpcomingModal(viewAllItem: ViewAllResultItem, listener: CysaNixModalListener) {
        val safeActivity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return
        val fragmentManager: FragmentManager = safeActivity.supportFragmentManager

        // The modal appears only when the item has upcoming data, and the listener is handed to
        // show to receive its callbacks.
        viewAllItem.viewAllUpcomingData?.let { upcomingData ->
            val cysaNixModal = CysaNixModalDialog.newInstance(toViewAllItem(upcomingData))
            cysaNixModal.show(fragmentManager, listener)
        }
    }


}
