package com.cylara.app.feature.vodplayer.domain.exception

import app.vod.update.Content

/**
 * Thrown by the VOD validator before playback: The viewer has no trial credit left for a record.
 */
class VodOutOfCreditException(val vod: Content) : Exception(vod.guid)
