package com.cylara.app.feature.vodplayer.domain.exception

import app.vod.update.Content

/**
 * Thrown by the VOD validator before playback: Live content the viewer may not watch yet: the fork screen (sign in or pick a provider) comes first.
 */
class VodForkScreenNeededException(val vod: Content) : Exception(vod.guid)
