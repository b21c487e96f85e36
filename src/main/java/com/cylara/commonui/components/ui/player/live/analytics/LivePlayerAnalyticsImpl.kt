/*
 * Sends live-player events to two places: the injected PlaybackTracker, which gets video session
 * start, end and load-time calls, and MParticleAnalytics (plus Conviva), which gets page loads,
 * clicks and captions language. lastProgramInfo and lastProgramBrand describe the live program
 * currently open with the tracker. trackLiveProgramStart opens a program through
 * trackLiveStartEvent when none is open, or swaps programs through trackLiveProgramStartEvent when
 * a different one arrives. trackStreamStart, trackAlternateStreamToggle and trackBrandChange end
 * the open program with liveEndAction and clear both fields. Separately, lastBrand keeps
 * trackLiveProgramEnd from reporting load time twice in a row for one brand.
 */
package com.cylara.commonui.components.ui.player.live.analytics

import android.app.Application
import analytics.MParticleAnalytics
import com.cylara.cpc.chromecast.ChromecastData
import com.cylara.cloudpathwrapper.PlaybackTracker
import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalyticsImpl
import com.cylara.cpc.conviva.ConvivaSingleton
import com.cylara.data.model.api.bff.BffItemAnalytics
import com.cylara.data.model.api.bff.BffProgram
import com.cylara.data.model.api.bff.ItemAnalytics
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.logic.analytics.AnalyticsErrorEvent
import com.cylara.logic.model.Video
import live.LiveState
import logging.Logger
import util.StringUtils

