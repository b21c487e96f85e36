package app.vod.update

/**
 * Describes one ad within a break, as carried by the ad lifecycle updates.
 */
interface AdInstance {
    fun getAdId(): String
    fun getClickUrl(): String
    fun isSkippable(): Boolean
}
