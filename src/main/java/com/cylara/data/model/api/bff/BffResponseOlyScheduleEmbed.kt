/*
 * Gson model that wraps a nullable schedule payload read from the "data" key.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class BffResponseOlyScheduleEmbed(
    @SerializedName("data")
    val data: BffResponseScheduleData?
)