class LivePlayerAnalyticsImpl(
    application: Application,
    private val videoAnalytics: PlaybackTracker,
) : BffAnalyticsImpl(application), LivePlayerAnalytics {

    /**
     * Analytics of the live program that is open with the tracker. Null means no program is open,
     * so the next trackLiveProgramStart sends a start action rather than an end/start pair.
     */
    private var lastProgramInfo: BffItemAnalytics? = null
    /**
     * Brand of the last liveLoadTime report. Nothing in this class resets it, so repeated calls
     * for that brand are dropped until a different brand is reported.
     */
    private var lastBrand: String? = null
    /**
     * Brand passed to the tracker's end calls for the open program. It is set and cleared together
     * with lastProgramInfo.
     */
    private var lastProgramBrand: String? = null

    private var ccEnabled: Boolean = false
    /**
     * This is read on every access instead of being cached, so each event reflects the current
     * Chromecast state, which the tracker takes in this position.
     */
    private val isAutoplayEnabled: Boolean
        get() = ChromecastData.getInstance().isChromecastConnected()

    override fun trackAdBreak(
        adInfo: ItemAnalytics,
        brand: String,
        conductorWatching: Boolean,
        externalAdId: String
    ) {
        // The end call comes before the start call, so the tracker closes the running VOD action
        // before opening a new one for the same adInfo. Only the start call takes brand and
        // externalAdId.
        videoAnalytics.vodEndAction(application, adInfo, isAutoplayEnabled, conductorWatching)
        videoAnalytics.vodStartAction(
            application,
            adInfo,
            isAutoplayEnabled,
            brand,
            conductorWatching,
            externalAdId
        )
    }

    override fun trackAdImpression(itemAnalytics: ItemAnalytics) {
        // A null seasonNumber, or a null result from StringUtils.toIntOrNull, is sent as 0.
        // Missing brand, type, title and episode become empty strings.
        MParticleAnalytics.logVideoPageLoad(
            application,
            "Linear Video Player",
            "Linear Video Player",
            "",
            itemAnalytics.seasonNumber?.let { StringUtils.toIntOrNull(it) } ?: 0,
            itemAnalytics.brand?.title ?: "",
            null,
            itemAnalytics.pid,
            itemAnalytics.entitlement,
            itemAnalytics.programmingType ?: "",
            itemAnalytics.videoTitle ?: "",
            itemAnalytics.episodeNumber ?: "",
            null,
            itemAnalytics.genre,
            itemAnalytics.secondaryGenre,
            itemAnalytics.league,
            itemAnalytics.sport
        )
    }

    override fun trackAdStart(adInfo: ItemAnalytics, brand: String, conductorWatching: Boolean) {
        Logger.info("LivePlayerAnalytics", "[trackOnNewSle]")
        // This ends the current VOD program and restarts it for adInfo. brand goes only to the end
        // call.
        videoAnalytics.vodEndProgram(application, adInfo, isAutoplayEnabled, brand, conductorWatching)
        videoAnalytics.vodStartProgram(application, adInfo, isAutoplayEnabled, conductorWatching)
    }

    override fun trackAlternateStreamToggle(alternateStream: Boolean?, isCcEnabled: Boolean) {
        // This acts only while a program is open. With none open nothing is sent, so a second call
        // in a row sends no duplicate end.
        if (lastProgramBrand != null) {
            Logger.info(
                "LivePlayerAnalytics",
                "[trackChromecastSessionEnded] alternateStream: '%s', lastProgramBrand: '%s'",
                alternateStream,
                lastProgramBrand
            )
            videoAnalytics.liveEndAction(
                application,
                alternateStream,
                isAutoplayEnabled,
                lastProgramBrand,
                isCcEnabled
            )
            // Clearing both fields sends the next trackLiveProgramStart down its fresh-start path.
            lastProgramBrand = null
            lastProgramInfo = null
        }
    }

    override fun trackBrandChange(
        previousBrand: String,
        previousAlternateStream: Boolean?,
        clickedBrand: String,
        guideProgramItem: BffProgram,
        isCcEnabled: Boolean
    ) {
        val machineName = guideProgramItem?.itemAnalytics?.machineName ?: ""
        val showName = guideProgramItem?.data?.programTitle ?: ""
        val seasonNumber = guideProgramItem?.data?.seasonNumber ?: ""
        val v4ID = guideProgramItem?.data?.v4ID ?: ""
        // rowPosition is stored 0-based and sent 1-based. Stored 2 is sent as 3, and a missing
        // value is sent as 1.
        val rowPosition = (guideProgramItem?.data?.rowPosition ?: 0) + 1
        // The origin brand and show name are read from the program still open, before the block
        // below clears it. If no program is open, both are null. The show name uses series when
        // present, otherwise movie.
        val lastPageBrand: String? = lastProgramInfo?.brand?.title
        val lastShowName: String? = lastProgramInfo?.run { series ?: movie }

        val league = guideProgramItem?.itemAnalytics?.currentVideo?.league ?: ""
        val sport = guideProgramItem?.itemAnalytics?.currentVideo?.sport ?: ""
        val assetType = LiveState.LIVE.state
        val entitlementType = guideProgramItem?.itemAnalytics?.currentVideo?.liveEntitlement

        Logger.info(
            "LivePlayerAnalytics",
            "[trackOnChannelChanged] clickedBrand: '%s', lastPageBrand: '%s', lastShowName: '%s', entitlement: '%s'",
            clickedBrand,
            lastPageBrand,
            lastShowName,
            entitlementType
        )
        // The click is logged first. The previous program is ended afterwards, and only when one
        // is open.
        MParticleAnalytics.logContentClickSimple(
            application,
            lastShowName,
            1,
            rowPosition,
            "",
            showName,
            "Live",
            showName,
            seasonNumber,
            v4ID,
            entitlementType,
            lastPageBrand,
            clickedBrand,
            null,
            null,
            null,
            null,
            machineName,
            league,
            sport,
            assetType,
        )

        lastProgramBrand?.let {
            // The program being left is ended with previousAlternateStream, not the new channel's
            // stream state. Both fields are then cleared, so the next program start is reported as
            // a fresh start.
            videoAnalytics.liveEndAction(
                application,
                previousAlternateStream,
                isAutoplayEnabled,
                it,
                isCcEnabled
            )
            lastProgramInfo = null
            lastProgramBrand = null
        }
    }

    override fun trackBrandSelect(brand: String) {
        Logger.info("LivePlayerAnalytics", "[trackOnScheduleShownOnTv] brand: '%s'", brand)
        MParticleAnalytics.logPageLoadWithCategoryOnly(application, "Live Guide", "Live", brand)
    }

    override fun trackCcToggle(ccEnabled: Boolean) {
        this.ccEnabled = ccEnabled
    }

    override fun trackErrorShown(errorMessage: String) {
        // The errorMessage value becomes the captions language on both MParticleAnalytics and
        // Conviva. No error event is logged here. trackLiveStop later resets the Conviva value.
        MParticleAnalytics.setCcLanguage(errorMessage)
        ConvivaSingleton.getInstance().setCcLanguage(errorMessage ?: "")
    }

    override fun trackGuideItemSelect(guideProgramItem: BffProgram, itemClickedName: String) {
        // The value sent in the entitlement position is the current video's brand title. It is
        // null when any link in the chain is null.
        val entitlementType = guideProgramItem?.itemAnalytics?.currentVideo?.brand?.title
        MParticleAnalytics.logClickActionWithDetails(
            application,
            itemClickedName,
            entitlementType,
            "None",
            "None",
            "None",
            false,
            null
        )
    }

    override fun trackGuideProgramLoad(guideProgramItem: BffProgram?, ccEnabled: Boolean) {
        Logger.debug(
            "LivePlayerAnalytics",
            "[trackCaptionsEnabled] ccEnabled: %s, item: %s",
            ccEnabled,
            guideProgramItem
        )

        // The click label comes from the flag. For example, true is sent as "Closed Caption On".
        val text = when (ccEnabled) {
            true -> "Closed Caption On"
            false -> "Closed Caption Off"
        }

        val entitlementType = guideProgramItem?.itemAnalytics?.currentVideo?.brand?.title
        // The show name uses series when present, otherwise movie. It, the brand title and the
        // season are all null when guideProgramItem is null.
        val showName = guideProgramItem?.itemAnalytics?.currentVideo?.run { series ?: movie }
        val seasonNumber = guideProgramItem?.itemAnalytics?.currentVideo?.seasonNumber

        MParticleAnalytics.logClickActionWithDetails(
            application,
            text,
            entitlementType,
            showName,
            seasonNumber,
            null,
            false,
            null
        )
    }


    override fun trackItemClick(item: CysaNixItem) {
        val rowPosition = item.analyticsData.position
        val shelfPosition = item.analyticsData.parentAnalyticsData.position
        val shelfName = item.analyticsData.parentAnalyticsData.title ?: ""
        val shelfType = item.analyticsData.parentAnalyticsData.shelfType ?: ""
        val showName = item.itemAnalytics.title ?: ""
        val assetSubtype = item.itemAnalytics.programType ?: ""
        val assetType = ""
        val sport = item.itemAnalytics.sport ?: ""
        val league = item.itemAnalytics.league ?: ""

        // Only a tile with isLive exactly true counts as LIVE. A null tile, or an isLive that is
        // null or false, gives UPCOMING.
        val state = if (item.tile?.isLive == true) {
            LiveState.LIVE
        } else {
            LiveState.UPCOMING
        }.state

        val entitlement = item.itemAnalytics.liveEntitlement ?: ""
        val mpxAssetId = item.tile?.pid ?: ""
        // The value sent as episodeNumber is the item's seasonNumber, or empty when that is null.
        val episodeNumber = item.itemAnalytics.seasonNumber ?: ""
        val brand = item.itemAnalytics.brand?.title ?: ""

        // The shelf machine name falls back to an empty string. The shelf fields above read
        // parentAnalyticsData directly.
        val machineName = item.analyticsData.parentAnalyticsData?.machineName ?: ""
        MParticleAnalytics.logContentClickExtended(
            application,
            null,
            rowPosition,
            shelfPosition,
            shelfName,
            shelfType,
            showName,
            assetSubtype,
            assetType,
            episodeNumber,
            mpxAssetId,
            entitlement,
            null,
            brand,
            null,
            null,
            null,
            item.analyticsData.parentAnalyticsData.sponsorName ?: "",
            machineName,
            sport,
            league,
            state,
            "Linear Video Player",
            "Live"
        )
    }

    override fun trackItemView(item: CysaNixItem) {
        // The modal name is empty when the tile, its modal or the modal analytics is null. The
        // other labels are fixed.
        val shelfName = item.tile?.cysaNixModal?.analytics?.modalName ?: ""
        MParticleAnalytics.logSleModalLoad(
            application,
            shelfName,
            "Single Live Event Modal",
            "Linear Video Player",
            "Live"
        )
    }

    override fun trackLiveProgramEnd(
        event: BffItemAnalytics,
        alternateStream: Boolean?,
        brand: String,
        externalAdId: String,
        durationMs: Long
    ) {
        Logger.info(
            "LivePlayerAnalytics",
            "[trackLiveLoadTime] brand: '%s', externalAdId: '%s', durationMs: %s, lastProgramBrand: %s",
            brand,
            externalAdId,
            durationMs,
            lastProgramBrand
        )

        // This drops consecutive reports for one brand. The sequence A, A, B, A reports A, B, A.
        // lastBrand starts null, so the first call is always reported.
        if (lastBrand == brand) {
            Logger.warn("LivePlayerAnalytics", "[trackLiveLoadTime] rejected (same brand): '%s'", brand)
            return
        }

        videoAnalytics.liveLoadTime(
            application,
            event,
            alternateStream,
            isAutoplayEnabled,
            brand,
            externalAdId,
            durationMs
        )
        // lastBrand is updated only after a report is sent. A rejected call leaves it as it was.
        lastBrand = brand
    }

    override fun trackLiveStart() {
        MParticleAnalytics.startLiveSession()
    }

    /**
     * This clears the Conviva captions language that trackErrorShown sets. Nothing is sent to
     * MParticleAnalytics.
     */
    override fun trackLiveStop() {
        ConvivaSingleton.getInstance().setCcLanguage("")
    }

    override fun trackPlaybackError(brand: String) {
        Logger.info("LivePlayerAnalytics", "[trackOnScheduleFullyVisible] brand: '%s'", brand)
        // This logs a "Brand Schedule" page load for the brand. The brand is the only data sent.
        MParticleAnalytics.logPageLoadWithCategoryOnly(application, "Brand Schedule", "Live", brand)
    }

    override fun trackProgramChange(brand: String, trigger: BffItemAnalytics) {
        Logger.info("LivePlayerAnalytics", "[trackOnPlayerFullScreenOrResume] brand: '%s'", brand)
        // trigger is passed as the origin analytics of a "Linear Video Player" page load.
        MParticleAnalytics.logPageLoadWithOrigin(application, "Linear Video Player", "Live", brand, trigger)
    }

    override fun trackProgramSelect(bffProgram: BffProgram) {
        val brand = bffProgram?.itemAnalytics?.currentVideo?.brand?.title
        // The brand is null when the program's analytics chain has no brand title. It is still
        // sent as the page category value.
        MParticleAnalytics.logPageLoadWithCategoryOnly(application, "Live Check Modal", "Live", brand)
    }

    override fun trackPlay() {
        MParticleAnalytics.setReferringPageInAppMessages(PLAYER_NAME)
    }

    override fun trackPause() {
        // The modal load is logged before the referring page is set. Both use PLAYER_NAME, as
        // trackPlay does.
        MParticleAnalytics.logModalLoad(
            application,
            "Your Live Sports Free Preview has concluded",
            PLAYER_NAME
        )
        MParticleAnalytics.setReferringPageInAppMessages(PLAYER_NAME)
    }

    override fun trackSeek(itemClickedName: String) {
        // The exit label joins PLAYER_NAME and the clicked name with " - ". Every other nullable
        // field is sent as null.
        MParticleAnalytics.logCustomExit(
            application,
            null,
            "Peacock",
            null,
            null,
            null,
            null,
            "$PLAYER_NAME - $itemClickedName",
            null
        )
    }

    override fun trackScreenView(itemClickedName: String) {
        // This uses the same "PLAYER_NAME - itemClickedName" label format as trackSeek.
        MParticleAnalytics.logSignUpClick(application, "$PLAYER_NAME - $itemClickedName", null, null, null, null)
    }

    /**
     * This switches programs. It ends the previous program with that program's own info and brand,
     * then starts the new one with the same stream and captions flags. Finally it records the new
     * program as open.
     */
    fun trackLiveProgramStartEvent(
        liveProgramInfo: BffItemAnalytics?,
        alternateStream: Boolean?,
        previousLiveProgramInfo: BffItemAnalytics?,
        brand: String?,
        previousProgramBrand: String?,
        externalAdId: String?,
        isCcEnabled: Boolean,
    ) {
        Logger.info(
            "LivePlayerAnalytics",
            "[trackLiveProgramStartEvent] brand: '%s', previousProgramBrand: '%s', externalAdId: '%s'",
            brand,
            previousProgramBrand,
            externalAdId
        )

        videoAnalytics.liveEndProgram(
            application,
            previousLiveProgramInfo,
            alternateStream,
            isAutoplayEnabled,
            previousProgramBrand,
            isCcEnabled
        )

        videoAnalytics.liveStartProgram(
            application,
            liveProgramInfo,
            alternateStream,
            isAutoplayEnabled,
            brand,
            externalAdId,
            isCcEnabled
        )

        // Storing the new program here lets later end calls and the equality check in
        // trackLiveProgramStart see it.
        lastProgramBrand = brand
        this.lastProgramInfo = liveProgramInfo
    }

    override fun trackLiveProgramStart(
        liveProgramInfo: BffItemAnalytics,
        alternateStream: Boolean?,
        brand: String,
        externalAdId: String,
        shelfMachineName: String,
        isCcEnabled: Boolean,
    ) {
        Logger.info(
            "LivePlayerAnalytics",
            "[trackOnNewProgram] brand: '%s', externalAdId: '%s', hasLastProgramInfo: %s",
            brand,
            externalAdId,
            lastProgramInfo != null
        )
        // The page load is logged on every call, even when the program matches the open one and no
        // tracker call follows.
        MParticleAnalytics.logPageLoadWithOrigin(application, "Linear Video Player", "Live", brand, liveProgramInfo)

        // There are three cases. If nothing is open, a start action plus program is sent. If
        // liveProgramInfo equals the open program by ==, nothing is sent. Otherwise the open
        // program is ended and the new one started.
        when (lastProgramInfo) {
            null -> trackLiveStartEvent(
                liveProgramInfo,
                alternateStream,
                brand,
                externalAdId,
                shelfMachineName,
                isCcEnabled
            )
            liveProgramInfo -> Unit // no-op
            else -> trackLiveProgramStartEvent(
                liveProgramInfo,
                alternateStream,
                lastProgramInfo,
                brand,
                lastProgramBrand,
                externalAdId,
                isCcEnabled
            )
        }
    }

    /**
     * This opens a fresh session. liveStartAction goes first and is the only call that carries
     * shelfMachineName, then liveStartProgram follows. Afterwards this program is recorded as
     * open.
     */
    fun trackLiveStartEvent(
        analytics: BffItemAnalytics?,
        alternateStream: Boolean?,
        brand: String?,
        externalAdId: String?,
        shelfMachineName: String?,
        isCcEnabled: Boolean,
    ) {
        Logger.info(
            "LivePlayerAnalytics",
            "[trackLiveStartEvent] brand: '%s', externalAdId: '%s', shelfMachineName: '%s'",
            brand,
            externalAdId,
            shelfMachineName
        )

        videoAnalytics.liveStartAction(
            application,
            analytics,
            alternateStream,
            isAutoplayEnabled,
            brand,
            externalAdId,
            shelfMachineName,
            isCcEnabled
        )

        videoAnalytics.liveStartProgram(
            application,
            analytics,
            alternateStream,
            isAutoplayEnabled,
            brand,
            externalAdId,
            isCcEnabled
        )

        lastProgramBrand = brand
        lastProgramInfo = analytics
    }

    override fun trackStreamStart(
        alternateStream: Boolean?,
        brand: String,
        externalAdId: String,
        isCcEnabled: Boolean,
    ) {
        // This only ends the open program, using the alternateStream passed in. Nothing is started
        // here, and with no program open the call does nothing.
        lastProgramBrand?.let {
            Logger.info(
                "LivePlayerAnalytics",
                "[trackOnLivePlaybackEnded] brand: '%s', lastProgramBrand: '%s', externalAdId: '%s'",
                brand,
                lastProgramBrand,
                externalAdId
            )

            videoAnalytics.liveEndAction(
                application,
                alternateStream,
                isAutoplayEnabled,
                it,
                isCcEnabled
            )

            // Clearing both fields makes the next trackLiveProgramStart report a fresh start
            // rather than a program switch.
            lastProgramInfo = null
            lastProgramBrand = null
        }
    }

    override fun trackVideoPlayback(video: Video, conductorWatching: String, error: AnalyticsErrorEvent?) {
        // The video, the watching value and a possibly null error go straight to the tracker.
        videoAnalytics.onAnalyticsError(application, video, conductorWatching, error)
    }

    companion object {
        /**
         * This label is shared by trackPlay, trackPause, trackSeek and trackScreenView.
         */
        private const val PLAYER_NAME = "TempPass"
    }
}
