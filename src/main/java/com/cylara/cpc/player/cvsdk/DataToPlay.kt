/*
 * Holds the values for one playback request: content type and id, playback type, a single URL plus
 * a URL list, ad settings, a service key, and a DVR-controls flag that defaults to false.
 */
package com.cylara.cpc.player.cvsdk

import com.cylara.lemonade_service.AdInstructions
import com.cylara.lemonade_service.PlayBackUrl
import com.sky.core.player.sdk.common.ovp.PlaybackType

data class DataToPlay(
    val type: String?,
    val pid: String?,
    val playbackType: PlaybackType,
    val playbackUrl: String,
    val playbackUrls: List<PlayBackUrl>,
    val adCompatibilityEncodingProfile: String?,
    val adServerContentId: String?,
    val serviceKey: String?,
    val adInstructions: AdInstructions?,
    val dvrControlsEnabled: Boolean = false,
)
