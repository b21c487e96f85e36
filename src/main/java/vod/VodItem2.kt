/*
 * Adapts a VideoItem's tile to ContentDetails, reading each tile field once at construction with a
 * default of "", false or a fixed colour. Only showName and guid read the tile on every access.
 * Identity rests on the tile's mpxGuid: id, equality and hashCode all derive from it.
 */
package vod

import app.vod.update.ContentDetails
import com.cylara.data.model.api.bff.VideoItem
import com.cylara.logic.model.Video
import util.StringUtils

class VodItem2(val videoItem: VideoItem, private val video: Video) : ContentDetails {

    /**
     * Evaluated during construction, so a tile without mpxGuid makes the constructor throw;
     * distinct guids can still share the same hash-derived id.
     */
    private val guidHash = guid.hashCode().toLong()
    override val copyright = videoItem.videoTile?.image?.imageUrl ?: ""
    override val title = videoItem.videoTile?.title ?: ""
    override val description = videoItem.videoTile?.secondaryTitle ?: ""
    override val rating = videoItem.videoTile?.tertiaryTitle ?: ""
    override val category = videoItem.videoTile?.durationBadge ?: ""
    private val descriptionText = videoItem.videoTile?.description ?: ""
    override val episodeNumber = videoItem.videoTile?.gradientStart?.color ?: 0xFFCCCCCC.toInt()
    override val duration = videoItem.videoTile?.percentViewed ?: 0f
    override val network = videoItem.videoTile?.labelBadge ?: ""
    override val season = videoItem.videoTile?.infoLine ?: ""
    val rating2 = videoItem.videoTile?.rating ?: ""

    /**
     * Joins season and rating2 with " | " and drops the separator when rating2 is blank, e.g. "S"
     * and "R" give "S | R".
     */
    override val channel: String =
        if (StringUtils.isBlank(rating2)) season else season + " | " + rating2

    override val showName: String
        get() = videoItem.videoTile?.brand ?: ""
    override val isLive = false
    override val thumbnailUrl = videoItem.videoTile?.whiteBrandLogo ?: ""

    /**
     * True only when the item carries the "current" treatment.
     */
    override val isDownloadable = videoItem.hasTreatment("current")

    override val subtitle: String? = null
    override val isFree = videoItem.videoTile?.isLocked ?: false
    override val isFullEpisode = videoItem.videoTile?.isFullEpisode ?: false
    override val isSimulcast = videoItem.videoTile?.isMovie ?: false
    override val isPremium = videoItem.videoTile?.isClip ?: false
    override val language = videoItem.videoTile?.ariaLabel ?: ""
    override val isAvailable = videoItem.videoTile?.isSportVOD ?: false
    override val isPreview = videoItem.videoTile?.isInWatchedState ?: false
    override val isMature = videoItem.videoTile?.shouldShowBrandLogo() ?: false
    override val isDrm = videoItem.videoTile?.isOlympics ?: false
    override val extras: Any = videoItem

    /**
     * Throws IllegalStateException naming the tile when mpxGuid is missing, instead of defaulting
     * like the other fields.
     */
    override val guid: String get() = videoItem.videoTile?.mpxGuid
        ?: throw IllegalStateException("videoTile has no mpxGuid: " + videoItem.videoTile)

    override val id: Long get() = guidHash

    /**
     * Any ContentDetails with the same guid and isDownloadable counts as equal; all other fields
     * are ignored. This stays consistent with hashCode, which uses only the guid.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentDetails) return false
        if (guid != other.guid) return false
        if (isDownloadable != other.isDownloadable) return false

        return true
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }

    override fun toString(): String {
        return "VodItem(guid=${guid})"
    }

}
