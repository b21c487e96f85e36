package app.api

import com.google.gson.JsonObject
import sw.a_2
import sw.b_2
import sw.k_2
import sw.n_2
import sw.o_2
import sw.s_2

interface UserApi {
    /**
     * Every path is pinned to the same API version prefix, so a version change must update all of
     * them together.
     */
    @b_2("/v4.28.0/users/{userId}/favorites/{favoriteId}")
    suspend fun deleteFavorite(
        @s_2("userId") userId: String,
        @s_2("favoriteId") favoriteId: String,
    ): JsonObject

    @o_2("/v4.28.0/users/{userId}/favorites")
    suspend fun addFavorite(
        @s_2("userId") userId: String,
        @a_2 input: InputFavorite,
    ): JsonObject

    /**
     * Sends PATCH semantics through the override header rather than a native PATCH method.
     */
    @k_2("X-HTTP-Method-Override: PATCH")
    @n_2("/v4.28.0/users/{userId}/watches/{watchId}")
    fun updateWatch(
        @s_2("userId") userId: String,
        @s_2("watchId") watchId: String,
        @a_2 body: JsonObject,
    ): jq.s_2<JsonObject>

    @o_2("/v4.28.0/users/{userId}/watches")
    fun createWatch(
        @s_2("userId") userId: String,
        @a_2 body: JsonObject,
    ): jq.s_2<JsonObject>
}
