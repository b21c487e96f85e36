/*
 * Builds a Gson request body of location and device data: six required strings, with latitude and
 * longitude among them, and three optional ones left null when not given, with callSign written
 * under the "callsign" key.
 */
package app.data.request

import com.google.gson.annotations.SerializedName

data class GeoBody(
    @SerializedName("adobeMvpdId") val adobeMvpdId: String,
    @SerializedName("device") val device: String,
    @SerializedName("serviceZip") val serviceZip: String,
    @SerializedName("geoZip") val geoZip: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("mParticleId") val mParticleId: String? = null,
    @SerializedName("channelName") val channelName: String? = null,
    @SerializedName("callsign") val callSign: String? = null,
)
