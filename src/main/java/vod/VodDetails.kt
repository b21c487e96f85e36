package vod

import com.cylara.data.model.api.bff.LazyEndCardItem
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.player.PlayerData
import app.vod.update.VodAnalytics
import app.vod.update.VodContentItem
import app.vod.update.VodItem

/**
 * A VOD page that can be played, with its content items split into sections under a primary and a
 * secondary title.
 */
class VodDetails(
    page: Page,
    metadata: PageData?,
    analytics: PageAnalytics,
    playerData: PlayerData,
    endCardData: LazyEndCardItem?,
    items: List<VodContentItem>,
    override val inputAnalytics: VodAnalytics,
    override val sectionItems: List<List<VodContentItem>>,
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
), VodItem {

    override val items: List<VodContentItem> = items
    // Index of the first downloadable item, or -1 if there is none
    private val resumeIndex = items.indexOfFirst { it.isDownloadable }
    /**
     * Genre and programming type come from the player data, not from the page analytics.
     */
    override val genre = playerData.genre
    override val programmingType = playerData.programmingType


    override fun getPrimarySectionTitle(): String = primarySectionTitle

    override fun getSecondarySectionTitle(): String = secondarySectionTitle


    override fun toString(): String {
        return "VodDetails(guid=$guid, items[${items.size}], " +
            "locked=$locked, watched[$progress-$duration])"
    }

    /**
     * Equality and hashCode use only the guid, so two items with the same guid compare equal even
     * if their items or progress differ.
     */
    override fun equals(other: Any?): Boolean {
        // If the object is compared with itself then return true
        if (other === this) {
            return true
        }

        // Any VodItem is accepted, not just VodDetails, so a different implementation with the
        // same guid also counts as equal.
        if (other !is VodItem) {
            return false
        }

        val otherItem = other

        // Compare the guids and return accordingly
        return guid == otherItem.guid
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }
}
