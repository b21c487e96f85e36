/*
 * Fetches geo metadata for a live channel through ChannelApi. The request headers are built once
 * when the object is constructed, using the key and version it is given. Each getMetadata call
 * posts the payload with those headers and logs when the returned Single is subscribed.
 */
package geo

import geo2.ChannelApi
import geodata.GeoDataSource
import app.data.request.GeoBody
import geomodel.GeoResponse
import geopayload.GeoPayload
import io.reactivex.Single
import logging.Logger

class GeoRepository(private val geoService: ChannelApi, key: String,
                             version: String = "3.0") : GeoDataSource {

    /**
     * The map is fixed at construction, so a different key or version needs a new GeoRepository.
     */
    private val headers: Map<String, String> = mapOf(
        "Accept" to "application/media.geo-v2+json",
        "Content-Type" to "application/json",
        "Authorization" to "NBC-Basic key=\"$key\", hash=\"\", type=\"cpc\", version=\"$version\""
    )

    /**
     * The log runs in doOnSubscribe, so it fires on each subscription; subscribing twice writes
     * two log lines.
     */
    override fun getMetadata(channelId: String, payload: GeoPayload): Single<GeoResponse> =
        geoService.fetchLiveChannel(channelId, headers, buildRequest(payload))
            .doOnSubscribe { Logger.log("GeoRepository", "[getMetadata] channelId: %s, payload: %s", channelId, payload) }

    // GeoPayload is the GeoBody that ChannelApi posts, so it goes out as it is.
    private fun buildRequest(payload: GeoPayload): GeoBody = payload
}
