/*
 * Moves a US privacy consent string left in the default SharedPreferences into the OneTrust SDK.
 * migrateLegacyConsent starts the SDK only when that string is non-empty and passes it to
 * MigrationCallback. On success the callback sets the SDK's sale-of-data choice from the string;
 * on failure it logs the error.
 */
package app.privacy

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import logging.Logger

private const val TAG = "OneTrustStartupInitializer"

class OneTrustStartupInitializer(val application: Application, private val oneTrustAppId: String) {

    /**
     * Migrates consent stored by an older version into the OneTrust SDK.
     */
    suspend fun migrateLegacyConsent() {
        val sdkPref = PreferenceManager.getDefaultSharedPreferences(application)
        val consent = sdkPref.getString("IABUSPrivacy_String", "")
        if (consent == "") return

        Logger.info(TAG, "OneTrustStartupInitializer: migrating from older version")
        val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(application)
        val mOTUXParams: OTUXParams = OTUXParams.OTUXParamsBuilder.newInstance()
            .setOTSDKTheme("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR")
            .build()
        val otSdkParams: OTSdkParams = OTSdkParams.SdkParamsBuilder.newInstance()
            .setOTUXParams(mOTUXParams)
            .build()
        // The start uses this domain, the app id and English as the language; its outcome reaches
        // MigrationCallback rather than a return value.
        otPublishersHeadlessSDK.startSDK(
            "cdn.cookielaw.org",
            oneTrustAppId,
            "en",
            otSdkParams,
            MigrationCallback(consent, this, sdkPref)
        )
    }

    private class MigrationCallback(
        private val consent: String?,
        private val initializer: OneTrustStartupInitializer,
        private val preferences: SharedPreferences
    ) : OTCallback {

        /**
         * A value shorter than three characters gets null from getOrNull and so falls to the
         * opt-in branch.
         */
        override fun onSuccess(otSuccessResponse: OTResponse) {
            // A Y in the opt-out-of-sale position (third character) opts out of sale of data; any
            // other non-empty stored value opts in.
            if (consent?.getOrNull(2) == 'Y') {
                // Each branch creates a fresh SDK instance from the application rather than
                // reusing the one that was started.
                OTPublishersHeadlessSDK(initializer.application).optOutOfSaleOfData()
                Logger.info(TAG, "OneTrust successfully migrated from older version / opted out of sale of data")
            } else {
                Logger.info(TAG, "OneTrust successfully migrated from older version")
                OTPublishersHeadlessSDK(initializer.application).optIntoSaleOfData()
            }
            // The key is deleted after either choice, so later calls of migrateLegacyConsent read
            // an empty string and return at once.
            preferences.edit().remove("IABUSPrivacy_String").apply()
        }

        /**
         * The stored string is left in place here, so the next call of migrateLegacyConsent starts
         * the SDK again.
         */
        override fun onFailure(otErrorResponse: OTResponse) {
            Logger.error(
                TAG,
                "otPublishersHeadlessSDK.initOTSDKData onFailure: errorCode: %s error: %s errorDetails: %s",
                otErrorResponse.responseCode,
                otErrorResponse.toString(),
                otErrorResponse.responseMessage
            )
        }
    }
}
