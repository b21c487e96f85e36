/*
 * Adapts a replay tile into ContentDetails so it can be listed like other VOD items. Tile fields
 * are read at construction with empty, null or false fallbacks, and the remaining values are
 * constants, so each item is not live, not a preview and not a full episode. Equality uses pid
 * plus the downloadable flag, while hashCode uses pid alone.
 */
package vod

import android.graphics.Color
import app.vod.update.ContentDetails
import com.cylara.data.model.api.bff.items.replay.ReplayItem

class ReplayVodItem(val replayItem: ReplayItem): ContentDetails {

    /**
     * guid is the tile's pid (empty without one), so each item's id is the hash of its pid.
     */
    override val guid: String
        get() = replayItem.tile?.pid ?: ""
    /**
     * Hashed once from guid at construction, so items with the same pid get the same id.
     */
    override val id: Long = guid.hashCode().toLong()
    override val title: String = replayItem.tile?.title ?: ""
    override val description: String
        get() = _description
    private val _description: String = replayItem.tile?.secondaryTitle ?: ""
    override val rating: String
        get() = _rating
    private val _rating: String = replayItem.tile?.tertiaryTitle?:""
    override val subtitle: String?
        get() = _subtitle
    override val isAvailable: Boolean
        get() = _isAvailable
    override val isMature: Boolean
        get() = _isMature
    override val category: String
        get() = _category
    override val language: String
        get() = _language
    override val isPremium: Boolean
        get() = _isPremium
    override val isDrm: Boolean
        get() = _isDrm
    override val showName: String
        get() = replayItem.tile?.brandDisplayTitle?:""
    override val network: String
        get() = _network
    override val isFree: Boolean
        get() = _isFree
    override val isSimulcast: Boolean
        get() = _isSimulcast
    override val thumbnailUrl: String?
        get() = _thumbnailUrl

    /**
     * Backing values: mapped tile fields fall back when missing, so a null tile yields empty
     * strings, a null subtitle and isFree false.
     */
    private val _category: String = replayItem.tile?.ariaLabel ?: ""
    private val _language = ""
    private val _network: String = replayItem.tile?.labelBadge ?: ""
    private val _subtitle: String? = null
    private val _isAvailable = true
    private val _isMature = true
    private val _isSimulcast = false
    private val _isDrm = false
    /**
     * isFree takes the tile's locked flag as it is and defaults to false.
     */
    private val _isFree: Boolean = replayItem.tile?.locked ?: false
    private val _isPremium = false
    private val _subHint = ""
    private val _placeholderColor: Int = Color.LTGRAY
    private val _season = ""
    private val _episodeNumber = ""
    private val _channel = ""
    private val _copyright = ""
    private val _thumbnailUrl: String = replayItem.tile?.whiteBrandLogo?.imageUrl?: ""
    private val _duration = 0f

    override val channel: String
        get() = _channel
    override val season: String
        get() = _season
    override val duration: Float
        get() = _duration
    override val extras: Any
        get() = replayItem
    override val episodeNumber: Int
        get() =_placeholderColor.toInt()
    override val copyright: String
        get() = _copyright

    private val _isLive = false
    override val isLive: Boolean
        get() = _isLive
    override val isPreview: Boolean
        get() = false
    override val isDownloadable: Boolean
        get() = _isDownloadable

    /**
     * True only when the replay item reports the "current" treatment. It is evaluated once at
     * construction and feeds both isDownloadable and equals.
     */
    private val _isDownloadable : Boolean = replayItem.hasTreatment("current")

    /**
     * Holds the same value as guid but is stored once instead of re-read; equals, hashCode and
     * toString all use it.
     */
    val pid : String = replayItem.tile?.pid?:""

    override val isFullEpisode: Boolean
        get() = false

    /**
     * Two items are equal only when pid and the downloadable flag both match. hashCode uses pid
     * alone, which stays consistent because equal items always share a pid.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplayVodItem) return false

        if (pid != other.pid) return false
        if (_isDownloadable != other._isDownloadable) return false

        return true
    }

    override fun hashCode(): Int {
        return pid.hashCode()
    }

    /**
     * Shows only pid, so an item whose tile pid is p1 prints VodItem(pid=p1).
     */
    override fun toString(): String {
        return "VodItem(pid=$pid)"
    }

}
