/*
 * An OkHttp interceptor that passes successful responses through and turns every other response
 * into a thrown exception, so callers never receive an error Response.
 */
package headers

import com.cylara.authentication.dataaccess.api.exception.IdmException
import com.cylara.authentication.dataaccess.api.exception.IdmResponseException
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns an identity error answer into an IdmException read from its body {code, reason, message}
 * (the Gson given must know IdmException), or into an IdmResponseException when the body is not
 * such an error.
 */
class IdmErrorInterceptor(private val gson: Gson) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return response
        }
        // string() reads the whole body, after which the response is closed; a missing body
        // becomes the empty string.
        val body = response.body?.string().orEmpty()
        response.close()
        val error = try {
            // Malformed JSON throws and is caught here as null; an empty body also parses to null.
            gson.fromJson(body, IdmException::class.java)
        } catch (e: RuntimeException) {
            null
        }
        // A parsed object counts as an identity error only when it has a reason or a message.
        if (error != null && (error.reason != null || error.message != null)) {
            // A code of 0 means the body carried none, so the HTTP status is used instead:
            // {"reason":"x"} on a 401 becomes an IdmException with code 401.
            throw IdmException(if (error.code != 0) error.code else response.code, error.reason, error.message)
        }
        // The fallback keeps the status code, the status message and the raw body text.
        throw IdmResponseException(response.code, response.message, body)
    }
}
