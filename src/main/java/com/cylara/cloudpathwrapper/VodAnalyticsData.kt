/*
 * Describes on-demand analytics as nullable fields over OriginData, adding playlist, sponsor and
 * sport details.
 */
package com.cylara.cloudpathwrapper

/**
 * The app's analytics data of an on-demand item.
 */
interface VodAnalyticsData : OriginData {
    val league: String?
    val mpxGuid: String?
    val playlistPosition: Int?
    val playlistTitle: String?
    val sponsorName: String?
    val sport: String?
}
