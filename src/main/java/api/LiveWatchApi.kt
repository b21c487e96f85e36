/*
 * Posts a live-watch record for a user and decodes the reply untyped.
 */
package api

import io.reactivex.Observable
import livewatch.LiveWatchRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface LiveWatchApi {

    /**
     * The value passed as email fills the {userId} segment, URL-encoded.
     */
    @Headers("Content-Type: application/vnd.api+json")
    @POST("v4.28.0/users/{userId}/liveWatches")
    fun postLiveWatch(
        @Path("userId") email: String,
        @Body request: LiveWatchRequest,
    ): Observable<Any>
}
