package com.cylara.logic.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the account profile look-up by e-mail (GET v1/profile/{email}).
 */
data class ProfileCheckResult(
    val email: String?,
    @SerializedName("exists") val profileExists: Boolean,
    val peacockId: String?,
)
