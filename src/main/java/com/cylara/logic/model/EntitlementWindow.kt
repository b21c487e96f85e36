package com.cylara.logic.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One availability window of a video: start and end as ISO date strings and the entitlement that
 * applies in between.
 */
data class EntitlementWindow(
    @SerializedName("availStartDateTime") val availStartDateTime: String? = null,
    @SerializedName("availEndDateTime") val availEndDateTime: String? = null,
    @SerializedName("entitlement") val entitlement: String? = null
) : Serializable
