/*
 * Internal interface with the same signatures as ShowHomeAnalyticsApi. ShowHomeAnalyticsManager
 * receives an instance in its constructor and calls the matching method here for each API call. It
 * does so on the caller's thread, except for logEvent, which it wraps in runOn with the background
 * scheduler.
 */
package analytics2

import com.cylara.logic.model.ContentItem
import showhome.HeroUiModel
import showhome.ShowHomeState

internal interface ShowHomeAnalyticsGateway {
    fun logOnCysaNixModalLoaded(itemData: ContentItem, state: ShowHomeState)

    fun logItemClicked(itemData: ContentItem, state: ShowHomeState)

    fun logEvent(data: HeroUiModel)

    fun logSeriesContentClick(itemData: ContentItem, state: ShowHomeState)

    fun logOnAirNowContentClicked(itemData: ContentItem, state: ShowHomeState)

    fun logItemAction(itemData: ContentItem, state: ShowHomeState)

    fun logStateChanged(state: ShowHomeState, isFavorite: Boolean)

    fun logErrorEmptyState(state: ShowHomeState)

    fun logOnPremiumContentClicked(itemData: ContentItem, state: ShowHomeState)

    fun logOnMarketingContentClicked(itemData: ContentItem, state: ShowHomeState)

    fun logCysaNixContentClicked(itemData: ContentItem, state: ShowHomeState)

    /**
     * The manager's override names this parameter itemClickName and passes it straight through, so
     * the two names carry the same value.
     */
    fun logOnCysaNixModalDismissClicked(itemData: ContentItem, itemName: String, state: ShowHomeState)

    fun logErrorEvent(state: ShowHomeState)

    fun logBrandItemContentClicked(itemData: ContentItem, state: ShowHomeState)

    fun logCtaClick(state: ShowHomeState, isPrimaryCTA: Boolean)

    fun logDataEvent(data: HeroUiModel)
}
