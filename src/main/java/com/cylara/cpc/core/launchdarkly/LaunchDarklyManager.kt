package com.cylara.cpc.core.launchdarkly

import com.launchdarkly.android.FeatureFlagChangeListener

/**
 * The player's feature flags. No LaunchDarkly client is linked into the app (its SDK is not
 * served), so every flag answers its default and never changes: concurrency monitoring and its
 * heartbeat off, no channel bypasses the GMO services or fails over to the national stream,
 * switching to Playmaker streams allowed, Playmaker polling every 30 s.
 */
object LaunchDarklyManager {

    @JvmStatic
    fun getConcurrencyMonitoring(): Boolean = false

    @JvmStatic
    fun getConcurrencyMonitoringHeartbeat(): Boolean = false

    @JvmStatic
    fun isLiveGmoServicesBypassEnabled(channelId: String?): Boolean = false

    @JvmStatic
    fun isNationalStreamFailoverEnabled(channelId: String?): Boolean = false

    @JvmStatic
    fun allowSwitchingToPlaymakerStreams(): Boolean = true

    /** Seconds between Playmaker's program polls. */
    @JvmStatic
    fun getPlaymakerLeapPollingRate(): Long = 30L

    /** The flags never change, so the listener is never told. */
    @JvmStatic
    fun registerSwitchingToNationalStreamListener(listener: FeatureFlagChangeListener) {}

    @JvmStatic
    fun unregisterSwitchingToNationalStreamListener(listener: FeatureFlagChangeListener) {}
}
