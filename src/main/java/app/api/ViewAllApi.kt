/*
 * Retrofit interface that POSTs a ViewAllRequestBody to the path segment named by index and parses
 * a ViewAllResponse. Both methods call the same endpoint in the same way, so paging has to be
 * expressed in the request body.
 */
package app.api

import com.cylara.logic.model.viewall.ViewAllRequestBody
import com.cylara.logic.model.viewall.ViewAllResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ViewAllApi {
    @POST("/{index}")
    suspend fun fetchViewAll(
        @Path("index") index: String,
        @Body requestBody: ViewAllRequestBody,
    ): ViewAllResponse

    @POST("/{index}")
    suspend fun fetchViewAllPage(
        @Path("index") index: String,
        @Body requestBody: ViewAllRequestBody,
    ): ViewAllResponse
}
