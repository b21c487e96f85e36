/*
 * Gathers what the player reads from one entry: titles and texts, ids and account codes, flags
 * such as isClip or isMovie, the image, an AnalyticsTracker, and lazyQueryName with its variables
 * map. Every String member is non-null, so an implementation supplies empty text where a value is
 * missing. Progress, duration, live state and a few checks are functions rather than properties,
 * and the variables map takes values of any type.
 */
package app.vod.update

import analytics.AnalyticsTracker

/**
 * One playable VOD entry as the player feature sees it; PlayableItem is the implementation.
 */
interface Content {
    val rating: String
    val lazyQueryName: String
    val variables: Map<String, Any>
    val analyticsTracker: AnalyticsTracker
    val amazonGenre: String
    val ariaLabel: String
    val externalAdvertiserId: String
    val isSleContent: Boolean
    val seriesShortTitle: String
    val isFerOrSle: Boolean
    val isFer: Boolean
    val watchId: String
    val displayTitle: String
    val secondaryTitle: String
    val tertiaryTitle: String
    val brandTitle: String
    val whiteBrandLogo: String
    val isClip: Boolean
    val image: String
    val isMovie: Boolean
    val subtitleWithRating: String
    val mpxAccountId: String
    fun hasSeriesUrlAlias(): Boolean
    val v4Id: String
    val rawTitle: String
    val regionEntitlementId: String
    val seriesUrlAlias: String
    val mvpdId: String
    val isSfvod: Boolean
    val mvpdCode: String
    val channelId: String
    val description: String
    val guid: String
    val locked: Boolean
    val resourceId: String
    val title: String
    fun getProgress(): Int
    fun getProgressMillis(): Int
    fun getDuration(): Int
    fun isFullEpisode(): Boolean
    val tmsId: String
    fun isLive(): Boolean
    val genre: String
    fun isLngTenPlay(): Boolean
}
