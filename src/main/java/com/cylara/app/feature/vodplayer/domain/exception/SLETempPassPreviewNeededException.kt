package com.cylara.app.feature.vodplayer.domain.exception

import app.vod.update.Content

/**
 * Thrown by the VOD validator before playback: A single live event that is airing, not entitled and has a preview temp pass for its genre.
 */
class SLETempPassPreviewNeededException(val vod: Content) : Exception(vod.guid)
