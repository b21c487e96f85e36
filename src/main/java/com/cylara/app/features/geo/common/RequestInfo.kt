/*
 * Holds a geo lookup's request attributes as nullable strings, one for each JSON key.
 */
package com.cylara.app.features.geo.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestInfo(
  val mediaType: String?,
  val geoLookupType: String?,
  val countryCode: String?,
  val geoZip: String?,
  val serviceZip: String?,
  val device: String?,
  val mvpdid: String?,
  val ip: String?
)
