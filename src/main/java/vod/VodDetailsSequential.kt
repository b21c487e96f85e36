/*
 * Describes a VOD playlist that plays in sequence, handed to PlayableItem with no ad parameters.
 * It is built from a playlist machine name, page data, player data, an end card and its content
 * items. Besides the items, it exposes the genre and programming type taken from player data and a
 * playlist title read from page data.
 */
package vod

import com.cylara.data.model.api.bff.LazyEndCardItem
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.player.PlayerData
import app.vod.update.VodAdContent
import app.vod.update.VodAnalytics
import app.vod.update.VodContentItem

class VodDetailsSequential(
    override val playlistMachineName: String,
    page: Page,
    metadata: PageData?,
    analytics: PageAnalytics,
    playerData: PlayerData,
    endCardData: LazyEndCardItem,
    items: List<VodContentItem>,
    override val inputAnalytics: VodAnalytics,
    private val sectionItems: List<List<VodContentItem>>,
    private val primarySectionTitle: String,
    private val secondarySectionTitle: String,
) : PlayableItem(
    page = page,
    metadata = metadata,
    analytics = analytics,
    playerData = playerData,
    endCardData = endCardData,
    inputAnalytics = inputAnalytics,
    adParams = null
), VodAdContent {

    override val items: List<VodContentItem> = items
    // Index of the first downloadable item, or -1 if there is none
    override val resumeIndex = items.indexOfFirst { it.isDownloadable }
    override val genre = playerData.genre
    override val programmingType = playerData.programmingType

    /**
     * Gives an empty string when the page data or its playlist title is absent.
     */
    override val playlistTitle: String
        get() = pageData?.playlistTitle.orEmpty()

    override fun toString(): String {
        return "VodDetailsSequential(guid=$guid, items[${items.size}], " +
            "locked=$locked, watched[$progress-$duration])"
    }

    /**
     * Any VodAdContent with the same guid counts as equal, whatever its concrete class. hashCode
     * also uses guid, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        // If the object is compared with itself then return true
        if (other === this) {
            return true
        }

        if (other !is VodAdContent) {
            return false
        }

        // Compare the guids and return accordingly
        return guid == other.guid
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }
}
