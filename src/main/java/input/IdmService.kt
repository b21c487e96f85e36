package input

import app.input.DeleteInput
import app.input.InputUser
import app.input.UpdateInput
import app.input.UpdateInputList
import com.cylara.authentication.dataaccess.model.idm.IdmResponse
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The identity (IDM) service as auth/AuthRepositoryImpl and auth/AuthRepository call it, relative
 * to the IDM host (or, for deleteProfile, the profile service).
 */
interface IdmService {
    @POST("authenticate")
    fun login(
        @Header("X-OpenAM-Username") username: String,
        @Header("X-OpenAM-Password") password: String,
        @Header("X-Revalidate-Id") revalidate: String,
        @Query("brand") brandId: String,
        @Query("isNew") isNew: Boolean
    ): Observable<IdmResponse>

    @POST("facebook/authenticate")
    fun facebookLogin(
        @Header("access_token") userAccessToken: String,
        @Query("isNew") isNew: Boolean
    ): Observable<IdmResponse>

    @POST("sessions/validate")
    fun validateSession(@Header("Authorization") authorization: String): Observable<JsonObject>

    @POST("logout")
    fun logout(
        @Query("realm") realm: String,
        @Header("Authorization") authorization: String,
        @Header("client_id") clientId: String,
        @Header("client_secret") clientSecret: String
    ): Observable<JsonObject>

    @GET("userinfo")
    fun getUserInfo(
        @Header("Authorization") token: String,
        @Query("profile") withProfile: Boolean
    ): Observable<IdmResponse.Profile>

    @PATCH("users/{id}")
    fun decrementEpisode(
        @Header("X-Revalidate-Id") revalidate: String,
        @Query("brand") brandId: String,
        @Header("If-Match") revision: String,
        @Header("X-OpenIDM-Username") serviceUser: String,
        @Header("X-OpenIDM-Password") key: String,
        @Path("id") idmId: String,
        @Query("isNew") isNew: Boolean,
        @Body body: UpdateInputList
    ): Observable<IdmResponse>

    @PATCH("users/me")
    fun updateProfile(
        @Header("Authorization") token: String,
        @Header("X-Revalidate-Id") revalidate: String,
        @Query("brand") brandId: String,
        @Header("If-Match") revision: String,
        @Query("isNew") isNew: Boolean,
        @Body body: List<UpdateInput<String>?>
    ): Observable<IdmResponse>

    @POST("users")
    fun createUser(
        @Header("X-Revalidate-Id") revalidate: String,
        @Query("brand") brandId: String,
        @Query("isNew") isNew: Boolean,
        @Body body: InputUser
    ): Observable<IdmResponse>

    @HTTP(method = "POST", path = "delete", hasBody = true)
    fun deleteProfile(@Body input: DeleteInput): Observable<Response<JsonObject>>
}
