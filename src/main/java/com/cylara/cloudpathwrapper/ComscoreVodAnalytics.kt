/*
 * Immutable data class carrying Comscore content metadata; all fourteen of its properties override
 * ComscoreAnalytics members, and every one of them is nullable.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * As a data class, equals, hashCode, toString and copy all work over these fourteen constructor
 * values.
 */
data class ComscoreVodAnalytics(
    override val assetLengthInMs: Long?,
    override val brandName: String?,
    override val contentGenre: String?,
    override val airDate: Date?,
    override val episodeNumber: String?,
    override val episodeSeason: String?,
    override val episodeTitle: String?,
    override val isFullEpisode: Boolean?,
    override val ottPlatform: String?,
    override val programTitle: String?,
    override val publisherName: String?,
    override val stationTitle: String?,
    override val tvAirDate: Date?,
    override val tmsId: String?
) : ComscoreAnalytics()
