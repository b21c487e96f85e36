/*
 * Carries one set of Comscore content metadata as a data class, supplying every property it
 * overrides from ComscoreAnalytics through its constructor.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * Every field is nullable, so callers may leave any value unknown; data class equality compares
 * all fourteen values.
 */
data class ComscoreLiveAnalytics(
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
    override val tmsId: String?,
) : ComscoreAnalytics()
