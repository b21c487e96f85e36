package analytics

import android.content.Context
import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.cloudpathwrapper.PlaybackTracker
import com.cylara.data.model.api.bff.BffItemAnalytics
import com.cylara.data.model.api.bff.ItemAnalytics
import com.cylara.logic.analytics.AnalyticsErrorEvent
import com.cylara.logic.model.Video
import logging.Logger
import device.DeviceInfo

/**
 * Forwards playback events to Omniture, mParticle and AnalyticsBridge. It remembers the last live
 * item and ad id so that end events, which do not receive them, can still report them.
 */
class VideoAnalyticsImp : PlaybackTracker {
    /**
     * Set by liveStartAction and liveStartProgram. It is never cleared, so a later liveEndAction
     * reuses the most recent value.
     */
    private var lastItemAnalytics: BffItemAnalytics? = null
    /**
     * Set only by liveStartAction. liveEndProgram and liveEndAction report this stored id, not one
     * passed in.
     */
    private var lastExternalAdId: String? = null

    override fun liveStartAction(
        context: Context,
        itemAnalytics: BffItemAnalytics?,
        alternateStream: Boolean?,
        isChromeCastConnected: Boolean,
        brand: String?,
        externalAdId: String?,
        shelfMachineName: String?,
        isCcEnabled: Boolean,
    ) {
        Logger.logf(TAG, "[liveStartAction] alternateStream: %s, brand: '%s', externalAdId: '%s'", alternateStream, brand, externalAdId)

        AppComponent.getInstance().onLiveStartAction()

        // Stream auth success is reported on every live start, whatever the auth outcome.
        OmnitureManager.trackLinearVideoPlayer(itemAnalytics)

        OmnitureManager.trackStreamAuthSuccess()

        MParticleAnalytics.liveStartAction(
            context = context,
            baseLogObject = itemAnalytics,
            alternateStream = alternateStream,
            isChromecastConnected = isChromeCastConnected,
            brand = brand,
            externalAdId = externalAdId,
            shelfMachineName = shelfMachineName,
            isCcEnabled = isCcEnabled
        )

        // AnalyticsBridge is skipped on AFTV search devices, while Omniture and mParticle still
        // get the live start.
        if (! DeviceInfo.getInstance().isAftvSearchDevice()) {
            AnalyticsBridge.getInstance().trackLiveStart(itemAnalytics, context)
        }

        // Saved even when null, so a start with no analytics turns the next liveEndAction into a
        // no-op.
        lastExternalAdId = externalAdId
        lastItemAnalytics = itemAnalytics
    }

    override fun vodStartAction(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, brand: String?, isChromecastConnected: Boolean, externalAdId: String?) {
        MParticleAnalytics.vodStartAction(
            context = context,
            alternateStream = alternateStream,
            brand = baseLogObject?.brand?.title,
            pid = baseLogObject?.pid,
            isChromecastConnected = isChromecastConnected,
            isLocked = baseLogObject?.locked == true,
            videoTitle = baseLogObject?.title,
            entitlement = baseLogObject?.entitlement,
            genre = baseLogObject?.genre,
            sport = baseLogObject?.sport,
            league = baseLogObject?.league,
            externalAdId = externalAdId,
            programTitle = baseLogObject?.programTitle
        )
    }

    override fun liveEndAction(context: Context, alternateStream: Boolean?, isChromeCastConnected: Boolean, brand: String?, isCcEnabled:Boolean) {
        Logger.logf(TAG, "[liveEndAction] alternateStream: %s, brand: '%s'", alternateStream, brand)

        // Without a prior live start there is nothing to report, and onLiveEndAction is skipped as
        // well.
        val lastLogObject = lastItemAnalytics ?: return

        // Sends the program end first and then the action end, both for the same stored item.
        MParticleAnalytics.liveEndProgram(
            context = context,
            baseLogObject = lastLogObject,
            alternateStream = alternateStream,
            isChromecastConnected = isChromeCastConnected,
            brand = brand,
            externalAdId = lastExternalAdId,
            isCcEnabled = isCcEnabled
        )

        MParticleAnalytics.liveEndAction(
            context = context,
            baseLogObject = lastLogObject,
            alternateStream = alternateStream,
            isChromecastConnected = isChromeCastConnected,
            brand = brand,
            externalAdId = lastExternalAdId,
            isCcEnabled = isCcEnabled
        )

        // Notified last, after both end hits are sent.
        AppComponent.getInstance().onLiveEndAction()
    }

    /**
     * A missing duration reports a playhead of 0. The Double-to-Int conversion drops the fraction,
     * for example 12.9 becomes 12.
     */
    override fun vodEndAction(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, isChromecastConnected: Boolean) {
        MParticleAnalytics.vodEndAction(
            context = context,
            alternateStream = alternateStream,
            brand = baseLogObject?.brand?.title,
            pid = baseLogObject?.pid,
            isChromecastConnected = isChromecastConnected,
            isLocked = baseLogObject?.locked == true,
            videoTitle = baseLogObject?.title,
            entitlement = baseLogObject?.entitlement,
            genre = baseLogObject?.genre,
            sport = baseLogObject?.sport,
            league = baseLogObject?.league,
            runPlayheadTime = baseLogObject?.duration?.toInt() ?: 0,
            programTitle = baseLogObject?.programTitle
        )
    }

