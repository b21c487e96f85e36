/*
 * Declares only read-only nullable fields, so an implementation may leave any of them null and
 * readers must check each one. Duration comes as two separate properties, one in milliseconds and
 * one in seconds, and nothing here ties them together. The Live and Vod interfaces extend it with
 * their own fields.
 */
package com.cylara.cpc.core.model

import java.util.Date

/**
 * What the player's analytics modules report about the item being played.
 */
interface PlayerAnalytics {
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
