/*
 * Adds on-demand fields to PlayerAnalytics, all nullable, with playlistPosition as the only
 * number.
 */
package com.cylara.cpc.core.model

/**
 * The analytics of an on-demand item.
 */
interface PlayerAnalyticsVod : PlayerAnalytics {
    val league: String?
    val mpxGuid: String?
    val playlistPosition: Int?
    val playlistTitle: String?
    val sponsorName: String?
    val sport: String?
}
