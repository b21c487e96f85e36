/*
 * Validates an email address by GET; the empty default IP is still sent as an empty parameter, and
 * the key is read from EnvConfig per call.
 */
package api

import config.EnvConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import validation.ValidationResponse

interface ValidationApi {
    @GET("v2/validate")
    fun validateEmail(
        @Query("email") email: String,
        @Query("ip_address") ipAddress: String = "",
        @Query("api_key") apiKey: String = EnvConfig.getInstance().zeroBounceApiKey
    ): Single<ValidationResponse>
}
