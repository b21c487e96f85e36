package com.cylara.commonui.components.ui.brands.router

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.lifecycle.ActivityStateChecker
import app.marketing.Section
import app.navigation.BaseNavigator
import com.cylara.commonui.R.id as ContentFrameIds
import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData
import com.cylara.data.model.api.bff.CTA
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.data.model.api.bff.SlideItem
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.data.model.api.bff.items.LiveId
import com.cylara.data.model.api.bff.premiumshelf.PremiumItem
import com.cylara.logic.dataaccess.config.AppConfig
import notification.PeacockNotificationModal

/**
 * Opens a call to action through its destination's deep link, live tiles on the "live" route in
 * the content frame, and stories in DiscoveryActivity.
 */
class BrandLandingRouterImpl : BaseNavigator(), BrandLandingRouter {

    override fun openItem(item: SlideItem, position: Int) = openCta(item.slideTile?.cta)

    override fun openMarketingItem(item: Section, position: Int) = openCta(item.getCTA(position))

    override fun openPremiumItem(item: PremiumItem, position: Int) = openCta(item.premiumTile?.cta)

    private fun openCta(cta: CTA?) = openDeepLink(cta?.ctaLink?.destination)

    override fun navigateTo(liveId: LiveId, shelfMachineName: String?, modal: PeacockNotificationModal?) {
        val activity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return
        AppConfig.getInstance().navigate("live", activity, ContentFrameIds.contentFrame, Bundle().apply {
            when (liveId) {
                is LiveId.CallSignIdentity -> putString("callSign", liveId.id)
                is LiveId.LivePidIdentity -> putString("livePid", liveId.id)
                else -> {}
            }
            putString("shelfMachineName", shelfMachineName)
            putBoolean("fromShelfClick", true)
            modal?.let { putSerializable("peacockNotification", PeacockNotification(it.peacockNotificationData)) }
        })
    }

    /**
     * An upcoming event opens like a live one: its pid leads to the live screen.
     */
    override fun openCysaNix(item: CysaNixItem, openUpcoming: () -> Unit) = openUpcoming()

    override fun showStoryItems(items: ArrayList<Item>, position: Int, view: View) {
        val activity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return
        val intent = Intent().setClassName(activity, DISCOVERY_ACTIVITY)
            .putExtra("discovery_data", DiscoveryData(items, position))
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "story").toBundle())
    }

    companion object {
        /** The story viewer, named here so that this router needs no compile-time tie to it. */
        private const val DISCOVERY_ACTIVITY = "com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity"
    }
}
