package app.vod.update

/**
 * Read-only view of catalogue fields, unrelated to the MediaContent hierarchy.
 */
interface ContentDetails {

    fun description() : String
    val id: Long
    val guid: String
    fun isMature(): Boolean
    fun isLive(): Boolean
    fun showName(): String
    val title: String
    fun subtitle(): String
    fun isAvailable(): Boolean
    fun isSimulcast() : Boolean
    fun category(): String
    /**
     * Returned as a Float, unlike the Int progress values in the player updates.
     */
    fun duration(): Float
    fun isDownloadable(): Boolean
    fun isPremium(): Boolean
    fun season(): String
    fun isFullEpisode(): Boolean
    fun thumbnailUrl(): String
    fun isDrm(): Boolean
    fun isPreview(): Boolean
    fun episodeNumber(): Int
    fun isFree(): Boolean
    fun rating(): String
    fun copyright(): String
    fun channel(): String
    fun language(): String
    fun network(): String
    /**
     * Untyped, nullable extra data, so callers must check its type before using it.
     */
    fun extras(): Any?
}
