/*
 * Represents one playable VOD record. Page, player and end-card data are handed to PlayableItem,
 * while this class keeps the item lists, section titles, dates and identifiers and exposes them
 * through VodItem and ContentMetadata. The init block copies lists and titles, pulls league,
 * sport, offer type, channel, region and genre out of PlayerData, and picks the analytics adapter
 * that analyticsTracker returns. Identity rests on guid alone, in both equals and hashCode.
 */
package vod

import analytics.AnalyticsTracker
import analytics.ContentDetails as ContentAnalytics
import com.cylara.data.model.api.bff.LazyEndCardItem
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.player.PlayerData
import app.vod.update.Content
import app.vod.update.ContentMetadata
import app.vod.update.ContentDetails
import app.vod.update.VodAnalytics
import app.vod.update.VodItem
import java.util.Date

/**
 * Parameters marked val become properties directly; items, sectionItems and the first two section
 * titles are plain parameters that the init block copies into private fields.
 */
class VodRecordImpl(
    page: Page,
    metadata: PageData?,
    analytics: PageAnalytics,
    playerData: PlayerData,
    endCardData: LazyEndCardItem?,
    items: List<ContentDetails>,
    private val inputAnalytics: VodAnalytics,
    sectionItems: List<List<ContentDetails>>,
    primarySectionTitle: String,
    secondarySectionTitle: String,
    private val thirdSectionTitle: String,
    override val pid: String,
    private val startTime: Date?,
    private val endTime: Date?,
    private val brandV4ID: String,
    private val shelfMachineName: String,
    override val location: String,
    override val contentType: ContentMetadata.ContentType
) : PlayableItem(page, metadata, analytics, playerData, endCardData, inputAnalytics), VodItem, ContentMetadata {
    private val items: List<ContentDetails>
    private val sectionItems: List<List<ContentDetails>>
    /**
     * Index of the first downloadable entry in items, or -1 when none is downloadable or items is
     * empty.
     */
    private val currentIndex: Int

    private val primarySectionTitle: String
    private val secondarySectionTitle: String
    override val league: String
    override val sport: String
    private val offerType: String?
    override val channelId: String
    override val regionEntitlementId: String
    private val programmingType: String?
    private val analyticsImpl: ContentAnalytics
    override val genre: String

    /**
     * Returns the same list given to the constructor, typed more loosely as nullable.
     */
    fun getItems(): List<ContentDetails?>? {
        return items
    }

    fun getProgrammingType(): String? {
        return programmingType
    }

    fun getOfferType(): String? {
        return offerType
    }

    /**
     * True only when offerType matches "free" ignoring case, so "FREE" gives true and a null
     * offerType gives false.
     */
    override fun isBlackedOut(): Boolean {
        return this.offerType.equals("free", ignoreCase = true)
    }

    override fun airDate(): Date? = this.startTime

    override fun slug(): String {
        return this.shelfMachineName
    }

    override fun seriesName(): String = brandV4ID

    override fun expirationDate(): Date? = this.endTime

    fun getPrimarySectionTitle(): String {
        return this.primarySectionTitle
    }

    fun getSecondarySectionTitle(): String {
        return this.secondarySectionTitle
    }

    fun getThirdSectionTitle(): String {
        return this.thirdSectionTitle
    }

    fun getSectionItems(): List<List<ContentDetails?>?> {
        return sectionItems
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VodItem) {
            return false
        }
        // For a VodItem that is not a Content the right side is null, so it counts as equal only
        // if this record's guid is null too.
        if (this.guid != (other as? Content)?.guid) {
            return false
        }
        return true
    }

    /**
     * The same adapter instance, built once in init, is returned on every access.
     */
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsImpl

    override fun analytics(): VodAnalytics? {
        return this.inputAnalytics
    }

    /** Full event replays binge into the next one near their end, as VodDetails. */
    override fun isBingeable(): Boolean = isFer

    override fun toString(): String {
        // The !! cannot fail because items is a non-null constructor argument; progress and
        // duration come from the inherited getProgress and getDuration.
        return "VodRecordImpl(pid=$pid, items[${getItems()!!.size}], locked=$locked, watched[${getProgress()}-${getDuration()}])"
    }

    init {
        this.items = items
        this.sectionItems = sectionItems
        this.currentIndex = items.indexOfFirst { it.isDownloadable }
        this.primarySectionTitle = primarySectionTitle
        this.secondarySectionTitle = secondarySectionTitle

        // Missing league, sport, channel, region and genre become empty strings, while offerType
        // and programmingType stay null.
        league = playerData.league ?: ""
        sport = playerData.sport ?: ""
        offerType = playerData.offerType
        channelId = playerData.channelId ?: ""
        regionEntitlementId = playerData.regionEntitlementId ?: ""
        programmingType = playerData.programmingType

        // Fall back to page-level analytics when there is no item analytics
        val delegate = sectionAnalytics
        // The item-level adapter gets no VodAnalytics, so here its content position, subtitle,
        // title label, description, item position and section name always return null.
        analyticsImpl = if (delegate != null) {
            VodRecordAnalyticsImpl(delegate, null)
        } else {
            VodAnalyticsImpl(pageAnalytics, null)
        }
        genre = playerData.genre ?: ""
    }
}
