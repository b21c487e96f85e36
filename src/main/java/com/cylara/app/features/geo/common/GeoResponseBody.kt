package com.cylara.app.features.geo.common

import app.data.request.AssetInfo
import com.squareup.moshi.JsonClass

/**
 * The live geo check's answer: whether the channel is restricted where the device is, why, and
 * the localized channel to play instead. Every field is nullable, so partial answers still parse.
 */
@JsonClass(generateAdapter = true)
data class GeoResponseBody(
  val restricted: Boolean?,
  val requestInfo: RequestInfo?,
  val restrictionDetails: RestrictionDetails?,
  val localizedChannelInfo: LocalizedChannelInfo?,
  val assetInfo: AssetInfo?
)
