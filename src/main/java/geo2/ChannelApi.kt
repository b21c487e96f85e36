package geo2

import app.data.request.ChannelResponse
import app.data.request.GeoBody
import io.reactivex.Single
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * GeoClient.createApi builds the implementation of this interface through Retrofit.
 */
interface ChannelApi {

    /**
     * The channel is resolved relative to the base URL ending in "/geo/live/".
     */
    @POST("{channel}")
    fun fetchLiveChannel(
        @retrofit2.http.Path("channel") channel: String,
        @HeaderMap query: Map<String, String>,
        @retrofit2.http.Body postBody: GeoBody
    ): Single<ChannelResponse>

}
