/*
 * Wraps one VOD page as a playable item, passing page, player, end card and analytics data up to
 * PlayableItem. It also keeps the content items, the grouped section items and two section titles.
 * Equality and hashing depend only on guid, so two instances for the same content compare equal
 * even when their item lists differ.
 */
package vod

import com.cylara.data.model.api.bff.LazyEndCardItem
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.player.PlayerData
import app.vod.update.Content
import app.vod.update.ContentDetails
import app.vod.update.VodAnalytics
import app.vod.update.VodItem

class VodDetails(
    page: Page,
    metadata: PageData?,
    analytics: PageAnalytics,
    playerData: PlayerData,
    endCardData: LazyEndCardItem?,
    items: List<ContentDetails>,
    val inputAnalytics: VodAnalytics?,
    val sectionItems: List<List<ContentDetails>>,
    private val primarySectionTitle: String,
    private val secondarySectionTitle: String,
) : PlayableItem(
    page = page,
    pageData = metadata,
    pageAnalytics = analytics,
    playerData = playerData,
    endCardItem = endCardData,
    vodAnalytics = inputAnalytics
), VodItem {

    val items: List<ContentDetails> = items
    // Index of the first downloadable item, or -1 if there is none
    private val resumeIndex = items.indexOfFirst { it.isDownloadable }
    /**
     * A missing player genre becomes an empty string, so this property is never null.
     */
    override val genre = playerData.genre ?: ""
    val programmingType = playerData.programmingType


    fun getPrimarySectionTitle(): String = primarySectionTitle

    fun getSecondarySectionTitle(): String = secondarySectionTitle

    override fun analytics(): VodAnalytics? = inputAnalytics

    /** Full event replays binge into the next one near their end (ferBingeBeforeTime). */
    override fun isBingeable(): Boolean = isFer


    /**
     * Prints only the item count, not the items themselves, together with lock state and progress
     * against duration.
     */
    override fun toString(): String {
        return "VodDetails(guid=$guid, items[${items.size}], " +
            "locked=$locked, watched[${getProgress()}-${getDuration()}])"
    }

    override fun equals(other: Any?): Boolean {
        // If the object is compared with itself then return true
        if (other === this) {
            return true
        }

        if (other !is VodItem) {
            return false
        }

        // The other item is compared through its Content guid; a VodItem that is not a Content
        // puts null on that side of the comparison.
        val otherItem = other

        // Compare the guids and return accordingly
        return guid == (otherItem as? Content)?.guid
    }

    /**
     * Hashes guid alone, matching equals, so items that compare equal share a hash code.
     */
    override fun hashCode(): Int {
        return guid.hashCode()
    }
}
