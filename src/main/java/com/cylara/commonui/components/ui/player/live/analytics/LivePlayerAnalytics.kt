/*
 * Declares the tracking contract for the live player and extends BffAnalytics with events for live
 * playback, program and brand switching, guide interaction, captions, seeking and ads. Callers
 * pass brand, closed-caption state and alternate-stream choice explicitly on many calls instead of
 * the interface reading player state. alternateStream is nullable wherever it appears.
 */
package com.cylara.commonui.components.ui.player.live.analytics

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalytics
import com.cylara.data.model.api.bff.BffItemAnalytics
import com.cylara.data.model.api.bff.BffProgram
import com.cylara.data.model.api.bff.ItemAnalytics
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.logic.analytics.AnalyticsErrorEvent
import com.cylara.logic.model.Video

interface LivePlayerAnalytics : BffAnalytics {
    fun trackLiveStart()
    fun trackLiveStop()
    fun trackLiveProgramStart(
        liveProgramInfo: BffItemAnalytics,
        alternateStream: Boolean?,
        brand: String,
        externalAdId: String,
        shelfMachineName: String,
        isCcEnabled: Boolean,
    )

    /**
     * Unlike the start call, the end call takes durationMs, so callers must measure the elapsed
     * time themselves.
     */
    fun trackLiveProgramEnd(
        event: BffItemAnalytics,
        alternateStream: Boolean?,
        brand: String,
        externalAdId: String,
        durationMs: Long,
    )

    fun trackItemClick(item: CysaNixItem)
    fun trackItemView(item: CysaNixItem)

    fun trackPlay()
    fun trackPause()
    fun trackPlaybackError(message: String)
    fun trackProgramChange(
        brand: String,
        liveProgramInfo: BffItemAnalytics,
    )

    fun trackErrorShown(message: String)
    /**
     * Both the previous brand and stream and the clicked brand are passed, so callers must capture
     * the old values before they switch.
     */
    fun trackBrandChange(
        previousBrand: String,
        previousAlternateStream: Boolean?,
        clickedBrand: String,
        guideProgramItem: BffProgram,
        isCcEnabled: Boolean,
    )

    fun trackVideoPlayback(
        video: Video,
        playbackType: String,
        errorEvent: AnalyticsErrorEvent?,
    )

    fun trackScreenView(screen: String)
    fun trackBrandSelect(brand: String)
    fun trackAlternateStreamToggle(
        alternateStream: Boolean?,
        isCcEnabled: Boolean,
    )

    fun trackCcToggle(isCcEnabled: Boolean)
    fun trackGuideItemSelect(
        program: BffProgram,
        brand: String,
    )

    fun trackProgramSelect(program: BffProgram)
    /**
     * The position is passed as a string, so callers do the formatting.
     */
    fun trackSeek(position: String)

    fun trackAdImpression(itemAnalytics: ItemAnalytics)

    fun trackAdStart(
        itemAnalytics: ItemAnalytics,
        brand: String,
        isCcEnabled: Boolean,
    )

    fun trackAdBreak(
        itemAnalytics: ItemAnalytics,
        brand: String,
        isCcEnabled: Boolean,
        externalAdId: String,
    )

    /**
     * Accepts a null program, which lets a guide load be reported even when no program is
     * available.
     */
    fun trackGuideProgramLoad(
        program: BffProgram?,
        isCcEnabled: Boolean,
    )

    fun trackStreamStart(
        alternateStream: Boolean?,
        brand: String,
        externalAdId: String,
        isCcEnabled: Boolean,
    )
}
