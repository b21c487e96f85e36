/*
 * Builds a GeoRepository over a Retrofit ChannelApi. createRepository creates the API using the
 * shared OkHttpClient, Gson conversion and RxJava2 Single adapters, then pairs it with the stored
 * key.
 */
package geo2

import config.EnvConfig
import geo.GeoRepository
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit

class GeoClient(
    private val okHttpClient: OkHttpClient,
    private val key: String
) {

    sealed class Environment {
        object ProductionEnvironment : Environment()
        object StagingEnvironment : Environment()
    }

    private fun createApi(environment: Environment): ChannelApi {
        val baseUrl = getBaseUrl(environment)

        // The suffix ends in a slash, which Retrofit requires of a base URL, so relative endpoint
        // paths such as the channel resolve beneath it.
        val retrofit = Retrofit.Builder()
            .baseUrl("${baseUrl}ws/services/geo/live/")
            .client(okHttpClient)
            .addConverterFactory(createConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(ChannelApi::class.java)
    }

    private fun getBaseUrl(environment: Environment): String {
        return EnvConfig.getInstance().geoUrl
    }

    private fun createConverterFactory(): retrofit2.converter.gson.GsonConverterFactory {
        return retrofit2.converter.gson.GsonConverterFactory.create()
    }

    /**
     * Each call builds a fresh Retrofit instance and ChannelApi; nothing is cached between calls.
     */
    fun createRepository(environment: Environment): GeoRepository {
        val api = createApi(environment)
        return GeoRepository(api, key)
    }

}
