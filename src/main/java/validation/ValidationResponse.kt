package validation

import com.google.gson.annotations.SerializedName

/**
 * Answer of the e-mail validation service (GET v2/validate).
 */
data class ValidationResponse(
    val address: String?,
    val status: String?,
    @SerializedName("sub_status") val subStatus: String?,
    @SerializedName("did_you_mean") val didYouMean: String?,
) {
    /** The service found the address deliverable. */
    val isEmailValid: Boolean
        get() = status == "valid"
}
