/*
 * Reads the view-all data over HTTP with a Retrofit client built on first use, and picks an index
 * from the destination name on each call. fetchFilters turns each hit into a numbered date filter.
 * fetchItems turns each hit into a grid item, narrowed to the picked filter's event date. Both
 * report whether another page exists. Header, Filter and Result adapt the hits to the viewall item
 * interfaces that the grid and the filter row draw, and Filter also holds the selection flag the
 * view model flips.
 */
package com.cylara.commonui.components.ui.viewall

import app.api.ViewAllApi
import app.data.DataManager
import com.cylara.logic.model.viewall.ViewAllRequestBody
import com.cylara.logic.model.viewall.ViewAllResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.EnvConfig
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import viewall.LastMinuteModal
import viewall.ViewAllFilterItem
import viewall.ViewAllHeaderItem
import viewall.ViewAllResultItem
import java.time.Instant

/**
 * Where the view-all screen reads its destination's items: the view-all indexes (ViewAllApi) on
 * the search host. A destination naming replays reads the replay indexes, a live one ("oly", as the
 * fragment factory tells them) the live ones, and any other (a shelf's View All) the index of its
 * name, with its days in "<destination>_dates"; the dates index gives the date filters, and the
 * list index a page of the picked day's items (all of them when it has no days).
 */
class ViewAllRepository(val dataManager: DataManager) {

    /**
     * Lazy, so the host is read from EnvConfig on the first fetch. Moshi's
     * KotlinJsonAdapterFactory maps the JSON onto the Kotlin response classes by reflection.
     */
    private val api: ViewAllApi by lazy {
        Retrofit.Builder()
            .baseUrl(EnvConfig.getInstance().algoliaHost)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(ViewAllApi::class.java)
    }

    private fun isReplays(destination: String) = destination.contains("replay")

    private fun isLive(destination: String) = destination.contains("oly")

    /** One page of the destination's date filters, numbered from [firstPosition]. */
    suspend fun fetchFilters(destination: String, page: Int, firstPosition: Int): Page<ViewAllFilterItem> {
        // Replays are tested first, so a destination containing both "replay" and "oly" uses the
        // replay index. A shelf named news reads the index news_dates.
        val index = when {
            isReplays(destination) -> EnvConfig.getInstance().algoliaReplayIndex
            isLive(destination) -> EnvConfig.getInstance().algoliaViewAllDatesLiveIndex
            else -> destination + "_dates"
        }
        val response = api.fetchViewAll(index, ViewAllRequestBody(page = page))
        // Positions continue from firstPosition: with 20 filters already loaded, the next page's
        // filters are numbered 20, 21 and so on. A missing hits list gives an empty page.
        val filters = response.hits.orEmpty().mapIndexed { i, hit -> Filter(hit, firstPosition + i) }
        return Page(filters, hasMore(response))
    }

    /** One page of the items of the filter's day (of all days without a filter). */
    suspend fun fetchItems(destination: String, filter: ViewAllFilterItem?, page: Int): Page<ViewAllResultItem> {
        val index = when {
            isReplays(destination) -> EnvConfig.getInstance().algoliaReplaysIndex
            isLive(destination) -> EnvConfig.getInstance().algoliaLiveIndex
            else -> destination
        }
        // With a filter, the body carries eventDate: followed by the filter's event date; without
        // one, the filters field is null.
        val response = api.fetchViewAllPage(index, ViewAllRequestBody(page = page, filters = filter?.let { "eventDate:${it.eventDate}" }))
        // Each item takes the filter's display date as its date text, or an empty text when there
        // is no filter.
        return Page(response.hits.orEmpty().map { Result(it, filter?.displayDate.orEmpty()) }, hasMore(response))
    }

    /**
     * Pages count from 0. Page 0 of 3 gives 1 < 3, so there is more; page 2 of 3 gives 3 < 3, so
     * there is none. A missing nbPages counts as 0, which always means no more.
     */
    private fun hasMore(response: ViewAllResponse) = (response.page ?: 0) + 1 < (response.nbPages ?: 0)

    /**
     * One fetched page, and whether another page follows it.
     */
    class Page<T>(val items: List<T>, val hasMore: Boolean)

    /**
     * The grid's day header, which the view model builds from the picked filter.
     */
    class Header(override val headerTitle: String, override val displayDate: String) : ViewAllHeaderItem {
        override fun toString() = ViewAllHeaderItem.ViewAllHeaderItemDescriber.describe(this)
    }

    /**
     * Missing fields become empty strings. The label and the display date both come from the hit's
     * display date.
     */
    private class Filter(hit: ViewAllResponse.Hit, override val position: Int) : ViewAllFilterItem {
        override val filterLabel = hit.displayDate.orEmpty()
        override val displayDate = hit.displayDate.orEmpty()
        override val eventDate = hit.eventDate.orEmpty()
        override val localStartTimestamp = hit.localStartTimestamp.orEmpty()
        override val localEndTimestamp = hit.localEndTimestamp.orEmpty()
        /**
         * Starts unselected and changes only through setSelected, which the view model calls to
         * mark the picked day.
         */
        private var selected = false
        override val isSelected get() = selected

        override fun setSelected(isSelected: Boolean) {
            selected = isSelected
        }

        override fun toString() = ViewAllFilterItem.ViewAllFilterItemDescriber.describe(this)
    }

    /** A hit as the grid shows it; an event on a channel is live, and live now between its start and end. */
    private class Result(hit: ViewAllResponse.Hit, override val dateText: String) : ViewAllResultItem {
        /**
         * Instant.parse expects an ISO-8601 instant. A malformed time throws while the page is
         * being mapped, which fails the whole fetch.
         */
        private val start = hit.startTime?.let { Instant.parse(it) }
        private val end = hit.endTime?.let { Instant.parse(it) }
        override val labelBadge = hit.labelBadge.orEmpty()
        override val title = hit.title.orEmpty()
        /**
         * A missing pid becomes 0.
         */
        override val pid = hit.pid ?: 0L
        override val channelId = hit.channelId.orEmpty()
        override val machineName = hit.machineName.orEmpty()
        override val secondaryTitle = hit.secondaryTitle.orEmpty()
        override val tertiaryTitle = hit.sport?.title.orEmpty()
        override val isReplay = hit.isReplay == true
        override val isSingleLiveEvent = hit.sport != null
        /**
         * Computed once at construction, with the start inclusive and the end exclusive. The value
         * does not change until the item is built again, and a missing start or end gives false.
         */
        override val isLiveNow = start != null && end != null && Instant.now().let { !it.isBefore(start) && it.isBefore(end) }
        override val isLive = hit.channelId != null
        /**
         * Locked only when the entitlement is exactly auth; null or any other value leaves the
         * item unlocked.
         */
        override val isLocked = hit.entitlement == "auth"
        override val titleArt = hit.image
        override val description = hit.description.orEmpty()
        override val subtitle = hit.secondaryTitle.orEmpty()
        override val sportLabel = hit.sport?.title.orEmpty()
        override val entitlement = hit.entitlement
        override val viewAllUpcomingData: LastMinuteModal? = null
        override val league = hit.league?.title.orEmpty()
        override val sport = hit.sport?.title.orEmpty()

        override fun toString() = ViewAllResultItem.ViewAllResultItemDescriber.describe(this)
    }
}
