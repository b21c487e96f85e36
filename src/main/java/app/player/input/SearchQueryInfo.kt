package app.player.input

/**
 * The search query and filter (source) a screen was reached from; both null when there was none.
 */
data class SearchQueryInfo(
    val query: String?,
    val source: String?
) : AnalyticsInfo
