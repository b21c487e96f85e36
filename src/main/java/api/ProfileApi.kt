/*
 * Creates a profile and looks one up by email, each emitting one result through a Single. The
 * header defaults read EnvConfig on every call, so the current configuration is sent, and a null
 * API key goes out as an empty header value. The email is URL-encoded into the lookup path.
 */
package api

import com.cylara.logic.model.PeacockResponse
import com.cylara.logic.model.ProfileCheckResult
import com.cylara.logic.model.ProfileRequest
import config.EnvConfig
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ProfileApi {

    @POST("v1/profile")
    fun createProfile(
        @Body request: ProfileRequest,
        @Header("X-API-Key") apiKey: String = EnvConfig.getInstance().peacockAccountApiKey ?: "",
        @Header("X-IDM-Brand-Source") brandSource: String = EnvConfig.getInstance().idmBrandSource
    ): Single<PeacockResponse>

    @GET("v1/profile/{email}")
    fun getProfileByEmail(
        @Path("email") email: String,
        @Header("X-API-Key") apiKey: String = EnvConfig.getInstance().peacockAccountApiKey ?: ""
    ): Single<ProfileCheckResult>

}
