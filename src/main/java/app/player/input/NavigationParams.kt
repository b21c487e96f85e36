/*
 * Groups the search, shelf and playback analytics into one destination context.
 */
package app.player.input

/**
 * Search, machine name and playback analytics together.
 */
data class NavigationParams(
    val searchQueryInfo: SearchQueryInfo,
    val machineNameInfo: MachineNameInfo,
    val playbackParams: PlaybackParams
) : AnalyticsInfo {
    /**
     * Rebuilt on each read, always in this order.
     */
    val analyticsList: List<AnalyticsInfo>
        get() = listOf(searchQueryInfo, machineNameInfo, playbackParams)
}
