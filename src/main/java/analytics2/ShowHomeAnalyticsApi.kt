/*
 * Declares the analytics calls the show home screen can make: clicks on items by kind of section,
 * loading and dismissing a modal, CTA and favorite changes, error states, and events carrying a
 * HeroUiModel. Most methods take the clicked ContentItem together with the current ShowHomeState.
 * ShowHomeAnalyticsManager implements this interface and forwards each call to
 * ShowHomeAnalyticsGateway, which has the same set of methods.
 */
package analytics2

import com.cylara.logic.model.ContentItem
import showhome.HeroUiModel
import showhome.ShowHomeState

interface ShowHomeAnalyticsApi {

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
     * itemName travels next to itemData rather than being read from it, so callers supply it
     * themselves.
     */
    fun logOnCysaNixModalDismissClicked(itemData: ContentItem, itemName: String, state: ShowHomeState)

    fun logErrorEvent(state: ShowHomeState)

    fun logBrandItemContentClicked(itemData: ContentItem, state: ShowHomeState)

    fun logCtaClick(state: ShowHomeState, isPrimaryCTA: Boolean)

    fun logDataEvent(data: HeroUiModel)
}
