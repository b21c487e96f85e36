package api

import app.input.InputUser
import com.cylara.authentication.dataaccess.model.idm.IdmResponse
import jq.o_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every call takes a full URL, so no base URL path applies; headers are supplied per request.
 */
interface IdmApi {
    @GET
    fun fetchIdm(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): o_2<IdmResponse>

    @GET
    fun fetchIdmRaw(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): o_2<IdmResponse>

    @GET
    fun fetchIdmHeaders(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): o_2<IdmResponse>

    /**
     * The InputUser is serialized as the request body.
     */
    @POST
    fun postIdm(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body input: InputUser
    ): o_2<IdmResponse>

    @POST
    fun postIdmRaw(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body input: InputUser
    ): o_2<IdmResponse>
}
