/*
 * Drives the AdController singleton for companion ads and relays its listener callbacks. The init
 * block registers this object as the AdListener, and either startBrightlineAd overload later shows
 * an ad in a ViewGroup on the UI thread and sizes its frame through updateAdFrame. The map
 * overload also stores startTime and adDuration and sets adShowing, which starts a main-thread
 * coroutine that reports the ad time once per second. BLAdDestroyed or a later stop clears that
 * state. Most callbacks only log. The initialize callbacks set isBLCoreReady, and microsite open
 * and close are forwarded to brightlineListner.
 */
package com.cylara.cpc.brightline

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import app.ad.AdController
import adcore.AdListener

import com.cylara.cpc.core.config.Brightline
import com.cylara.cpc.player.adsModel.Companion

import json.JsonSerializer

import logging.Logger

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor context is used only in init, wrapped in a WeakReference for AdController.
 */
class BrightlineController(context: Context, brightline: Brightline,
                           brightlineID: String,
                           private val brightlineListner: BrightlineListner?) : AdListener {

    /**
     * Set true by BLInitialize and false by BLInitializeFailed.
     */
    private var isBLCoreReady = false
    /**
     * Stored by both startBrightlineAd overloads and cast to Activity for runOnUiThread, so a
     * non-Activity context throws ClassCastException; hideAd does nothing while it is null.
     */
    private var activityContext : Context? = null
    private var adUpdateJob: Job? = null


    /**
     * startTime is the offset that elapsed seconds are added to, and adDuration is the number of
     * updates; stopAdCountdown zeroes both.
     */
    private var startTime=0
    private var adDuration=0
    private var adShowing = false

    /**
     * Main dispatcher, so updateAdTime runs on the UI thread; the SupervisorJob keeps one failed
     * child from cancelling the scope.
     */
    private var coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        val configurationUrl = brightlineID
        val trackingUrl = brightline.trackingURL

        Logger.debug("BLCore",
            "[init] configurationUrl=$configurationUrl trackingUrl=$trackingUrl")

        // Plain concatenation with no separator inserted, so frameworkURL must already end where
        // the ID belongs.
        val frameworkURL= brightline.frameworkURL +brightlineID
        AdController.getInstance().initialize(frameworkURL, trackingUrl, this /* AdListener */,
                WeakReference(context) as WeakReference<Context>)
    }

    /**
     * Produces {"apiFramework":"brightline","companion":{url,tracking,type,width,height}}; on
     * JSONException it logs and returns whatever fields were already put.
     */
    private fun getCompanionJSON(companion: Companion): String {
        var json = JSONObject()
        try {
            json.put("apiFramework", "brightline")

            val comp = JSONObject()
            comp.put("url", companion.data)
            comp.put("tracking", companion.tracking)
            comp.put("type", companion.type)
            comp.put("width", companion.width)
            comp.put("height", companion.height)
            json.put("companion", comp)
        } catch (e: JSONException) {
            Logger.error("BLCore", e, "[getCompanionJSON]")
        }
        Logger.debug("BLCore", "[getCompanionJSON] json=$json")

        return json.toString()
    }

    /**
     * Keeps the flag and the countdown job in step: true starts a fresh loop, false cancels it and
     * clears the timing.
     */
    private fun setAdShowing(value: Boolean) {
        adShowing = value

        if (adShowing) {
            startAdCountdown()
        } else {
            stopAdCountdown()
        }
    }

    private fun setViewFrame(spotLayout: ViewGroup) {
        Logger.debug("BLCore",
            "[setViewFrame] w=${spotLayout.width} height=${spotLayout.height}")
        updateAdFrame(spotLayout.width, spotLayout.height)
    }


    /**
     * Cancelling first ensures two loops never report time at once. Example: startTime=30,
     * adDuration=3 sends 31 immediately, 32 about 1s later, 33 about 2s later, then exits.
     */
    private fun startAdCountdown() {
        adUpdateJob?.cancel()
        adUpdateJob = coroutineScope.launch {
            // Re-reads adDuration and adShowing each second so a stopped ad ends the loop
            var timeElapsed = 1
            // adShowing is re-checked here and inside, so a stop seen between delays ends the
            // loop; adDuration=0 runs no iterations.
            while (timeElapsed <= adDuration && adShowing) {
                if (activityContext != null && adShowing) {
                    val updatedTime = startTime + timeElapsed

                    Logger.debug("BLCore",
                        "timeElapsed $timeElapsed updatedTime $updatedTime")

                    AdController.getInstance().updateAdTime(updatedTime)
                }
                delay(1000)
                timeElapsed++
            }
        }
    }


    private fun stopAdCountdown() {
        adUpdateJob?.cancel()
        startTime = 0
        adDuration = 0
    }

    /**
     * The SDK's destroy ends the countdown the same way hideAd's destroyAd would.
     */
    override fun BLAdDestroyed() {
        Logger.debug("BLCore", "[BLAdDestroyed]")
        setAdShowing(false)
    }

    override fun BLAdLoaded() {
        Logger.debug("BLCore", "[BLAdLoaded]")
    }

    override fun BLAdRequested() {
        Logger.debug("BLCore", "[BLAdRequested]")
    }

    override fun BLAdUnavailable() {
        Logger.debug("BLCore", "[BLAdUnavailable]")
    }

    override fun BLInitialize(libVersion: String) {
        Logger.debug("BLCore", "[BLInitialize] invoked=$libVersion")
        isBLCoreReady = true
    }

    override fun BLInitializeFailed(libVersion: String, messasge: String) {
        Logger.debug("BLCore", "[BLInitializeFailed] libVersion=$libVersion message=$messasge")
        isBLCoreReady = false
    }

    override fun BLManfiestRequested() {
        Logger.debug("BLCore", "[BLManfiestRequested]")
    }

    override fun BLManifestLoaded() {
        Logger.debug("BLCore", "[BLManifestLoaded]")
    }

    override fun BLManifestUnavailable() {
        Logger.debug("BLCore", "[BLManifestUnavailable]")
    }

    /**
     * The listener is optional; with null nothing is forwarded.
     */
    override fun BLMicrositeDidClose() {
        Logger.debug("BLCore", "[BLMicrositeDidOpen]")
        brightlineListner?.onBLMicrositeClosed()
    }

    override fun BLMicrositeDidOpen() {
        Logger.debug("BLCore", "[BLMicrositeDidOpen]")
        brightlineListner?.onBLMicrositeDidOpen()
    }

    override fun BLOverlayDidClose() {
        Logger.debug("BLCore", "[BLOverlayDidClose]")
    }

    override fun BLOverlayDidOpen() {
        Logger.debug("BLCore", "[BLOverlayDidOpen]")
    }

    fun BLPlayerSpotCompleteQuartile() {
        Logger.debug("BLCore", "[BLPlayerSpotCompleteQuartile]")
    }

    fun BLPlayerSpotFirstQuartile() {
        Logger.debug("BLCore", "[BLPlayerSpotFirstQuartile]")
    }

    fun BLPlayerSpotMidPointQuartile() {
        Logger.debug("BLCore", "[BLPlayerSpotMidPointQuartile]")
    }

    fun BLPlayerSpotThirdQuartile() {
        Logger.debug("BLCore", "[BLPlayerSpotThirdQuartile]")
    }

    override fun BLRaiseEvent(s: String) {
        Logger.debug("BLCore", "[BLRaiseEvent] s=$s")
    }

    override fun BLSelectorCompleted() {
        Logger.debug("BLCore", "[BLSelectorCompleted]")
    }

    override fun BLSelectorOpen() {
        Logger.debug("BLCore", "[BLSelectorOpen]")
    }

    override fun BLWebViewError(error: String) {
        Logger.debug("BLCore", "[BLWebViewError] error=$error")
    }


    /**
     * Only effective after a startBrightlineAd call has stored an activity; destroyAd is posted to
     * the UI thread.
     */
    fun hideAd() {

        Logger.debug("BLCore", "[hideAd]")
        activityContext?.let {
            (it as Activity).runOnUiThread {
                AdController.getInstance().destroyAd()
            }
        }

    }



    /**
     * This overload sets neither timing nor adShowing, so no time updates are sent.
     */
    fun startBrightlineAd(activityContext: Context, viewGroup: ViewGroup, companion: Companion) {
        Logger.debug("BLCore", "[startBrightlineAd]")
        val companionJSON = getCompanionJSON(companion)
        this.activityContext = activityContext

        (activityContext as Activity).runOnUiThread {
            AdController.getInstance().showAd(WeakReference(viewGroup), companionJSON)
            setViewFrame(viewGroup)
        }
    }

    /**
     * If h/w is below 9/16 (wider than 16:9), the width is cut to h*16/9. Example: 2000x900 gives
     * ratio 0.45, so newW=1600. Narrower frames keep their width.
     */
    fun updateAdFrame(w: Int, h: Int) {
             var newW=w
        val newH=h
        val aspectRatio=(newH.toFloat() / newW)
        if(aspectRatio < 9.0f/16.0f){
             newW= (newH/ (9.0f/16.0f)).roundToInt()
        }
        Logger.debug("BLCore", "[updateAdFrame] w=$w height=$h newW=$newW")

        // Centered with zero margins, so the narrowed frame sits in the middle of the spot.
        val layoutParams = FrameLayout.LayoutParams(newW, newH)
        layoutParams.setMargins(0, 0, 0, 0)
        layoutParams.gravity = Gravity.CENTER

        AdController.getInstance().updateLayoutParams(layoutParams)
    }


    /**
     * The map is serialized with JsonSerializer inside the UI-thread block, and the countdown
     * starts only after showAd and the frame update.
     */
    fun startBrightlineAd(activityContext: Context, viewGroup: ViewGroup, companionAdData:Map<String,Any>, startTime:Int,adDuration:Int) {
        Logger.debug("BLCore", "[startBrightlineAd]")
        this.activityContext=activityContext
        this.startTime=startTime
        this.adDuration=adDuration

        (activityContext as Activity).runOnUiThread {
            val json = JsonSerializer.getInstance().toJson(companionAdData)
            AdController.getInstance().showAd(WeakReference(viewGroup), json)
            setViewFrame(viewGroup)
            setAdShowing(true)
        }
    }


    /**
     * Implemented by the caller to react to microsite open and close.
     */
    interface BrightlineListner {
       fun onBLMicrositeDidOpen()
       fun onBLMicrositeClosed()
    }


}
