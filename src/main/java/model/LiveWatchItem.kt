package model

/**
 * A live channel the user watched.
 */
data class LiveWatchItem(
    val dateTimeWatched: String?,
    val watchId: String?,
    val brandId: String?,
    val brandMachineName: String?,
    val callSign: String?,
    val nationalBroadcastType: String?,
)
