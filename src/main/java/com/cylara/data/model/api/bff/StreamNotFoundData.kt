/*
 * The payload of StreamNotFound: a nullable instance id and a nullable background image string.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class StreamNotFoundData(
    @SerializedName("instanceId") val instanceId: String?,
    @SerializedName("backgroundImage") val backgroundImage: String?,
)
