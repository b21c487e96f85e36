/*
 * Gson body holding an email and a brand under those JSON keys.
 */
package app.input

import com.google.gson.annotations.SerializedName

data class DeleteInput(
        @SerializedName("email") private val email: String,
        @SerializedName("brand") private val brand: String
)
