package com.sky.core.player.sdk.addon.videoAdsConfiguration.util

import com.sky.core.player.addon.common.internal.util.NativeLogger
import com.sky.core.player.addon.common.playout.CommonPlaybackType
import com.sky.core.player.addon.common.playout.CommonPlayoutResponseData
import com.sky.core.player.addon.common.playout.VideoAdsConfigurationResponse
import com.sky.core.player.addon.common.session.CommonSessionOptions
import com.sky.core.player.addon.common.util.ResourcePool
import com.sky.core.player.sdk.addon.freewheel.data.VmapAdBreak
import com.sky.core.player.sdk.addon.mediaTailor.analytics.models.MediaTailorTrackingResponse
import kotlinx.serialization.SerializationException

/**
 * Utility class for live preroll parsing and validation
 */
internal class LivePrerollUtil {
    
    companion object {
        private const val TAG = "LivePrerollUtil"
        
        /**
         * Parses live preroll JSON and converts to VMAP ad breaks if valid
         * @param livePrerollJson The JSON holder containing live preroll data
         * @param platformName The platform name
         * @param logger NativeLogger instance for logging
         * @return List of VMAP ad breaks if valid, null otherwise
         */
        fun livePrerollJsonToVmapAdBreaksIfValid(
            livePrerollJson: VideoAdsConfigurationResponse.LivePrerollJsonHolder?,
            platformName: String,
            logger: NativeLogger,
        ): List<VmapAdBreak>? {
            
            // A null holder or a JSON body that fails to parse both end here as null, so callers
            // see no difference between missing and malformed preroll data.
            val avails = parseLivePrerollJson(livePrerollJson, logger)
            return if (avails != null) {
                convertLivePrerollResponseToVmapBreaksIfValid(avails, platformName)
            }

            else null
        }
        
        /**
         * Parses live preroll JSON into MediaTailorTrackingResponse
         * @param livePrerollJson The JSON holder containing live preroll data
         * @param logger NativeLogger instance for logging
         * @return MediaTailorTrackingResponse if parsing succeeds, null otherwise
         */
        private fun parseLivePrerollJson(livePrerollJson: VideoAdsConfigurationResponse.LivePrerollJsonHolder?, logger: NativeLogger): MediaTailorTrackingResponse? {
            return if (livePrerollJson != null) {
                try {
                    ResourcePool.jsonParser().run {
                        // The parser is called with the members c and a exactly as shown; they run
                        // in this order inside the pooled parser scope.
                        c()
                        a<MediaTailorTrackingResponse>(MediaTailorTrackingResponse.serializer(), livePrerollJson.livePrerollJson)
                    }
                } catch (e: SerializationException) {
                    logger.error("Error parsing live preroll JSON!")
                    null
                }
            } else null
        }
        
        /**
         * Converts live preroll response to VMAP ad breaks if valid
         * @param livePreroll The MediaTailor tracking response
         * @param platformName The platform name
         * @return List of VMAP ad breaks if valid, null otherwise
         */
        private fun convertLivePrerollResponseToVmapBreaksIfValid(livePreroll: MediaTailorTrackingResponse, platformName: String): List<VmapAdBreak>? {
            // Each avail becomes one ad break, in the same order as the response lists them.
            val vmapAdBreaks = livePreroll.avails.map { it.vmapAdBreak(platformName) }
            // An empty avails list yields null rather than an empty list, so a non-null result
            // always holds at least one break.
            return vmapAdBreaks.ifEmpty { null }
        }
        
        /**
         * Determines if live preroll should be requested based on session options, playback type, and playout response
         * @param sessionOptions The common session options
         * @param playoutResponse The playout response data
         * @return Boolean indicating if live preroll should be requested
         */
        fun shouldRequestLivePreroll(sessionOptions: CommonSessionOptions?, playoutResponse: CommonPlayoutResponseData): Boolean {
            // All three must hold: a single live event, DAI preroll enabled in the ad instructions
            // (defaults are used when they are absent), and live preroll explicitly enabled; a
            // null sessionOptions counts as disabled.
            return playoutResponse.playbackType == CommonPlaybackType.SingleLiveEvent &&
                    CommonPlayoutResponseData.AdInstructions.orDefaults(playoutResponse.adInstructions).daiPreRollEnabled && sessionOptions?.livePrerollEnabled == true
        }
    }
}
