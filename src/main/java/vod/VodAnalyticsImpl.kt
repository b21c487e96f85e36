/*
 * Adapts page-level analytics and optional per-item VOD analytics to the ContentDetails contract.
 * Most getters read one field straight from the PageAnalytics delegate, some reshaping it on the
 * way. The item-level getters search the VodAnalytics value instead, which yields data only when
 * it is an AnalyticsContainer holding a VodAnalyticsDetails entry, or a VodAnalyticsLabel for the
 * section name. Apart from the call sign, each value is recomputed on every call from the two
 * constructor values, so nothing is cached and the getters can be called in any order.
 */
package vod

import com.cylara.data.model.api.bff.PageAnalytics
import app.vod.update.AnalyticsContainer
import app.vod.update.VodAnalytics
import app.vod.update.VodAnalyticsDetails
import app.vod.update.VodAnalyticsLabel
import analytics.ContentDetails
import java.util.Date

/**
 * Being a data class, its equals, hashCode and toString use only the two constructor properties;
 * callSign, declared in the body, takes no part in them.
 */
data class VodAnalyticsImpl(
    private val delegate: PageAnalytics,
    private val vodAnalytics: VodAnalytics?,
) : ContentDetails {

    // Never assigned, so the call sign is always null
    private var callSign: String? = null

    override fun isOlympics(): Boolean {
        return delegate.isOlympics
    }

    override fun getAdobeContentType(): String? {
        return delegate.adobeContentType
    }

    override fun getAdobeVideoPlatform(): String? {
        return delegate.adobeVideoPlatform
    }

    override fun getAirDate(): Date? {
        return delegate.airDate
    }

    override fun getBrandTitle(): String? {
        return delegate.brand?.title
    }

    override fun getCallSign(): String? {
        return callSign
    }

    override fun getClipCategory(): String? {
        return delegate.clipCategory
    }

    /**
     * Takes the first element of the analytics list that is a VodAnalyticsDetails and skips
     * elements of other kinds. If vodAnalytics is null, is not a container, or holds no such
     * element, the result is null. The subtitle, title label, description and item position
     * getters repeat this lookup, so they all read from the same entry.
     */
    override fun getContentPosition(): Int? {
        return (vodAnalytics as? AnalyticsContainer)
            ?.analytics
            ?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.contentPosition
    }

    override fun getDayPart(): String? {
        return delegate.dayPart
    }

    override fun getDurationInMilliseconds(): Int? {
        return delegate.durationInMilliseconds
    }

    override fun getDurationInSeconds(): Int? {
        return delegate.duration
    }

    override fun getEpisodeNumber(): String? {
        return delegate.episodeNumber
    }

    override fun getGenre(): String? {
        return delegate.genre
    }

    override fun getLanguage(): String? {
        return delegate.language
    }

    override fun getLeague(): String? {
        return delegate.league
    }

    override fun getListOfGenres(): String? {
        // The safe cast gives null whenever listOfGenres is not already a String, so a value of
        // any other type is dropped rather than converted to text.
        return (delegate.listOfGenres as? String)
    }

    override fun getLocked(): Boolean? {
        return delegate.locked
    }

    override fun getMovie(): String? {
        return delegate.movie
    }

    override fun getMpxGuid(): String? {
        return delegate.mpxGuid
    }

    override fun getPlaylistTitle(): String? {
        return delegate.playlistTitle
    }

    override fun getProgramTitle(): String? {
        // Reads the same delegate field as getTitle, so both return identical values.
        return delegate.title
    }

    override fun getRating(): String? {
        return delegate.rating
    }

    override fun getSeasonNumber(): String? {
        return delegate.seasonNumber
    }

    override fun getSecondaryGenre(): String? {
        return delegate.secondaryGenre
    }

    override fun getSeries(): String? {
        return delegate.series
    }

    override fun getSponsorName(): String? {
        return delegate.sponsorName
    }

    override fun getSport(): String? {
        return delegate.sport
    }

    override fun getTitle(): String? {
        return delegate.title
    }

    override fun getTitleTmsId(): String? {
        return delegate.titleTmsId
    }

    override fun getTmsId(): String? {
        return delegate.tmsId
    }

    override fun getProgrammingType(): String? {
        return delegate.programmingType
    }

    override fun getEntitlement(): String? {
        return delegate.entitlement
    }

    override fun isLongFormContent(): Boolean? {
        return delegate.isLongFormContent
    }

    override fun getConvivaAssetName(): String? {
        return delegate.convivaAssetName
    }

    override fun getItemSubtitle(): String? {
        return (vodAnalytics as? AnalyticsContainer)
            ?.analytics
            ?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.subtitle
    }

    override fun getSectionName(): String? {
        // Only a VodAnalyticsLabel carries a section name, so a null vodAnalytics or one of any
        // other kind gives null.
        return (vodAnalytics as? VodAnalyticsLabel)?.sectionName
    }

    override fun getSmartTileLabel(): String? {
        return delegate.smartTileLabel
    }

    override fun getItemTitleLabel(): String? {
        return (vodAnalytics as? AnalyticsContainer)
            ?.analytics
            ?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.titleLabel
    }

    override fun getEvent(): String? {
        return delegate.event
    }

    override fun getSmartTileScenario(): String? {
        return delegate.smartTileScenario
    }

    override fun getItemDescription(): String? {
        return (vodAnalytics as? AnalyticsContainer)
            ?.analytics
            ?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.description
    }

    override fun getPermalink(): String? {
        return delegate.permalink
    }

    override fun getNielsenProgen(): String? {
        // Turns nielsenProgen into text whatever its type; a null value stays null rather than
        // becoming the string "null".
        return delegate.nielsenProgen?.toString()
    }

    override fun getItemPosition(): Int? {
        return (vodAnalytics as? AnalyticsContainer)
            ?.analytics
            ?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.itemPosition
    }

    override fun getWebBrandDomain(): String? {
        return delegate.webBrandDomain
    }

    override fun getVideoBroadCast(): String? {
        return delegate.videoBroadCast
    }

}
