/*
 * Exposes the break's isBrightline flag and its ad count, totalAds.
 */
package app.vod.update

/**
 * Describes one ad break, as carried by the ad playback updates.
 */
interface AdBreakInfo {
    val isBrightline: Boolean
    val totalAds: Int
}
