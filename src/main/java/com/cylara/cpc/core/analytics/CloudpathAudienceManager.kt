/*
 * The audience data is a two-level HashMap, which is Serializable and so survives
 * CloudpathShared's broadcast check. dpUuid is CloudpathShared.mParticleId, so it stays null until
 * something sets that value.
 */
package com.cylara.cpc.core.analytics

import android.content.Context
import com.cylara.cpc.cloudpathshared.CloudpathShared
import com.cylara.cpc.core.config.AudienceManager
import com.cylara.cpc.core.model.CPMediaItem

/**
 * Hands the audience data of the item about to play to the app (a CPAudienceManagerEvent
 * broadcast whose data holds "dpId", "dpUuid" and the "data" signals), when the module enables it.
 */
object CloudpathAudienceManager {
    @JvmStatic
    fun fireAudienceManagerData(
        isChromecast: Boolean,
        isEnabled: Boolean,
        mediaItem: CPMediaItem?,
        config: AudienceManager?,
        eventId: String?,
        context: Context?
    ) {
        if (isChromecast || !isEnabled || config == null) return
        val signals = hashMapOf(
            "videoNetwork" to config.videoNetwork,
            "eventId" to eventId,
            "mvpd" to mediaItem?.mvpd?.id,
            "authenticated" to mediaItem?.isAuthenticated.toString()
        )
        val data = hashMapOf<String, Any?>(
            "dpId" to config.dpId,
            "dpUuid" to CloudpathShared.mParticleId,
            "data" to signals
        )
        CloudpathShared.sendBroadcastWithEvent(
            context,
            CloudpathShared.CPEventType.CPAudienceManagerEvent,
            CloudpathShared.CPAudienceManager.CP_AUDIENCE_MANAGER,
            data
        )
    }
}
