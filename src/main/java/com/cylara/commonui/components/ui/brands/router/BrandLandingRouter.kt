/*
 * Declares the navigation the brand landing page needs on top of Navigator. It covers
 * call-to-action targets for slides, marketing sections and premium tiles, live playback, the
 * upcoming-event flow and the story viewer.
 */
package com.cylara.commonui.components.ui.brands.router

import android.view.View
import app.marketing.Section
import app.navigation.Navigator
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.SlideItem
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.data.model.api.bff.items.LiveId
import com.cylara.data.model.api.bff.premiumshelf.PremiumItem
import notification.PeacockNotificationModal

/**
 * Where the brand landing page's tiles lead: slides, the marketing module and premium tiles open
 * their call to action, live tiles the live screen, stories the story viewer.
 */
interface BrandLandingRouter : Navigator {
    fun openItem(item: SlideItem, position: Int)

    fun openMarketingItem(item: Section, position: Int)

    fun openPremiumItem(item: PremiumItem, position: Int)

    /**
     * shelfMachineName and modal may both be null; the implementation passes them on to the live
     * navigation.
     */
    fun navigateTo(liveId: LiveId, shelfMachineName: String?, modal: PeacockNotificationModal?)

    fun openCysaNix(item: CysaNixItem, openUpcoming: () -> Unit)

    fun showStoryItems(items: ArrayList<Item>, position: Int, view: View)
}
