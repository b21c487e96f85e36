/*
 * Adapts a nullable data object to the PlayerAnalytics interface by forwarding each property read
 * to it, and serves as the shared base for the live and on-demand wrappers in this package. The
 * wrapper holds no values of its own: every getter reads the delegate at the moment of access, so
 * a change in the delegate's values shows up on the next read.
 */
package app.cloudpath

import com.cylara.cloudpathwrapper.OriginData
import com.cylara.cpc.core.model.PlayerAnalytics
import java.util.Date

/**
 * Sealed, so every subclass must be declared in this module and package. A null delegate is
 * allowed and makes every property here return null rather than throw; subclasses keep their own
 * reference to the more specific delegate type for their extra fields.
 */
sealed class AbstractPlayerAnalytics(private val delegate: OriginData?) : PlayerAnalytics {

    override val adobeContentType: String?
        get() = delegate?.adobeContentType

    override val adobeVideoPlatform: String?
        get() = delegate?.adobeVideoPlatform

    override val airDate: Date?
        get() = delegate?.airDate

    override val brandTitle: String?
        get() = delegate?.brandTitle

    override val clipCategory: String?
        get() = delegate?.clipCategory

    override val dayPart: String?
        get() = delegate?.dayPart

    override val durationInMilliseconds: Int?
        get() = delegate?.durationInMilliseconds

    override val durationInSeconds: Int?
        get() = delegate?.durationInSeconds

    override val episodeNumber: String?
        get() = delegate?.episodeNumber

    override val genre: String?
        get() = delegate?.genre

    override val imageUri: String?
        get() = delegate?.imageUri

    override val listOfGenres: String?
        get() = delegate?.listOfGenres

    override val locked: Boolean?
        get() = delegate?.locked

    override val movie: String?
        get() = delegate?.movie

    override val programTitle: String?
        get() = delegate?.programTitle

    override val rating: String?
        get() = delegate?.rating

    override val seasonNumber: String?
        get() = delegate?.seasonNumber

    override val secondaryGenre: String?
        get() = delegate?.secondaryGenre

    override val series: String?
        get() = delegate?.series

    override val title: String?
        get() = delegate?.title

    override val titleTmsId: String?
        get() = delegate?.titleTmsId

    override val tmsId: String?
        get() = delegate?.tmsId

    override val videoType: String?
        get() = delegate?.videoType

    override val isFullEpisode: Boolean?
        get() = delegate?.isFullEpisode
}
