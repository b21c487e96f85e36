/*
 * All five members are nullable, so readers must handle an entry with any of them missing.
 */
package app.vod.update

/**
 * Per-item analytics details: positions and the item's texts.
 */
interface VodAnalyticsDetails : VodAnalytics {
    val contentPosition: Int?
    val subtitle: String?
    val titleLabel: String?
    val description: String?
    val itemPosition: Int?
}
