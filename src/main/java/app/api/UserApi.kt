/*
 * Retrofit interface for a user's favorites and watches under a fixed API version path. Favorite
 * calls are suspend functions returning raw JSON, while watch calls return RxJava Singles, which
 * send nothing until subscribed.
 */
package app.api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {
    @DELETE("/v4.28.0/users/{userId}/favorites/{favoriteId}")
    suspend fun deleteFavorite(
        @Path("userId") userId: String,
        @Path("favoriteId") favoriteId: String,
    ): JsonObject

    @POST("/v4.28.0/users/{userId}/favorites")
    suspend fun addFavorite(
        @Path("userId") userId: String,
        @Body input: InputFavorite,
    ): JsonObject

    /**
     * The request goes out as PATCH and also names PATCH in the override header, so a server
     * reading either one sees the same method.
     */
    @Headers("X-HTTP-Method-Override: PATCH")
    @PATCH("/v4.28.0/users/{userId}/watches/{watchId}")
    fun updateWatch(
        @Path("userId") userId: String,
        @Path("watchId") watchId: String,
        @Body body: JsonObject,
    ): io.reactivex.Single<JsonObject>

    @POST("/v4.28.0/users/{userId}/watches")
    fun createWatch(
        @Path("userId") userId: String,
        @Body body: JsonObject,
    ): io.reactivex.Single<JsonObject>
}
