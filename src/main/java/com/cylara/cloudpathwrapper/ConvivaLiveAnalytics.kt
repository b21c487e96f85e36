/*
 * Immutable ConvivaAnalyticsData value with nineteen properties: seventeen override base members,
 * while streamType and geoStation exist only on this class.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * Only isOlympics is a non-nullable Boolean, so callers must always supply it; every other value
 * may be null.
 */
data class ConvivaLiveAnalytics(
    val streamType: String?,
    override val brand: String?,
    override val entitlement: String?,
    override val episodeNumber: String?,
    override val episodeTitle: String?,
    val geoStation: String?,
    override val season: String?,
    override val show: String?,
    override val tmsShowId: String?,
    override val videoType: String?,
    override val assetName: String?,
    override val contentLengthInMs: Long?,
    override val genre: String?,
    override val airDate: Date?,
    override val rating: String?,
    override val dayPart: String?,
    override val sport: String?,
    override val league: String?,
    override val isOlympics: Boolean
) : ConvivaAnalyticsData()
