/*
 * Maps one page of view-all results. Every property is nullable with a null default, so a key that
 * the reply leaves out reads as null rather than failing the parse. The hits sit in hits, and
 * nbHits and nbPages count across the whole result while page names this page. processingTimingsMS
 * carries the server's timing breakdown.
 */
package com.cylara.logic.model.viewall

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of a view-all index (ViewAllApi): its hits and the paging counts. A hit is a live
 * event or a replay, or, in a dates index, one day that has some (eventDate and its display and
 * local bounds). The nested types with a generated adapter in this package are read by it.
 */
data class ViewAllResponse(
    val hits: List<Hit>? = null,
    val nbHits: Int? = null,
    val page: Int? = null,
    val nbPages: Int? = null,
    val hitsPerPage: Int? = null,
    val processingTimingsMS: ProcessingTimingsMS? = null,
) {
    /**
     * Event hits and date hits share this one type, so on any hit the fields that belong to the
     * other kind are simply left null.
     */
    data class Hit(
        val objectID: String? = null,
        val title: String? = null,
        val secondaryTitle: String? = null,
        val description: String? = null,
        val labelBadge: String? = null,
        val pid: Long? = null,
        val channelId: String? = null,
        val machineName: String? = null,
        val image: String? = null,
        val entitlement: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        val isReplay: Boolean? = null,
        val eventDate: String? = null,
        val displayDate: String? = null,
        val localStartTimestamp: String? = null,
        val localEndTimestamp: String? = null,
        val league: League? = null,
        val sport: Sport? = null,
        @Json(name = "_highlightResult")
        val highlightResult: HighlightResult? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class League(
            val machineName: String? = null,
            val title: String? = null,
        )

        @JsonClass(generateAdapter = true)
        data class Sport(
            val machineName: String? = null,
            val title: String? = null,
        )

        /**
         * Holds the search highlight for the sport. Its nested Sport is a different type from
         * Hit.Sport: it carries a Title match object instead of a plain title string.
         */
        data class HighlightResult(
            val sport: Sport? = null,
        ) {
            @JsonClass(generateAdapter = true)
            data class Sport(
                val title: Title? = null,
            ) {
                /**
                 * matchedWords is typed List<Any?>, so each matched entry is kept as whatever JSON
                 * value it arrives as.
                 */
                @JsonClass(generateAdapter = true)
                data class Title(
                    val matchLevel: String? = null,
                    val matchedWords: List<Any?>? = null,
                    val value: String? = null,
                )
            }
        }
    }

    /**
     * Mirrors the nesting of the reply's timing object, as getIdx.load.total, request.roundTrip
     * and an overall total, all read as ints.
     */
    @JsonClass(generateAdapter = true)
    data class ProcessingTimingsMS(
        val getIdx: GetIdx? = null,
        val request: Request? = null,
        val total: Int? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class GetIdx(
            val load: Load? = null,
            val total: Int? = null,
        ) {
            data class Load(
                val total: Int? = null,
            )
        }

        data class Request(
            val roundTrip: Int? = null,
        )
    }
}
