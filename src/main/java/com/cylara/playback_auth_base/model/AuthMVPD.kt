/*
 * A mutable provider record with no validation: every string starts as null, tier and
 * concurrencyFlow start at 0, and isTempPass starts as false. mvpd and mvpdDisplayName store
 * nothing of their own; writing either one replaces id or displayName, so the last write through
 * either name wins. toString prints only the id, the display name and the temp-pass flag.
 */
package com.cylara.playback_auth_base.model

/**
 * One TV provider (MVPD) as the sign-in module lists and returns it. The provider list names the id
 * "mvpd" and the display name "mvpd_display_name"; both names reach the same fields.
 */
class AuthMVPD {
    var id: String? = null
    var name: String? = null
    var displayName: String? = null
    var guid: String? = null
    var mvpdUrl: String? = null
    var userId: String? = null
    var upStreamUserId: String? = null
    var maxRating: String? = null
    var hbaStatus: String? = null
    var ttl: String? = null
    var tier: Int = 0
    var concurrencyFlow: Int = 0
    var isTempPass: Boolean = false
    var advertisingKey: String? = null
    var providerUrl: String? = null
    var appLoggedImage: String? = null
    var activationPickerImage: String? = null
    var activationPickerImage2x: String? = null
    var activationLoggedInImage: String? = null
    var activationLoggedInImage2x: String? = null
    var appPickerImage: String? = null
    var appPickerImage2x: String? = null
    var appLoggedInImage: String? = null
    var appLoggedInImage2x: String? = null
    /** The provider's path under the MVPD service domain (CloudPathHelper.getCloudPathUrl). */
    var path: String? = null

    /**
     * For example, setting mvpd to "x" makes id "x", and a later id of "y" makes mvpd read "y".
     */
    var mvpd: String?
        get() = id
        set(value) { id = value }

    var mvpdDisplayName: String?
        get() = displayName
        set(value) { displayName = value }

    override fun toString(): String = "AuthMVPD(id=$id, displayName=$displayName, tempPass=$isTempPass)"
}
