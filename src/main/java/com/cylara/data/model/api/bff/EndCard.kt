/*
 * Serializable Gson model that holds an optional end card item read from the "endCard" key.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EndCard(
    @SerializedName("endCard")
    val endCardItem: EndCardItem? = null
) : Serializable
