package com.cylara.app.feature.vodplayer.domain.exception

import app.vod.update.Content

/**
 * Thrown by the VOD validator before playback: The video's brand is outside the signed-in provider's package (brand-out organisation).
 */
class VodBrandOutPackageException(val vod: Content) : Exception(vod.guid)
