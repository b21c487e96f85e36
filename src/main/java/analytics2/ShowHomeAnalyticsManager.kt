/*
 * Implements ShowHomeAnalyticsApi by forwarding every call to the matching
 * ShowHomeAnalyticsGateway method. Most methods first write a debug line through Logger under the
 * LOG tag. The class keeps no state of its own beyond the injected gateway and schedulers, so its
 * methods can be called in any order.
 */
package analytics2

import com.cylara.logic.model.ContentItem
import concurrency.AppSchedulers
import concurrency.runOn
import logging.Logger
import showhome.HeroUiModel
import showhome.ShowHomeState

/**
 * Both dependencies are supplied from outside. Tests can pass a fake gateway to check forwarding
 * without sending real analytics.
 */
internal class ShowHomeAnalyticsManager(
    private val analyticsGateway: ShowHomeAnalyticsGateway,
    private val schedulers: AppSchedulers
) : ShowHomeAnalyticsApi {

    override fun logOnCysaNixModalLoaded(
        itemData: ContentItem,
        state: ShowHomeState
    ) {
        // The log line is written before the gateway call, so it appears even if the gateway
        // throws.
        Logger.log(
            LOG,
            "[logOnCysaNixModalLoaded] itemData: %s, stateData: %s",
            itemData,
            state
        )
        analyticsGateway.logOnCysaNixModalLoaded(itemData, state)
    }

    override fun logItemClicked(itemData: ContentItem, state: ShowHomeState) {
        Logger.log(LOG, "[logItemClicked] itemData: %s, stateData: %s", itemData, state)
        analyticsGateway.logItemClicked(itemData, state)
    }

    override fun logEvent(data: HeroUiModel) {
        // logEvent is the only method that goes through runOn with the background scheduler. Every
        // other method, logDataEvent included, calls the gateway on the caller's thread.
        runOn(schedulers.background()) {
            analyticsGateway.logEvent(data)
        }
    }

    override fun logSeriesContentClick(itemData: ContentItem, state: ShowHomeState) {
        Logger.log(LOG, "[logSeriesContentClick] itemData: %s, stateData: %s", itemData, state)
        analyticsGateway.logSeriesContentClick(itemData, state)
    }

    override fun logOnAirNowContentClicked(
        itemData: ContentItem,
        state: ShowHomeState
    ) {
        Logger.log(
            LOG,
            "[logOnAirNowContentClicked] itemData: %s, stateData: %s",
            itemData,
            state
        )
        analyticsGateway.logOnAirNowContentClicked(itemData, state)
    }

    /**
     * logItemAction, logStateChanged and logDataEvent forward without writing a local log line, so
     * these events leave no trace under LOG.
     */
    override fun logItemAction(itemData: ContentItem, state: ShowHomeState) {
        analyticsGateway.logItemAction(itemData, state)
    }

    override fun logStateChanged(state: ShowHomeState, isFavorite: Boolean) {
        analyticsGateway.logStateChanged(state, isFavorite)
    }

    override fun logErrorEmptyState(state: ShowHomeState) {
        // Only the bracketed tag is logged and the state is left out, so log searches must use the
        // tag text "[logErrorEmptyStateEvent]", not the method name.
        Logger.log(LOG, "[logErrorEmptyStateEvent]")
        analyticsGateway.logErrorEmptyState(state)
    }

    override fun logOnPremiumContentClicked(
        itemData: ContentItem,
        state: ShowHomeState
    ) {
        Logger.log(
            LOG,
            "[logOnPremiumContentClicked] itemData: %s, stateData: %s",
            itemData,
            state
        )
        analyticsGateway.logOnPremiumContentClicked(itemData, state)
    }

    override fun logOnMarketingContentClicked(
        itemData: ContentItem,
        state: ShowHomeState
    ) {
        Logger.log(
            LOG,
            "[logOnMarketingContentClicked] itemData: %s, stateData: %s",
            itemData,
            state
        )
        analyticsGateway.logOnMarketingContentClicked(itemData, state)
    }

    override fun logCysaNixContentClicked(
        itemData: ContentItem,
        state: ShowHomeState
    ) {
        Logger.log(
            LOG,
            "[logCysaNixContentClicked] itemData: %s, stateData: %s",
            itemData,
            state
        )
        analyticsGateway.logCysaNixContentClicked(itemData, state)
    }

    override fun logOnCysaNixModalDismissClicked(
        itemData: ContentItem,
        itemClickName: String,
        state: ShowHomeState
    ) {
        // itemClickName is forwarded to the gateway but is left out of this log message.
        Logger.log(
            LOG,
            "[logOnCysaNixModalDismissClicked] itemData: %s, stateData: %s",
            itemData,
            state
        )
        analyticsGateway.logOnCysaNixModalDismissClicked(itemData, itemClickName, state)
    }

    override fun logErrorEvent(state: ShowHomeState) {
        Logger.log(LOG, "[logErrorEvent]")
        analyticsGateway.logErrorEvent(state)
    }

    override fun logBrandItemContentClicked(
        itemData: ContentItem,
        state: ShowHomeState
    ) {
        Logger.log(
            LOG,
            "[logBrandItemContentClicked] itemData: %s, stateData: %s",
            itemData,
            state
        )
        analyticsGateway.logBrandItemContentClicked(itemData, state)
    }

    override fun logCtaClick(state: ShowHomeState, isPrimaryCTA: Boolean) {
        Logger.log(
            LOG,
            "[logCtaClick] ShowHomeState: %s, isPrimaryCTA: %s",
            state,
            isPrimaryCTA
        )
        analyticsGateway.logCtaClick(state, isPrimaryCTA)
    }

    /**
     * Unlike logEvent, this call runs synchronously on the caller's thread.
     */
    override fun logDataEvent(data: HeroUiModel) {
        analyticsGateway.logDataEvent(data)
    }

    companion object {
        /**
         * This is the tag for every Logger.log call in the class.
         */
        private const val LOG = "ShowHomeAnalyticsManager"
    }
}
