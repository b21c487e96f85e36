/*
 * Implements PlaybackTracker by sending each playback event on to analytics helpers. A live start
 * goes to AppComponent, to the OmnitureManager state and action hits, to MParticleAnalytics and,
 * except on search devices, to AnalyticsBridge; the other events go mainly to MParticleAnalytics.
 * The VOD methods unpack an ItemAnalytics into separate arguments and keep no state. The live
 * methods remember the last item analytics and external ad id, so that end events, which do not
 * receive them, can report what the start events saw.
 */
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

class VideoAnalyticsImp : PlaybackTracker {
    /**
     * Set by liveStartAction, possibly to null, and by liveStartProgram, only ever to a non-null
     * value. liveEndAction sends nothing while it is null.
     */
    private var lastItemAnalytics: BffItemAnalytics? = null
    /**
     * Set only by liveStartAction, so after a liveStartProgram both end methods still report the
     * ad id from the preceding live start.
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

        // The player state hit is sent first, then the stream auth action, which reads the
        // selected provider and stored call sign by itself.
        OmnitureManager.trackLinearVideoPlayer(itemAnalytics)

        OmnitureManager.trackStreamAuthSuccess()

        MParticleAnalytics.logLinearStart(
            context,
            itemAnalytics,
            alternateStream,
            isChromeCastConnected,
            brand,
            externalAdId,
            shelfMachineName,
            isCcEnabled
        )

        // Search devices skip only the AnalyticsBridge hit; every hit above is still sent.
        if (! DeviceInfo.getInstance().isAftvSearchDevice()) {
            AnalyticsBridge.getInstance().trackLiveStart(itemAnalytics, context)
        }

        // Saved after the hits so end events can reuse them. A null itemAnalytics clears the saved
        // item, and liveEndAction then sends nothing until liveStartProgram saves one.
        lastExternalAdId = externalAdId
        lastItemAnalytics = itemAnalytics
    }

    /**
     * The brand parameter is not used; the brand is taken from baseLogObject. A null baseLogObject
     * sends null for every field and false for locked.
     */
    override fun vodStartAction(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, brand: String?, isChromecastConnected: Boolean, externalAdId: String?) {
        MParticleAnalytics.vodStartAction(
            context,
            alternateStream,
            baseLogObject?.brand?.title,
            baseLogObject?.pid,
            isChromecastConnected,
            baseLogObject?.locked == true,
            baseLogObject?.title,
            baseLogObject?.entitlement,
            baseLogObject?.genre,
            baseLogObject?.sport,
            baseLogObject?.league,
            externalAdId,
            baseLogObject?.programTitle
        )
    }

    override fun liveEndAction(context: Context, alternateStream: Boolean?, isChromeCastConnected: Boolean, brand: String?, isCcEnabled:Boolean) {
        Logger.logf(TAG, "[liveEndAction] alternateStream: %s, brand: '%s'", alternateStream, brand)

        // With no saved item, the method returns before both end hits and before onLiveEndAction.
        val lastLogObject = lastItemAnalytics ?: return

        // The program end is logged before the overall end. Both use the saved item and ad id, not
        // values passed in.
        MParticleAnalytics.logLinearProgramEnd(
            context,
            lastLogObject,
            alternateStream,
            isChromeCastConnected,
            brand,
            lastExternalAdId,
            isCcEnabled
        )

        MParticleAnalytics.logLinearEnd(
            context,
            lastLogObject,
            alternateStream,
            isChromeCastConnected,
            brand,
            lastExternalAdId,
            isCcEnabled
        )

        AppComponent.getInstance().onLiveEndAction()
    }

