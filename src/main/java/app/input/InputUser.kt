/*
 * Gson body for a user record; several properties go out under different JSON keys, for example
 * email as mail, lastName as sn and birthDate as birthYear.
 */
package app.input

import com.google.gson.annotations.SerializedName

data class InputUser(
        @SerializedName("userName") private val username: String,
        @SerializedName("mail") private val email: String,
        @SerializedName("password") private val password: String?,
        @SerializedName("givenName") val firstName: String?,
        @SerializedName("sn") val lastName: String?,
        @SerializedName("birthYear") val birthDate: Int?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("serviceZip") val zipcode: String?
)
