/*
 * Holds nested analytics in a list whose entries may be null.
 */
package app.vod.update

/**
 * VOD analytics that hold several entries; readers take the first VodAnalyticsDetails among them.
 */
interface AnalyticsContainer : VodAnalytics {
    val analytics: List<VodAnalytics?>
}
