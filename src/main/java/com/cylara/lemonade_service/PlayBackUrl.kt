/*
 * Pairs a CDN label with its URL; either may be null.
 */
package com.cylara.lemonade_service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayBackUrl(
        @Json(name="cdn")
        val cdn: String?,
        @Json(name="url")
        val url: String?)
