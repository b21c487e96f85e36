package com.cylara.cpc.player.helper

/**
 * One audio, video or caption track the player offers: where it sits in the player's track groups,
 * its type (an ExoPlayer C.TRACK_TYPE_ value) and the name and language label shown for it.
 */
data class PlayerTrack(
    val originalOid: Int,
    val groupIndex: Int,
    val trackIndex: Int,
    val trackType: Int,
    val trackName: String,
    val trackLabel: String?,
    val isOriginalAudio: Boolean
)
