/*
 * Immutable ConvivaAnalyticsData value with nineteen properties: seventeen override base members,
 * while geoStation and videoId exist only on this class.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * Differs from ConvivaLiveAnalytics by videoId in place of streamType; as there, isOlympics is the
 * only non-nullable value.
 */
data class ConvivaVodAnalytics(
    override val brand: String?,
    override val entitlement: String?,
    override val episodeNumber: String?,
    override val episodeTitle: String?,
    val geoStation: String?,
    override val season: String?,
    override val show: String?,
    override val tmsShowId: String?,
    val videoId: String?,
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
