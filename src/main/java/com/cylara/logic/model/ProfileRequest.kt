package com.cylara.logic.model

/**
 * Body of the account profile creation (POST v1/profile).
 */
data class ProfileRequest(
    val email: String,
    val password: String?,
    val idToken: String?,
)
