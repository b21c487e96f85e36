/*
 * Describes a shelf that is loaded later by a named query, with its variables, entry field and
 * path, and an optional instance ID.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Variables are accepted under either JSON key, variables or queryVariables; Java serialization
 * needs every map value to be Serializable.
 */
data class LazyShelfSectionData (
    @SerializedName("instanceID") val instanceID: String? = null,
    @SerializedName("queryName") val queryName: String = "",
    @SerializedName("variables", alternate = ["queryVariables"]) val variables: Map<String, Any> = emptyMap(),
    @SerializedName("entryField") val entryField: String? = null,
    @SerializedName("path") val path: List<String>? = null
) : Serializable {
    protected fun canEqual(other: Any?): Boolean = other is LazyShelfSectionData
}
