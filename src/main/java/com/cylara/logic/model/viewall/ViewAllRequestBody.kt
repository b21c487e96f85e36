package com.cylara.logic.model.viewall

/**
 * The query a view-all index is asked (ViewAllApi): a page of the hits that pass the filters
 * (for the lists, the day a date filter picks, "eventDate:2026-12-14").
 */
data class ViewAllRequestBody(
    val page: Int = 0,
    val hitsPerPage: Int = 20,
    val filters: String? = null,
)
