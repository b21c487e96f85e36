/*
 * Holds a geo response's localized channel fields. The two coast fields default to null when a
 * caller omits them.
 */
package com.cylara.app.features.geo.common

import com.squareup.moshi.JsonClass
import gd.AlternateGroupTvBinding

@JsonClass(generateAdapter = true)
data class LocalizedChannelInfo(
  val channel: String?,
  val logoUrl: String?,
  val geoStreamType: AlternateGroupTvBinding?,
  val dma: String?,
  val homeChannel: String?,
  val geoChannel: String?,
  val adobeCoast: String? = null,
  val dtciCoast: String? = null,
)