    override fun liveLoadTime(
        context: Context,
        itemAnalytics: BffItemAnalytics?,
        alternateStream: Boolean?,
        isChromecastConnected: Boolean,
        brand: String?,
        externalAdId: String?,
        durationMs: Long
    ) {
        Logger.logf(TAG, "[liveLoadTime] alternateStream: %s, brand: '%s', externalAdId: '%s', durationMs: %s", alternateStream, brand, externalAdId, durationMs)

        MParticleAnalytics.liveLoadTime(
            context = context,
            baseLogObject = itemAnalytics,
            alternateStream = alternateStream,
            isChromecastConnected = isChromecastConnected,
            brand = brand,
            externalAdId = externalAdId,
            durationMs = durationMs
        )
    }

    override fun vodStartProgram(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, isChromecastConnected: Boolean) {
        MParticleAnalytics.vodStartProgram(
            context = context,
            alternateStream = alternateStream,
            brand = baseLogObject?.brand?.title,
            pid = baseLogObject?.pid,
            isChromecastConnected = isChromecastConnected,
            isLocked = baseLogObject?.locked == true,
            videoTitle = baseLogObject?.title,
            entitlement = baseLogObject?.entitlement,
            genre = baseLogObject?.genre,
            sport = baseLogObject?.sport,
            league = baseLogObject?.league,
            programTitle = baseLogObject?.programTitle
        )
    }

    override fun vodEndProgram(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, brand: String?, isChromecastConnected: Boolean) {
        MParticleAnalytics.vodEndProgram(
            context = context,
            alternateStream = alternateStream,
            brand = baseLogObject?.brand?.title,
            pid = baseLogObject?.pid,
            shelfMachineName = brand,
            isChromecastConnected = isChromecastConnected,
            isLocked = baseLogObject?.locked == true,
            videoTitle = baseLogObject?.title,
            entitlement = baseLogObject?.entitlement,
            genre = baseLogObject?.genre,
            sport = baseLogObject?.sport,
            league = baseLogObject?.league,
            runPlayheadTime = baseLogObject?.duration?.toInt() ?: 0,
            programTitle = baseLogObject?.programTitle
        )
    }

    override fun liveEndProgram(context: Context, itemAnalytics: BffItemAnalytics?, alternateStream: Boolean?, isChromeCastConnected: Boolean, brand: String?, isCcEnabled: Boolean) {
        Logger.logf(TAG, "[liveEndProgram] alternateStream: %s, brand: '%s', externalAdId: '%s'", alternateStream, brand, lastExternalAdId)
        // A null item skips both the Omniture hit and the mParticle hit.
        itemAnalytics ?: return

        // Each live program end also sends another stream auth success hit.
        OmnitureManager.trackStreamAuthSuccess()

        MParticleAnalytics.liveEndProgram(
            context = context,
            baseLogObject = itemAnalytics,
            alternateStream = alternateStream,
            isChromecastConnected = isChromeCastConnected,
            brand = brand,
            externalAdId = lastExternalAdId,
            isCcEnabled = isCcEnabled
        )
    }

    override fun liveStartProgram(context: Context, itemAnalytics: BffItemAnalytics?, alternateStream: Boolean?, isChromeCastConnected: Boolean, brand: String?, externalAdId: String?, isCcEnabled: Boolean) {
        Logger.logf(TAG, "[liveStartProgram] alternateStream: %s, brand: '%s', externalAdId: '%s'", alternateStream, brand, externalAdId)

        // A null item skips the AppComponent notification and does not replace lastItemAnalytics.
        itemAnalytics ?: return

        AppComponent.getInstance().onLiveStartProgram()

        MParticleAnalytics.liveStartProgram(
            context = context,
            baseLogObject = itemAnalytics,
            alternateStream = alternateStream,
            isChromecastConnected = isChromeCastConnected,
            brand = brand,
            externalAdId = externalAdId,
            isCcEnabled = isCcEnabled
        )

        // The ad id is not stored here, so end events keep the one from the last liveStartAction.
        lastItemAnalytics = itemAnalytics
    }

    override fun videoEnded(video: Video?, context: Context, videoTypeEnded: String, alternateStream: Boolean, brand: String?) {
        // With no video, nothing is reported.
        video ?: return
        MParticleAnalytics.videoEnded(
            context = context,
            video = video, videoType =
                videoTypeEnded,
            alternateStream = alternateStream,
            brand = brand,
            mvpd = null,
            externalAdId = null,
            streamDomain = null
        )
    }

    override fun onAnalyticsError(context: Context, video: Video?, videoType: String?, errorEvent: AnalyticsErrorEvent?) {
        // The application context is passed so the error call does not hold on to a short-lived
        // context such as an Activity.
        MParticleAnalytics.analyticsError(context = context.applicationContext, analyticsErrorEvent = errorEvent, video = video)
    }

    companion object {
        private const val TAG = "VideoAnalyticsImp"
    }
}
