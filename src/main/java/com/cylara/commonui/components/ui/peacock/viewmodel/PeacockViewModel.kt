/*
 * Holds the current notification and page analytics, which are set through the setters, and turns
 * user actions into analytics calls followed by router navigation. The close paths remove the
 * fragment and then fire the one-shot event returned by getDismissFlag. The CTA action path
 * instead launches an external intent and does not fire that event. The setters must run before
 * the click handlers, or the analytics are sent with null fields.
 */
package com.cylara.commonui.components.ui.peacock.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.cylara.commonui.components.ui.peacock.analytics.PeacockAnalytics
import com.cylara.commonui.components.ui.peacock.interactor.PeacockInteractor
import com.cylara.commonui.components.ui.peacock.router.PeacockRouter
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PeacockNotification
import logging.Logger as LogHelper
import util.ActivityHelper
import device.DeviceInfo
import app.ui.viewmodel.ViewModelBase
import nd.SingleLiveEvent

/**
 * ViewModel for the Peacock notification.
 *
 * Delegates:
 *  - To analytics for analytics tracking
 *  - To Router for router navigation
 */
@StabilityInferred(parameters = 0)
class PeacockViewModel(
    private val analytics: PeacockAnalytics,
    private val router: PeacockRouter,
    private val interactor: PeacockInteractor,
) : ViewModelBase() {
    /**
     * Observers are notified each time one of the close handlers runs.
     */
    private val dismissFlag = SingleLiveEvent<Boolean>()
    private var peacockNotification: PeacockNotification? = null
    private var pageAnalytics: PageAnalytics? = null

    fun isFeatureEnabled(): Boolean = ActivityHelper.isFeatureEnabled()

    fun isPeacockAvailable(): Boolean = DeviceInfo.getInstance().isPeacockAvailable()

    fun onCtaClicked() {
        val analyticsData = peacockNotification?.peacockNotificationData?.cta?.analytics
        // When destinationType is null, toString() passes the string "null" instead of a null
        // value.
        analytics.trackVideoStart(
            destination = analyticsData?.destination,
            destinationType = analyticsData?.destinationType.toString(),
            ctaTitle = analyticsData?.ctaTitle,
            analytics = pageAnalytics,
        )
    }

    fun onWebViewClosed() {
        LogHelper.log(TAG, "[onWebViewClosed] no args")
        router.closeFragment()
        // The dismiss event is fired only after the router has been asked to remove the fragment.
        dismissFlag.call()
    }

    fun onNoThanksClicked() {
        // The title is always the fixed label "No Thanks", not one taken from the notification
        // data.
        analytics.trackCtaClick(
            ctaTitle = "No Thanks",
            analytics = pageAnalytics,
        )
        router.closeFragment()
        dismissFlag.call()
    }

    fun onCtaActionClicked() {
        val analyticsData = peacockNotification?.peacockNotificationData?.cta?.analytics
        // One tap produces two events, a click and an action, and both are sent before the intent
        // is launched.
        analytics.trackCtaClick(
            ctaTitle = analyticsData?.ctaTitle,
            analytics = pageAnalytics,
        )
        analytics.trackCtaAction(
            destination = analyticsData?.destination,
            destinationType = analyticsData?.destinationType.toString(),
            entityTitle = peacockNotification?.itemAnalytics?.entityTitle,
            analytics = pageAnalytics,
        )
        router.launchActivityIntent()
    }

    fun setPageAnalytics(pageAnalytics: PageAnalytics?) {
        this.pageAnalytics = pageAnalytics
    }

    fun setPeacockNotification(peacockNotification: PeacockNotification?) {
        this.peacockNotification = peacockNotification
    }

    fun getPeacockNotification(): PeacockNotification? = peacockNotification

    fun getDismissFlag(): SingleLiveEvent<Boolean> = dismissFlag

    companion object {
        private const val TAG = "PeacockViewModel"
    }
}
