/*
 * Declares read access to two stored privacy strings, either possibly null.
 */
package com.cylara.cpc.player.preferences

interface OneTrustPreferences {
    fun getUsPrivacyString(): String?
    fun getConsentOptInString(): String?
}
