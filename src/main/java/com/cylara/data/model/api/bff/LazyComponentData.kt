/*
 * Serializable Gson model describing a query to run for a lazily loaded component. The query name
 * defaults to an empty string and the variables to an empty map, and the JSON key queryVariables
 * maps to variables.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LazyComponentData(
    @SerializedName("instanceID")
    val instanceID: String? = null,

    @SerializedName("queryName")
    val queryName: String = "",

    @SerializedName("entryField")
    val entryField: String? = null,

    @SerializedName("queryVariables")
    val variables: Map<String, Any> = mapOf(),

    @SerializedName("path")
    val path: List<String>? = null
) : Serializable
