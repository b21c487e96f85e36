/*
 * Reads two privacy strings from two different shared preference stores of the given context,
 * returning an empty string when a key is absent.
 */
package com.cylara.cpc.player.preferences

import android.content.Context
import androidx.preference.PreferenceManager

private const val ONETRUST_DO_NOT_SELL = "onetrust_do_not_sell"
private const val ONE_TRUST_US_PRIVACY_KEY = "IABUSPrivacy_String"

private const val PREFS_NAME = "dev_setting_pref"

class OneTrustPreferencesImpl (private val context: Context): OneTrustPreferences {

    override fun getUsPrivacyString(): String? {
        // This one comes from the app's default preferences, while the opt-in value below comes
        // from its own named file.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ONE_TRUST_US_PRIVACY_KEY, "")
    }

    override fun getConsentOptInString(): String? {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(ONETRUST_DO_NOT_SELL, "")
    }
}
