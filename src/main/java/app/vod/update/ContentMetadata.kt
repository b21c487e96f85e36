/*
 * Extends VodContent with sports, scheduling and blackout metadata; pid, airDate and
 * expirationDate may return null.
 */
package app.vod.update

import java.util.Date

interface ContentMetadata : VodContent {
    enum class ContentType {SLE, FER}

    val pid: String?
    fun slug(): String
    fun airDate(): Date?
    val league: String
    val sport: String
    fun seriesName(): String
    val location: String
    fun expirationDate(): Date?
    val contentType: ContentType
    fun isBlackedOut(): Boolean
}
