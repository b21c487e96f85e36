package com.cylara.app.feature.vodplayer.domain.exception

import app.vod.update.Content

/**
 * Thrown by the VOD validator before playback: A locked clip the viewer may unlock with a trial credit: the credit screen comes first.
 */
class VodCreditScreenNeededException(val vod: Content) : Exception(vod.guid)
