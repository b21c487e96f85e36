/*
 * Reads and writes the preferredProvider flag in the shared preference store; a flag never set
 * reads as true.
 */
package provider

import settings.prefs.PreferenceStore

object ProviderPreferences {

    @JvmStatic
    fun isPreferredProvider(): Boolean =
        PreferenceStore.getPreferences().getBoolean("preferredProvider", true)

    @JvmStatic
    fun setPreferredProvider(preferred: Boolean) {
        PreferenceStore.getPreferences().edit()
            .putBoolean("preferredProvider", preferred)
            .apply()
    }
}
