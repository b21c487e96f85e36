/*
 * Gson body for one field update, where operation defaults to replace and value can be of any
 * type.
 */
package app.input

import com.google.gson.annotations.SerializedName

data class UpdateInput<T>(
    @SerializedName("operation") private val operation: String = "replace",
    @SerializedName("field") private val field: String,
    @SerializedName("value") private val value: T
)
