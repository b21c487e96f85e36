/*
 * Declares identity calls whose full address is supplied per call through @Url, overriding the
 * Retrofit base URL, with the header map attached as request headers. Every call decodes its reply
 * as IdmResponse and emits it through an Observable.
 */
package api

import app.input.InputUser
import com.cylara.authentication.dataaccess.model.idm.IdmResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface IdmApi {
    @GET
    fun fetchIdm(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<IdmResponse>

    @GET
    fun fetchIdmRaw(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<IdmResponse>

    @GET
    fun fetchIdmHeaders(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<IdmResponse>

    /**
     * The POST variants also serialize the InputUser as the body; the three GET variants share
     * identical parameters.
     */
    @POST
    fun postIdm(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body input: InputUser
    ): Observable<IdmResponse>

    @POST
    fun postIdmRaw(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body input: InputUser
    ): Observable<IdmResponse>
}
