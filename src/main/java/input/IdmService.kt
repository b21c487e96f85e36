/*
 * Retrofit interface whose methods each describe one HTTP call; the RxJava adapter turns each into
 * an Observable or Single that sends the request only when subscribed. The caller's identity comes
 * in one of three forms: credentials in headers (login, facebookLogin), a session token header
 * (updateProfile, getUserInfo, validateSession, logout), or service credentials with the account
 * id in the path (decrementEpisode). Most profile calls also carry the revalidate, brandId and
 * isNew query parameters, and both PATCH calls send the profile revision in If-Match.
 */
package input

import app.input.DeleteInput
import app.input.InputUser
import app.input.UpdateInput
import app.input.UpdateInputList
import com.cylara.authentication.dataaccess.model.idm.IdmResponse
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The identity (IDM) service: sign-in, registration, the account's profile and session, under the
 * IDM host URL; the profile deletion goes to the profile service URL.
 */
interface IdmService {

    /**
     * The provider's access token goes in an access_token header rather than a body, and this call
     * takes no revalidate or brandId parameters.
     */
    @POST("json/authenticate/facebook")
    fun facebookLogin(
        @Header("access_token") userAccessToken: String,
        @Query("isNew") isNew: Boolean
    ): Observable<IdmResponse>

    /**
     * Username and password travel as request headers; the POST has no body parameter.
     */
    @POST("json/authenticate")
    fun login(
        @Header("X-OpenAM-Username") username: String,
        @Header("X-OpenAM-Password") password: String,
        @Query("revalidate") revalidate: String,
        @Query("brandId") brandId: String,
        @Query("isNew") isNew: Boolean
    ): Observable<IdmResponse>

    /**
     * The revision goes in If-Match, so a stale profile is refused.
     */
    @PATCH("json/users/{idmId}")
    fun decrementEpisode(
        @Path("idmId") idmId: String,
        @Query("revalidate") revalidate: String,
        @Query("brandId") brandId: String,
        @Header("If-Match") revision: String,
        @Header("X-OpenIDM-Username") serviceUser: String,
        @Header("X-OpenIDM-Password") idmKey: String,
        @Query("isNew") isNew: Boolean,
        @Body body: UpdateInputList
    ): Observable<IdmResponse>

    /**
     * The account is the path's me, resolved from the session token header; the body is a list of
     * update operations whose entries may be null.
     */
    @PATCH("json/users/me")
    fun updateProfile(
        @Header("iPlanetDirectoryPro") token: String,
        @Query("revalidate") revalidate: String,
        @Query("brandId") brandId: String,
        @Header("If-Match") revision: String,
        @Query("isNew") isNew: Boolean,
        @Body body: List<UpdateInput<String>?>
    ): Observable<IdmResponse>

    /**
     * The only account call with no identity header: the new account comes entirely from the
     * InputUser body.
     */
    @POST("json/users")
    fun createUser(
        @Query("revalidate") revalidate: String,
        @Query("brandId") brandId: String,
        @Query("isNew") isNew: Boolean,
        @Body body: InputUser
    ): Observable<IdmResponse>

    /**
     * Wrapping the body in Response means an HTTP error status arrives as a value carrying its
     * code instead of failing the Single.
     */
    @POST("delete")
    fun deleteProfile(@Body body: DeleteInput): Single<Response<JsonObject>>

    /**
     * The _action query is part of the path string, so it is sent as written alongside the
     * Authorization header.
     */
    @POST("json/sessions?_action=validate")
    fun validateSession(@Header("Authorization") authorization: String): Observable<JsonObject>

    /**
     * Needs the realm in the path, the session's Authorization header and the client id and secret
     * headers together.
     */
    @POST("json/realms/{realm}/sessions?_action=logout")
    fun logout(
        @Path("realm") realm: String,
        @Header("Authorization") authorization: String,
        @Header("X-Client-Id") clientId: String,
        @Header("X-Client-Secret") clientSecret: String
    ): Observable<JsonObject>

    /**
     * The account of the session: the answer's profile fields.
     */
    @GET("json/users/userinfo")
    fun getUserInfo(
        @Header("iPlanetDirectoryPro") token: String,
        @Query("refresh") refresh: Boolean
    ): Observable<IdmResponse.Profile>
}
