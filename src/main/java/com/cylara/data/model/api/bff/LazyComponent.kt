/*
 * Serializable Gson model pairing a target component name with the data used to load it.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LazyComponent(
    @SerializedName("targetComponent")
    val targetComponent: String? = null,

    @SerializedName("data")
    val lazyComponentData: LazyComponentData? = null
) : Serializable
