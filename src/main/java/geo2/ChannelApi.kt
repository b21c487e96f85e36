package geo2

import app.data.request.ChannelResponse
import app.data.request.GeoBody
import jq.s_2
import sw.j_2
import sw.o_2

/**
 * GeoClient.createApi builds the implementation of this interface through Retrofit.
 */
interface ChannelApi {

    /**
     * The channel is resolved relative to the base URL ending in "/geo/live/".
     */
    @o_2("{channel}")
    fun fetchLiveChannel(
        @sw.s_2("channel") channel: String,
        @j_2 query: Map<String, String>,
        @sw.a_2 postBody: GeoBody
    ): s_2<ChannelResponse>

}
