/*
 * Result types for the identity calls: a sign-in token, success flags for sign-up and profile
 * updates, a credit-spend outcome that carries the updated profile, and a parsed session check.
 */
package com.cylara.authentication.dataaccess.model

import com.google.gson.JsonObject

/** The session token an identity sign-in hands back. */
data class SignInToken(val tokenId: String?)

data class SignUpResponse(val isSuccessful: Boolean)

data class UpdateProfileResponse(val isSuccessful: Boolean)

/** The outcome of spending a trial credit. */
sealed class DecrementEpisodeResponse {
    class Success(val userInfo: UserInfo) : DecrementEpisodeResponse()
    object Failed : DecrementEpisodeResponse()
}

/** The identity service's answer to a session token check. */
class NBCValidateSession(response: JsonObject) {
    /**
     * A missing or JSON-null "valid" member reads as false, so only an explicit true marks the
     * session valid.
     */
    val isValid: Boolean = response.get("valid")?.takeIf { !it.isJsonNull }?.asBoolean ?: false
    /**
     * Null when "uid" is absent or JSON null.
     */
    val uid: String? = response.get("uid")?.takeIf { !it.isJsonNull }?.asString
}
