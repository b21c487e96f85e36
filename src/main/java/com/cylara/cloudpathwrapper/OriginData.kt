/*
 * A read-only view of a played item, which AdobeAnalytics reads through its delegate. Every
 * property is nullable. The duration in milliseconds and the duration in seconds are separate
 * values; nothing here derives one from the other.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * What the app knows about the item being played, as every analytics consumer reads it.
 */
interface OriginData {
    val adobeContentType: String?
    val adobeVideoPlatform: String?
    val airDate: Date?
    val brandTitle: String?
    val clipCategory: String?
    val dayPart: String?
    val durationInMilliseconds: Int?
    val durationInSeconds: Int?
    val episodeNumber: String?
    val genre: String?
    val imageUri: String?
    val listOfGenres: String?
    val locked: Boolean?
    val movie: String?
    val programTitle: String?
    val rating: String?
    val seasonNumber: String?
    val secondaryGenre: String?
    val series: String?
    val title: String?
    val titleTmsId: String?
    val tmsId: String?
    val videoType: String?
    val isFullEpisode: Boolean?
}
