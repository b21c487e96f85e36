/*
 * Read-only contract for the metadata that analytics report about one playable item. Because it
 * extends AnalyticsTracker, any ContentDetails can stand wherever a tracker is expected. Values
 * are strings, boxed numbers and dates, all nullable except isOlympics, so an implementation can
 * leave any field out.
 */
package analytics

import java.util.Date

/**
 * Analytics values of one playable item; VodAnalyticsImpl fills them from the page's analytics.
 */
interface ContentDetails : AnalyticsTracker {
    /**
     * This is the one non-nullable answer: callers always get a Boolean here, while
     * isLongFormContent and getLocked may be null.
     */
    fun isOlympics(): Boolean
    /**
     * From here on every getter may return null, and callers must check each value. For example, a
     * missing duration or position comes back as null, not 0.
     */
    fun getAdobeContentType(): String?
    fun getAdobeVideoPlatform(): String?
    fun getAirDate(): Date?
    fun getBrandTitle(): String?
    fun getCallSign(): String?
    fun getClipCategory(): String?
    fun getContentPosition(): Int?
    fun getDayPart(): String?
    fun getDurationInMilliseconds(): Int?
    fun getDurationInSeconds(): Int?
    fun getEpisodeNumber(): String?
    fun getGenre(): String?
    fun getLanguage(): String?
    fun getLeague(): String?
    fun getListOfGenres(): String?
    fun getLocked(): Boolean?
    fun getMovie(): String?
    fun getMpxGuid(): String?
    fun getPlaylistTitle(): String?
    fun getProgramTitle(): String?
    fun getRating(): String?
    fun getSeasonNumber(): String?
    fun getSecondaryGenre(): String?
    fun getSeries(): String?
    fun getSponsorName(): String?
    fun getSport(): String?
    fun getTitle(): String?
    fun getTitleTmsId(): String?
    fun getTmsId(): String?
    fun getProgrammingType(): String?
    fun getEntitlement(): String?
    fun isLongFormContent(): Boolean?
    fun getConvivaAssetName(): String?
    fun getItemSubtitle(): String?
    fun getSectionName(): String?
    fun getSmartTileLabel(): String?
    fun getItemTitleLabel(): String?
    fun getEvent(): String?
    fun getSmartTileScenario(): String?
    fun getItemDescription(): String?
    fun getPermalink(): String?
    fun getNielsenProgen(): String?
    fun getItemPosition(): Int?
    fun getWebBrandDomain(): String?
    fun getVideoBroadCast(): String?
}
