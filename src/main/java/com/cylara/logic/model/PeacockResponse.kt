/*
 * Every field is nullable, so a response missing any of them still maps; error nests its own code
 * and message.
 */
package com.cylara.logic.model

/**
 * Answer of the account profile creation; error is set when the service refuses it.
 */
data class PeacockResponse(
    val email: String?,
    val peacockId: String?,
    val status: String?,
    val error: Error?,
) {
    data class Error(
        val code: Int?,
        val message: String?,
    )
}
