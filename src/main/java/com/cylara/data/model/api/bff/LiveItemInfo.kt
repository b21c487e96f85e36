/*
 * Contract for live items that exposes identifiers, content type and linked modal, analytics and
 * notification data, and derives a LiveId from them.
 */
package com.cylara.data.model.api.bff

import com.cylara.data.model.api.bff.items.LiveId
import com.cylara.data.model.api.bff.items.CysaNixModal

interface LiveItemInfo {
    val callSign: String?
    val pid: String?
    val channelID: String?
    val machineName: String?
    val contentType: ContentType?
    val cysaNixModal: CysaNixModal?
    val upcomingItemAnalytics: ItemAnalytics?
    val peacockNotification: PeacockNotification?

    // SLE content is identified by its pid, everything else by its call sign
    val liveId: LiveId
        get() = when (contentType) {
            // A null contentType also falls to the call sign branch, and neither branch checks
            // whether its value is null.
            ContentType.SLE -> LiveId.LivePidIdentity(pid)
            else -> LiveId.CallSignIdentity(callSign)
        }

    /**
     * isTileNull has no default getter, so every implementer must supply it.
     */
    val isTileNull: Boolean

}
