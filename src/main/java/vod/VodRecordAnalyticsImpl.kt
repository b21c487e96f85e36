/*
 * Adapts one item's analytics record, plus optional VOD-level analytics, to the analytics
 * package's ContentDetails contract. Most getters forward a field of delegate, sometimes
 * converting its type. The position, subtitle, title label and description getters instead search
 * vodAnalytics for a VodAnalyticsDetails entry. The section name comes from vodAnalytics only when
 * it is a VodAnalyticsLabel. As a data class, two instances are equal when both delegate and
 * vodAnalytics are equal.
 */
package vod

import analytics.ContentDetails
import com.cylara.data.model.api.bff.ItemAnalytics
import app.vod.update.AnalyticsContainer
import app.vod.update.VodAnalytics
import app.vod.update.VodAnalyticsDetails
import app.vod.update.VodAnalyticsLabel
import java.util.Date

/**
 * Adapts item-level analytics to ContentDetails, reading through on every access so values
 * always reflect the current delegate and vodAnalytics.
 */
data class VodRecordAnalyticsImpl(
    private val delegate: ItemAnalytics,
    private val vodAnalytics: VodAnalytics?
) : ContentDetails {
    override fun isOlympics(): Boolean = delegate.isOlympics
    override fun getAdobeContentType(): String? = delegate.adobeContentType
    override fun getAdobeVideoPlatform(): String? = delegate.adobeVideoPlatform
    override fun getAirDate(): Date? = delegate.airDate
    /**
     * Null when delegate has no brand, not only when the brand has no title.
     */
    override fun getBrandTitle(): String? = delegate.brand?.title
    override fun getCallSign(): String? = delegate.callSign
    override fun getClipCategory(): String? = delegate.clipCategory
    /**
     * The lookup yields null when vodAnalytics is null, is not an AnalyticsContainer, has no
     * analytics list, or holds no VodAnalyticsDetails. Otherwise the first VodAnalyticsDetails in
     * list order is used even if its contentPosition is null, so for [label, detailsA with null,
     * detailsB with 3] the result is null, not 3. The same lookup backs the subtitle, title label,
     * description and item position getters.
     */
    override fun getContentPosition(): Int? = (vodAnalytics as? AnalyticsContainer)?.analytics?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.contentPosition
    override fun getDayPart(): String? = delegate.dayPart
    /**
     * Milliseconds and seconds come from two separate delegate fields, each narrowed with toInt,
     * rather than one being derived from the other.
     */
    override fun getDurationInMilliseconds(): Int? = delegate.durationInMilliseconds?.toInt()
    override fun getDurationInSeconds(): Int? = delegate.duration?.toInt()
    override fun getEpisodeNumber(): String? = delegate.episodeNumber
    override fun getGenre(): String? = delegate.genre
    override fun getLanguage(): String? = delegate.language
    override fun getLeague(): String? = delegate.league
    /**
     * Only a value that already is a String is returned; a listOfGenres of any other type gives
     * null instead of being converted.
     */
    override fun getListOfGenres(): String? = delegate.listOfGenres as? String
    override fun getLocked(): Boolean? = delegate.locked
    override fun getMovie(): String? = delegate.movie
    override fun getMpxGuid(): String? = delegate.mpxGuid
    /**
     * Always null; no playlist title is read from either source.
     */
    override fun getPlaylistTitle(): String? = null
    override fun getProgramTitle(): String? = delegate.programTitle
    override fun getRating(): String? = delegate.rating
    override fun getSeasonNumber(): String? = delegate.seasonNumber
    override fun getSecondaryGenre(): String? = delegate.secondaryGenre
    override fun getSeries(): String? = delegate.series
    override fun getSponsorName(): String? = delegate.sponsorName
    override fun getSport(): String? = delegate.sport
    override fun getTitle(): String? = delegate.title
    override fun getTitleTmsId(): String? = delegate.titleTmsId
    override fun getTmsId(): String? = delegate.tmsId
    override fun getProgrammingType(): String? = delegate.programmingType
    override fun getEntitlement(): String? = delegate.entitlement
    override fun isLongFormContent(): Boolean? = delegate.isLongFormContent
    override fun getConvivaAssetName(): String? = delegate.convivaAssetName
    override fun getItemSubtitle(): String? = (vodAnalytics as? AnalyticsContainer)?.analytics?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.subtitle
    /**
     * Checked independently of the AnalyticsContainer cast, so a vodAnalytics that is both types
     * supplies the section name as well as the details values.
     */
    override fun getSectionName(): String? = (vodAnalytics as? VodAnalyticsLabel)?.sectionName
    override fun getSmartTileLabel(): String? = delegate.smartTileLabel
    override fun getItemTitleLabel(): String? = (vodAnalytics as? AnalyticsContainer)?.analytics?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.titleLabel
    override fun getEvent(): String? = delegate.adobeVideoResearchTitle
    override fun getSmartTileScenario(): String? = delegate.smartTileScenario
    override fun getItemDescription(): String? = (vodAnalytics as? AnalyticsContainer)?.analytics?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.description
    override fun getPermalink(): String? = delegate.permalink
    /**
     * Converted with toString, so callers get the string form of nielsenProgen whatever its type,
     * or null when it is absent.
     */
    override fun getNielsenProgen(): String? = delegate.nielsenProgen?.toString()
    override fun getItemPosition(): Int? = (vodAnalytics as? AnalyticsContainer)?.analytics?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.itemPosition
    override fun getWebBrandDomain(): String? = delegate.webBrandDomain
    override fun getVideoBroadCast(): String? = delegate.videoBroadcast
}
