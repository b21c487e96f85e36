/*
 * Adapts an on-air-now tile into the ContentDetails shape so it can be shown like other VOD items.
 * Most values are read once from the tile at construction, with empty strings, null or 0f used
 * when the tile or a field is missing. The rest are fixed constants. Identity rests on guid: id,
 * equals and hashCode all derive from it.
 */
package vod

import android.graphics.Color
import app.vod.update.ContentDetails
import com.cylara.data.model.api.bff.OnAirNowItem

class OnAirNowVodItem(val onAirNowItem: OnAirNowItem): ContentDetails {
    /**
     * Unlike most fields here, guid is read from the tile on every access instead of being stored.
     */
    override val guid: String
        get() = onAirNowItem.tile.v4ID ?: ""
    /**
     * Computed once from guid's String hash widened to Long, so items with equal guids share an
     * id. Distinct guids can still produce the same hash.
     */
    override val id: Long = guid.hashCode().toLong()
    override val title: String = onAirNowItem.tile?.title ?: ""
    override val description: String
        get() = _description
    private val _description: String = onAirNowItem.tile?.secondaryTitle ?: ""
    override val rating: String
        get() = _rating
    private val _rating: String = ""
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
        get() = onAirNowItem.tile?.brandDisplayTitle?:""
    override val network: String
        get() = _network
    override val isFree: Boolean
        get() = _isFree
    override val isSimulcast: Boolean
        get() = _isSimulcast
    override val thumbnailUrl: String?
        get() = _thumbnailUrl

    /**
     * Private backing values: tile fields fall back when missing, and the constants mark every
     * such item as available and mature but not free, premium, DRM or simulcast.
     */
    private val _category: String = onAirNowItem.tile?.ariaLabel ?: ""
    private val _language = ""
    private val _network = ""
    private val _subtitle: String? = onAirNowItem.tile?.badge
    private val _isAvailable = true
    private val _isMature = true
    private val _isSimulcast = false
    private val _isDrm = false
    private val _isFree = false
    private val _isPremium = false
    private val _subHint = ""
    private val _placeholderColor: Int = Color.LTGRAY
    private val _season: String = onAirNowItem.tile?.image?.imageUrl ?: ""
    private val _episodeNumber = ""
    private val _channel = ""
    private val _copyright = ""
    private val _thumbnailUrl: String = onAirNowItem.tile?.whiteBrandLogo?.imageUrl?: ""
    /**
     * The tile's progress is exposed as duration and defaults to 0f.
     */
    private val _duration: Float = onAirNowItem.tile?.progress ?: 0f

    override val channel: String
        get() = _channel
    override val season: String
        get() = _season
    override val duration: Float
        get() = _duration
    /**
     * extras returns the whole source item, so callers can reach tile data that is not mapped
     * here.
     */
    override val extras: Any
        get() = onAirNowItem
    override val episodeNumber: Int
        get() =_placeholderColor.toInt()
    override val copyright: String
        get() = _copyright

    private val _isLive = true
    override val isLive: Boolean
        get() = _isLive
    override val isPreview: Boolean
        get() = false
    override val isDownloadable: Boolean
        get() = false

    override val isFullEpisode: Boolean
        get() = false

    /**
     * Two OnAirNowVodItem instances compare equal when their guids match, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnAirNowVodItem) return false
        if (guid != other.guid) return false

        return true
    }

    /**
     * Hashes guid alone, matching equals, so equal items land in the same hash bucket.
     */
    override fun hashCode(): Int {
        val result = guid.hashCode()
        return result
    }

    /**
     * Fixed text with no field values, so log lines cannot tell items apart.
     */
    override fun toString(): String {
        return "VodItem()"
    }
}
