package vod

import analytics.ContentAnalytics
import com.cylara.data.model.api.bff.ItemAnalytics
import app.vod.update.AnalyticsContainer
import app.vod.update.VodAnalytics
import app.vod.update.VodAnalyticsDetails
import app.vod.update.VodAnalyticsLabel
import java.util.Date

/**
 * Adapts item-level analytics to ContentAnalytics, reading through on every access so values
 * always reflect the current delegate and vodAnalytics.
 */
data class VodRecordAnalyticsImpl(
    private val delegate: ItemAnalytics,
    private val vodAnalytics: VodAnalytics?
) : ContentAnalytics {
    override val isOlympics: Boolean
        get() = delegate.isOlympics
    override val adobeContentType: String?
        get() = delegate.adobeContentType
    override val adobeVideoPlatform: String?
        get() = delegate.adobeVideoPlatform
    override val airDate: Date?
        get() = delegate.airDate
    override val brandTitle: String?
        get() = delegate.brand?.title
    override val callSign: String?
        get() = delegate.callSign
    override val clipCategory: String?
        get() = delegate.clipCategory
    /**
     * Only an AnalyticsContainer carries details; the first child that is a VodAnalyticsDetails
     * wins and later ones are ignored. Any other vodAnalytics, or null, yields null.
     */
    override val contentPosition: Int?
        get() = (vodAnalytics as? AnalyticsContainer)?.children?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.position
    override val dayPart: String?
        get() = delegate.dayPart
    override val durationInMilliseconds: Int?
        get() = delegate.durationInMilliseconds?.toInt()
    override val durationInSeconds: Int?
        get() = delegate.duration?.toInt()
    override val episodeNumber: String?
        get() = delegate.episodeNumber
    override val genre: String?
        get() = delegate.genre
    override val language: String?
        get() = delegate.language
    override val league: String?
        get() = delegate.league
    override val listOfGenres: String?
        get() = delegate.listOfGenres as? String
    override val locked: Boolean?
        get() = delegate.locked
    override val movie: String?
        get() = delegate.movie
    override val mpxGuid: String?
        get() = delegate.mpxGuid
    override val playlistTitle: String?
        get() = null
    override val programTitle: String?
        get() = delegate.programTitle
    override val rating: String?
        get() = delegate.rating
    override val seasonNumber: String?
        get() = delegate.seasonNumber
    override val secondaryGenre: String?
        get() = delegate.secondaryGenre
    override val series: String?
        get() = delegate.series
    override val sponsorName: String?
        get() = delegate.sponsorName
    override val sport: String?
        get() = delegate.sport
    override val title: String?
        get() = delegate.title
    override val titleTmsId: String?
        get() = delegate.titleTmsId
    override val tmsId: String?
        get() = delegate.tmsId
    override val programmingType: String?
        get() = delegate.programmingType
    override val entitlement: String?
        get() = delegate.entitlement
    override val isFullEpisode: Boolean?
        get() = delegate.isFullEpisode
    override val convivaAssetName: String?
        get() = delegate.convivaAssetName
    override val analyticsKey: String?
        get() = (vodAnalytics as? AnalyticsContainer)?.children?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.key
    override val vodAnalyticsLabel: String?
        get() = (vodAnalytics as? VodAnalyticsLabel)?.label
    override val smartTileLabel: String?
        get() = delegate.smartTileLabel
    override val analyticsTitle: String?
        get() = (vodAnalytics as? AnalyticsContainer)?.children?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.title
    override val adobeVideoResearchTitle: String?
        get() = delegate.adobeVideoResearchTitle
    override val smartTileScenario: String?
        get() = delegate.smartTileScenario
    override val analyticsSection: String?
        get() = (vodAnalytics as? AnalyticsContainer)?.children?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.section
    override val permalink: String?
        get() = delegate.permalink
    override val nielsenProgen: String?
        get() = delegate.nielsenProgen?.toString()
    override val analyticsNumber: Int?
        get() = (vodAnalytics as? AnalyticsContainer)?.children?.firstNotNullOfOrNull { it as? VodAnalyticsDetails }
            ?.number
    override val webBrandDomain: String?
        get() = delegate.webBrandDomain
    override val videoBroadcast: String?
        get() = delegate.videoBroadcast
}
