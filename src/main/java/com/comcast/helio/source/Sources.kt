/*
 * Maps the short content-type strings used by the source layer to Media3 MIME type constants.
 */
package com.comcast.helio.source

import androidx.media3.common.MimeTypes

object Sources {

    const val TYPE_HLS = "hls"
    const val TYPE_DASH = "dash"
    const val TYPE_PROGRESSIVE = "progressive"
    const val TYPE_SS = "ss"

    /**
     * Matching is exact and case-sensitive. TYPE_PROGRESSIVE and any unknown string throw
     * NotImplementedError, which is an Error rather than an Exception.
     */
    fun toMimeType(contentType: String) =
        when (contentType) {
            TYPE_HLS -> MimeTypes.APPLICATION_M3U8
            TYPE_DASH -> MimeTypes.APPLICATION_MPD
            TYPE_SS -> MimeTypes.APPLICATION_SS
            else -> throw NotImplementedError("Content type is not implemented: $contentType")
        }
}
