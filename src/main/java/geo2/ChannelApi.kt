/*
 * Declares one Retrofit POST call that sends a GeoBody with caller-supplied headers and emits a
 * single GeoResponseBody.
 */
package geo2

import com.cylara.app.features.geo.common.GeoResponseBody
import app.data.request.GeoBody
import io.reactivex.Single
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ChannelApi {

    /**
     * The channel argument becomes the relative path resolved against the client's base URL.
     */
    @POST("{channel}")
    fun fetchLiveChannel(
        @retrofit2.http.Path("channel") channel: String,
        @HeaderMap query: Map<String, String>,
        @retrofit2.http.Body postBody: GeoBody
    ): Single<GeoResponseBody>

}
