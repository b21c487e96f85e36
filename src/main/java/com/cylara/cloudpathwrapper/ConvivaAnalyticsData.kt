/*
 * Abstract session tags that each item supplies. Every value is nullable except isOlympics, which
 * must be a definite true or false, so each subclass has to decide it.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * The Conviva session tags of a live or on-demand item.
 */
abstract class ConvivaAnalyticsData {
    abstract val brand: String?
    abstract val entitlement: String?
    abstract val episodeNumber: String?
    abstract val episodeTitle: String?
    abstract val season: String?
    abstract val show: String?
    abstract val tmsShowId: String?
    abstract val videoType: String?
    abstract val assetName: String?
    abstract val contentLengthInMs: Long?
    abstract val genre: String?
    abstract val airDate: Date?
    abstract val rating: String?
    abstract val dayPart: String?
    abstract val sport: String?
    abstract val league: String?
    abstract val isOlympics: Boolean
}
