/*
 * Holds two optional ad-insertion flags, read from and written to the JSON keys named below.
 */
package com.cylara.lemonade_service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdInstructions(
        @Json(name = "dai_PreRollEnabled")
        val daiPreRollEnabled: Boolean?,
        @Json(name ="dai_MidRollEnabled")
        val daiMidRollEnabled: Boolean?)
