/*
 * Abstract measurement fields that each item supplies, from asset length in milliseconds through
 * program, station and TMS id. Every field is nullable, so a subclass may leave any of them unset.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * The comScore streaming-analytics fields of a live or on-demand item.
 */
abstract class ComscoreAnalytics {
    abstract val assetLengthInMs: Long?
    abstract val brandName: String?
    abstract val contentGenre: String?
    abstract val airDate: Date?
    abstract val episodeNumber: String?
    abstract val episodeSeason: String?
    abstract val episodeTitle: String?
    abstract val isFullEpisode: Boolean?
    abstract val ottPlatform: String?
    abstract val programTitle: String?
    abstract val publisherName: String?
    abstract val stationTitle: String?
    abstract val tvAirDate: Date?
    abstract val tmsId: String?
}
