/*
 * Holds a restriction code and its description, both as nullable strings.
 */
package com.cylara.app.features.geo.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestrictionDetails(
  val code: String?,
  val description: String?
)
