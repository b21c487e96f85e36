/*
 * Opens the OneTrust preference center for an activity and relays two of its events to callbacks
 * the caller supplies. The UI is shown, and the first-launch flag set, only when the SDK returns
 * banner data. The listener is registered either way and ignores every other event.
 */
package app.privacy

import androidx.fragment.app.FragmentActivity
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import logging.Logger

private const val TAG = "OneTrustPrivacyPage"

fun showPreferenceCenter(activity: FragmentActivity,
                         onPreferenceCenterAcceptAll: () -> Unit,
                         onPreferenceCenterConfirmChoices: () -> Unit
) {
    val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(activity)
    val otBannerSdkDataJSON = otPublishersHeadlessSDK.bannerData
    if (otBannerSdkDataJSON != null) {
        otPublishersHeadlessSDK.showPreferenceCenterUI(activity)
        // Sets DevSettingsPrefs.firstLaunch to true in its private preferences file each time the
        // center is shown, not just the first time.
        DevSettingsPrefs(activity).firstLaunch = true
        Logger.info(TAG, "otPublishersHeadlessSDK.showPreferenceCenterUI")
    } else {
        Logger.warn(TAG, "otPublishersHeadlessSDK.initOTSDKData null")
    }
    // A new listener is added on each call, after the UI is requested; nothing in this function
    // removes it.
    otPublishersHeadlessSDK.addEventListener(object : OTEventListener {
        override fun allSDKViewsDismissed(s: String) {}

        override fun onBannerClickedAcceptAll() {}

        override fun onBannerClickedRejectAll() {}

        override fun onHideBanner() {}

        override fun onHidePreferenceCenter() {}

        override fun onHideVendorList() {}

        // Logs the event before invoking the matching callback; reject-all and per-purpose changes
        // reach no callback.
        override fun onPreferenceCenterAcceptAll() {
            Logger.info(TAG, "onPreferenceCenterAcceptAll")
            onPreferenceCenterAcceptAll.invoke()
        }

        override fun onPreferenceCenterConfirmChoices() {
            Logger.info(TAG, "onPreferenceCenterConfirmChoices")
            onPreferenceCenterConfirmChoices.invoke()
        }

        override fun onPreferenceCenterPurposeConsentChanged(s: String, i: Int) {}

        override fun onPreferenceCenterPurposeLegitimateInterestChanged(s: String, i: Int) {}

        override fun onPreferenceCenterRejectAll() {}

        override fun onShowBanner(otuiDisplayReason: OTUIDisplayReason) {}

        override fun onShowPreferenceCenter(otuiDisplayReason: OTUIDisplayReason) {}

        override fun onShowVendorList() {}

        override fun onVendorConfirmChoices() {}

        override fun onVendorListVendorConsentChanged(s: String, i: Int) {}

        override fun onVendorListVendorLegitimateInterestChanged(s: String, i: Int) {}
    })
}
