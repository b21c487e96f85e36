/*
 * Retrofit API for remote configuration. Both suspend calls build the URL from platform and
 * version path segments: one fetches the list at "configs", the other an AppConfig at a
 * caller-given path segment, which Retrofit percent-encodes by default.
 */
package app.config.remote

import com.cylara.config.model.AppConfig
import com.cylara.config.model.ConfigList

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * ConfigService
 *
 */
interface ConfigService {
    @GET("{platform}/{version}/configs")
    suspend fun getConfigList(@Path("platform") platform: String,
                              @Path("version") version: String): ConfigList

    @GET("{platform}/{version}/{path}")
    suspend fun getAppConfig(@Path("platform") platform: String,
                             @Path("version") version: String,
                             @Path("path") path: String): AppConfig
}