    /**
     * A missing duration is sent as 0, and locked is true only when the object says so; a null
     * object yields false.
     */
    override fun vodEndAction(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, isChromecastConnected: Boolean) {
        MParticleAnalytics.vodEndAction(
            context,
            alternateStream,
            baseLogObject?.brand?.title,
            baseLogObject?.pid,
            isChromecastConnected,
            baseLogObject?.locked == true,
            baseLogObject?.title,
            baseLogObject?.entitlement,
            baseLogObject?.genre,
            baseLogObject?.sport,
            baseLogObject?.league,
            baseLogObject?.duration?.toInt() ?: 0,
            baseLogObject?.programTitle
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

        // Passed straight through with no saved state; the ad id given here is not stored.
        MParticleAnalytics.logLiveLoadDuration(
            context,
            itemAnalytics,
            alternateStream,
            isChromecastConnected,
            brand,
            externalAdId,
            durationMs
        )
    }

    override fun vodStartProgram(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, isChromecastConnected: Boolean) {
        MParticleAnalytics.vodStartProgram(
            context,
            alternateStream,
            baseLogObject?.brand?.title,
            baseLogObject?.pid,
            isChromecastConnected,
            baseLogObject?.locked == true,
            baseLogObject?.title,
            baseLogObject?.entitlement,
            baseLogObject?.genre,
            baseLogObject?.sport,
            baseLogObject?.league,
            baseLogObject?.programTitle
        )
    }

    override fun vodEndProgram(context: Context, baseLogObject: ItemAnalytics?, alternateStream: Boolean, brand: String?, isChromecastConnected: Boolean) {
        MParticleAnalytics.vodEndProgram(
            context,
            alternateStream,
            baseLogObject?.brand?.title,
            baseLogObject?.pid,
            brand,
            isChromecastConnected,
            baseLogObject?.locked == true,
            baseLogObject?.title,
            baseLogObject?.entitlement,
            baseLogObject?.genre,
            baseLogObject?.sport,
            baseLogObject?.league,
            baseLogObject?.duration?.toInt() ?: 0,
            baseLogObject?.programTitle
        )
    }

    override fun liveEndProgram(context: Context, itemAnalytics: BffItemAnalytics?, alternateStream: Boolean?, isChromeCastConnected: Boolean, brand: String?, isCcEnabled: Boolean) {
        // Uses the item passed in, unlike liveEndAction, but takes the ad id saved by the last
        // liveStartAction.
        Logger.logf(TAG, "[liveEndProgram] alternateStream: %s, brand: '%s', externalAdId: '%s'", alternateStream, brand, lastExternalAdId)
        // A null item skips the mParticle hit.
        itemAnalytics ?: return

        MParticleAnalytics.logLinearProgramEnd(
            context,
            itemAnalytics,
            alternateStream,
            isChromeCastConnected,
            brand,
            lastExternalAdId,
            isCcEnabled
        )
    }

    override fun liveStartProgram(context: Context, itemAnalytics: BffItemAnalytics?, alternateStream: Boolean?, isChromeCastConnected: Boolean, brand: String?, externalAdId: String?, isCcEnabled: Boolean) {
        Logger.logf(TAG, "[liveStartProgram] alternateStream: %s, brand: '%s', externalAdId: '%s'", alternateStream, brand, externalAdId)

        // A null item returns before onLiveStartProgram, so AppComponent is notified only when a
        // hit is sent.
        itemAnalytics ?: return

        AppComponent.getInstance().onLiveStartProgram()

        MParticleAnalytics.logLinearProgramStart(
            context,
            itemAnalytics,
            alternateStream,
            isChromeCastConnected,
            brand,
            externalAdId,
            isCcEnabled
        )

        // Replaces the saved item so a later liveEndAction reports this program; the externalAdId
        // given here is not saved.
        lastItemAnalytics = itemAnalytics
    }

    override fun videoEnded(video: Video?, context: Context, videoTypeEnded: String, alternateStream: Boolean, brand: String?) {
        // A null video sends nothing.
        video ?: return
        MParticleAnalytics.videoEnded(
            context,
            video, videoTypeEnded,
            alternateStream,
            brand,
            null,
            null,
            null
        )
    }

    override fun onAnalyticsError(context: Context, video: Video?, videoType: String?, errorEvent: AnalyticsErrorEvent?) {
        // Always passes the application context; videoType is not forwarded.
        MParticleAnalytics.logErrorWithVideo(context.applicationContext, errorEvent, video)
    }

    companion object {
        private const val TAG = "VideoAnalyticsImp"
    }
}
