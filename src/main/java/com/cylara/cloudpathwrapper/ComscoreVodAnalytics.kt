package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * Every field is nullable, so any subset may be absent; it is passed wherever a ComscoreAnalytics
 * is expected.
 */
data class ComscoreVodAnalytics(
    val assetLengthInMs: Long?,
    val brandName: String?,
    val contentGenre: String?,
    val airDate: Date?,
    val episodeNumber: String?,
    val episodeSeason: String?,
    val episodeTitle: String?,
    val isFullEpisode: Boolean?,
    val ottPlatform: String?,
    val programTitle: String?,
    val publisherName: String?,
    val stationTitle: String?,
    val tvAirDate: Date?,
    val tmsId: String?
) : ComscoreAnalytics()
