/*
 * Reads and writes consent flags in a private SharedPreferences file and reads privacy strings
 * from the default preferences. Every accessor opens the preferences anew and caches nothing, and
 * writes go through apply, so they are saved asynchronously.
 */
package app.privacy

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class DevSettingsPrefs(private val context: Context) {
    var firstLaunch: Boolean
        get() {
            val sharePref: SharedPreferences = context
                .getSharedPreferences(DEV_SETTING_PREF, MODE_PRIVATE)
            return sharePref.getBoolean(ONETRUST_FIRST_LAUNCH, false)
        }
        set(firstLaunch) {
            val sharePref: SharedPreferences = context
                .getSharedPreferences(DEV_SETTING_PREF, MODE_PRIVATE)
            val edit = sharePref.edit()
            edit.putBoolean(ONETRUST_FIRST_LAUNCH, firstLaunch).apply()
        }

    /**
     * Returns an empty string, not null, when nothing was stored.
     */
    val doNotSell: String?
        get() {
            val sharePref: SharedPreferences = context
                .getSharedPreferences(DEV_SETTING_PREF, MODE_PRIVATE)
            return sharePref.getString(ONETRUST_DO_NOT_SELL, "")
        }

    /**
     * doNotSell is read-only, so this function is its only writer in this class.
     */
    fun setDoNotSell(doNotSell: String) {
        val sharePref: SharedPreferences = context
            .getSharedPreferences(DEV_SETTING_PREF, MODE_PRIVATE)
        val edit = sharePref.edit()
        edit.putString(ONETRUST_DO_NOT_SELL, doNotSell).apply()
    }

    val usPrivacyString: String?
        get() {
            val sdkPref = PreferenceManager.getDefaultSharedPreferences(context)
            val usPrivacy = sdkPref.getString("IABUSPrivacy_String", "")
            // The US privacy string wins when non-empty; otherwise the GPP value is returned, or
            // an empty string if neither is stored.
            if (usPrivacy != "") return usPrivacy
            return sdkPref.getString("IABGPP_6_String", "")
        }

    companion object {
        private const val ONETRUST_FIRST_LAUNCH: String = "onetrust_first_launch"
        private const val ONETRUST_DO_NOT_SELL: String = "onetrust_do_not_sell"
        private const val DEV_SETTING_PREF: String = "dev_setting_pref"
    }
}
