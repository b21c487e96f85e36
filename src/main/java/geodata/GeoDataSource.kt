/*
 * One call per channel and payload; the Single emits one geo response or an error.
 */
package geodata

import geomodel.GeoResponse
import geopayload.GeoPayload
import io.reactivex.Single

/** The live geo check as GeoRepository serves it: the geo answer for one channel and request. */
interface GeoDataSource {
    fun getMetadata(channelId: String, payload: GeoPayload): Single<GeoResponse>
}
