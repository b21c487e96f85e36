/*
 * sectionName is nullable, so the section may be absent.
 */
package app.vod.update

/**
 * VOD analytics that name the section the item was opened from.
 */
interface VodAnalyticsLabel : VodAnalytics {
    val sectionName: String?
}
