package com.cylara.app.feature.vodplayer.domain.exception

import app.vod.update.Content

/**
 * Thrown by the VOD validator before playback: Locked content without a TV provider: the provider picker comes first.
 */
class VodMvpdPickerNeededException(val vod: Content) : Exception(vod.guid)
