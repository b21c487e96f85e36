package com.cylara.app.feature.vodplayer.domain.exception

import app.vod.update.Content

/**
 * Thrown by the VOD validator before playback: A full episode of a forced-lock brand while the viewer is not signed in.
 */
class VodForcedLockContentException(val vod: Content) : Exception(vod.guid)
