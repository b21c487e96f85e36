package app.player.input

/**
 * Identifies the content by id and type.
 */
data class ContentIdInfo(
    val id: String?,
    val type: String?
) : AnalyticsInfo
