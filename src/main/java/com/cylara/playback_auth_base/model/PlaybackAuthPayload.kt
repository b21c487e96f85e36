package com.cylara.playback_auth_base.model

/**
 * What the player asks the sign-in module to authorize: the channel or content and how it plays.
 */
data class PlaybackAuthPayload(
    val channel: String?,
    val callSign: String,
    val tmsId: String,
    val platform: String,
    val videoId: String?,
    val network: String?,
    val contentKey: String?,
    val isAdsEnabled: Boolean,
    val isAuthenticated: Boolean,
    val extraData: String?,
    val hasNBCProgramBoundary: Boolean,
    val isProgramBoundary: Boolean,
    val isDvr: Boolean,
    val programId: String?,
    val contentId: String?,
    val league: String?,
    val programmingType: ProgrammingType?,
    val seasonId: String?
)
