/*
 * Implements the brand landing routes on top of BaseLiveNavigator. Slide, marketing and premium
 * taps reduce to a nullable call-to-action link handed to openCta. Live tiles go to
 * navigateToLive, with any modal rewrapped as a PeacockNotification. The two routes that need an
 * activity check first that the one held by getActivityRef is resumed, and otherwise do nothing.
 * The upcoming-item callbacks the base class requires have empty bodies.
 */
package com.cylara.commonui.components.ui.brands.router

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.lifecycle.ActivityStateChecker
import app.marketing.Section
import app.cysanix.BaseLiveNavigator
import app.vod.di.PlaybackNavigator
import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.data.model.api.bff.SlideItem
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.data.model.api.bff.items.LiveId
import com.cylara.data.model.api.bff.premiumshelf.PremiumItem
import com.cylara.upcoming_live_modal.CysaNixModalDialog
import io.UpcomingModalMapper
import notification.PeacockNotificationModal
import viewall.ViewAllResultItem

/**
 * Opens a call to action where its destination type leads (BaseNavigator.openCta), live tiles
 * through the live navigator (the "live" route in the content frame), and stories in
 * DiscoveryActivity.
 */
class BrandLandingRouterImpl : BaseLiveNavigator(), BrandLandingRouter {

    override fun openItem(item: SlideItem, position: Int) = openCta(item.slideTile?.cta?.ctaLink)

    /**
     * The section looks up its call to action by the tapped position, so position chooses which of
     * the section's links opens.
     */
    override fun openMarketingItem(item: Section, position: Int) = openCta(item.getCTA(position)?.ctaLink)

    override fun openPremiumItem(item: PremiumItem, position: Int) = openCta(item.premiumTile?.cta?.ctaLink)

    /**
     * Only a given modal is turned into a PeacockNotification; without one, null goes to
     * navigateToLive in its place.
     */
    override fun navigateTo(liveId: LiveId, shelfMachineName: String?, modal: PeacockNotificationModal?) =
        navigateToLive(liveId, shelfMachineName, modal?.let { PeacockNotification(it.peacockNotificationData) }, null, 0)

    /**
     * An upcoming event shows its modal (CysaNixModalDialog); its call to action opens the live
     * screen on the event's pid.
     */
    override fun openCysaNix(item: CysaNixItem, openUpcoming: () -> Unit) {
        // Returns without showing anything when the activity is gone or not resumed. Showing a
        // DialogFragment after the activity has saved its state throws an IllegalStateException.
        val activity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return
        CysaNixModalDialog.newInstance(UpcomingModalMapper.toArgs(item))
            .show(activity.supportFragmentManager, PlaybackNavigator.UpcomingModalCallbacks({}, openUpcoming, {}, {}))
    }

    override fun showStoryItems(items: ArrayList<Item>, position: Int, view: View) {
        val activity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return
        val intent = Intent(activity, DiscoveryActivity::class.java)
            .putExtra("discovery_data", DiscoveryData(items, position))
        // The tapped view is shared under the transition name "story". The started activity must
        // use the same name for the animation to connect the two views.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "story").toBundle())
    }

    override fun onUpcomingItemClick(itemPosition: Int, viewAllItem: ViewAllResultItem) {}

    override fun onUpcomingItemShown(itemPosition: Int, viewAllItem: ViewAllResultItem) {}

    override fun onUpcomingItemDismissed(itemPosition: Int, viewAllItem: ViewAllResultItem) {}
}
