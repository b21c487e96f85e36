/*
 * Adapts a nullable ItemAnalytics into the VideoPlayerAnalytics interface and adds four values
 * passed in at construction. Most properties are getters that read the delegate on each access, so
 * they give null when no delegate was given. A few members are constants that depend on neither
 * input. Equality, hashing and the text form use only the four constructor values.
 */
package vod

import com.cylara.cloudpathwrapper.VideoPlayerAnalytics
import com.cylara.data.model.api.bff.ItemAnalytics
import java.util.Date

class VideoPlayerAnalyticsImpl(
    override val imageUri: String?,
    private val delegate: ItemAnalytics?,
    override val externalAdvertiserId: String?,
    override val ratingWithAdvisories: String?
) : VideoPlayerAnalytics {
    override val originXY = ""
    override val callSign = ""
    override val alternateStream: Boolean = false
    /**
     * No nested analytics entries are reported; this list is always empty.
     */
    override val all = emptyList<VideoPlayerAnalytics>()
    override val adobeContentType: String?
        get() = delegate?.adobeContentType
    override val adobeVideoPlatform: String?
        get() = delegate?.adobeVideoPlatform
    override val airDate: Date?
        get() = delegate?.airDate
    override val brandTitle: String?
        get() = delegate?.brand?.title
    override val clipCategory: String?
        get() = delegate?.clipCategory
    override val dayPart: String?
        get() = delegate?.dayPart
    override val durationInMilliseconds: Int?
        get() = delegate?.durationInMilliseconds?.toInt()
    override val durationInSeconds: Int?
        get() = delegate?.duration?.toInt()
    override val episodeNumber: String?
        get() = delegate?.episodeNumber
    override val genre: String?
        get() = delegate?.genre
    override val league: String?
        get() = delegate?.league
    /**
     * This is not nullable: with no delegate the safe call yields null, and toString turns it into
     * the text "null".
     */
    override val listOfGenres: String
        get() = delegate?.listOfGenres.toString()
    override val liveEntitlement: String?
        get() = delegate?.entitlement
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
    override val sport: String?
        get() = delegate?.sport
    override val title: String?
        get() = delegate?.title
    override val titleTmsId: String?
        get() = delegate?.titleTmsId
    override val tmsId: String?
        get() = delegate?.tmsId
    override val videoType: String?
        get() = delegate?.programmingType
    override val isFullEpisode: Boolean?
        get() = delegate?.isLongFormContent

    /**
     * Compares only the four constructor values. The constants need no check, and every derived
     * getter reads from delegate, which is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPlayerAnalyticsImpl) return false
        if (imageUri != other.imageUri) return false
        if (delegate != other.delegate) return false
        if (externalAdvertiserId != other.externalAdvertiserId) return false
        if (ratingWithAdvisories != other.ratingWithAdvisories) return false
        return true
    }

    /**
     * Uses the same four values as equals, with each null counting as 0, folded with the factor
     * 31. With all four null the result is 0; with only imageUri set it is imageUri.hashCode()
     * times 31 cubed.
     */
    override fun hashCode(): Int {
        var result = imageUri?.hashCode() ?: 0
        result = 31 * result + (delegate?.hashCode() ?: 0)
        result = 31 * result + (externalAdvertiserId?.hashCode() ?: 0)
        result = 31 * result + (ratingWithAdvisories?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoPlayerAnalyticsSleImpl(imageUri=$imageUri, delegate=$delegate, externalAdvertiserId=$externalAdvertiserId, ratingWithAdvisories=$ratingWithAdvisories)"
    }
}
