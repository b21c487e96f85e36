package com.cylara.cpc.player.cvsdk

/**
 * What the Sky player's playout responses take from the item being played.
 */
data class PlayerPayload(
    val callsign: String? = null,
    val mpxGuid: String? = null,
    val nielsenTrackingType: String? = null
)
