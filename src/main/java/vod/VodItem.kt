/*
 * Adapts an upcoming CysaNixItem into ContentDetails from its tile, using empty strings, zero or
 * false when the tile or a field is null. Most values are copied at construction, while guid,
 * showName and extras read the item on each access. Identity rests on the tile's pid.
 */
package vod

import com.cylara.data.model.api.bff.items.CysaNixItem
import app.vod.update.ContentDetails

class VodItem(upcomingItem: CysaNixItem):ContentDetails {
    val item = upcomingItem
    /**
     * Must come after item, because the guid getter reads item, which would still be null here if
     * it were declared later. id returns this hash widened to Long, fixed at construction.
     */
    private val guidHash = guid.hashCode().toLong()
    override val copyright: String =  upcomingItem.tile?.image?.imageUrl ?:""
    override val title: String = upcomingItem.tile?.title ?: ""
    override val description: String = upcomingItem.tile?.secondaryTitle ?:""
    override val rating: String = ""
    private val shortDescription: String = upcomingItem.tile?.shortDescription ?:""
    override val duration: Float = upcomingItem.tile?.progress ?:0f
    override val network: String = upcomingItem.tile?.upcomingBadge ?: ""
    override val language: String = ""
    override val channel: String = ""
    override val category: String = ""
    override val season: String = ""
    val ariaLabel: String = upcomingItem.tile?.ariaLabel ?: ""
    override val thumbnailUrl: String = upcomingItem.tile?.whiteBrandLogo?.imageUrl ?:""
    override val isFree: Boolean = false
    override val isDrm: Boolean = false
    override val isPremium: Boolean = false
    override val isAvailable: Boolean = true
    override val isSimulcast: Boolean = false
    override val isMature: Boolean = true
    override val isDownloadable: Boolean = upcomingItem.hasTreatment("current")
    override val extras: Any get() = item
    // light gray, ARGB
    override val episodeNumber = 0xFFCCCCCC.toInt()
    override val isPreview = false
    override val isFullEpisode = false
    override val subtitle: String? =  upcomingItem.tile?.liveBadge
    override val isLive : Boolean = upcomingItem.tile?.isLive ?:false
    override val guid: String get() = item.tile?.pid ?: ""
    override val id: Long get() = guidHash
    override val showName: String get() = item.tile?.brandDisplayTitle ?:""
    val tagline= ""
    val pid = upcomingItem.tile?.pid ?:""

    /**
     * Items match on pid and isDownloadable, which is true only for the current treatment.
     * hashCode uses pid alone and stays consistent because equal items share a pid. Items without
     * a pid both get an empty pid and match whenever isDownloadable agrees.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodItem) return false
        return if (this.pid != other.pid) {  false}
        else{ this.isDownloadable == other.isDownloadable }
    }

    override fun hashCode(): Int {
        return this.pid.hashCode()
    }

    override fun toString(): String {
        return  "VodItem(pid=$pid)"
    }


}
