/*
 * Mirrors the JSON:API nesting: attributes sit inside data beside a type that defaults to
 * liveWatches, and every attribute may be null.
 */
package livewatch

/**
 * JSON:API body of a live watch (POST users/{userId}/liveWatches).
 */
data class LiveWatchRequest(val data: Data) {
    data class Data(
        val type: String = "liveWatches",
        val attributes: Attributes,
    )

    data class Attributes(
        val brandId: String?,
        val callSign: String?,
        val nationalBroadcastType: String?,
        val dateTimeWatched: String?,
    )
}
