/*
 * Exposes the flags through @JvmStatic, so Java callers reach them as static methods without
 * INSTANCE. The two concurrency flags ask the LaunchDarkly client on every call and cache nothing,
 * so a changed flag value shows on the next call.
 */
package com.cylara.cpc.core.launchdarkly

import com.launchdarkly.android.FeatureFlagChangeListener
import com.launchdarkly.android.LDClient

/**
 * The player's feature flags. Concurrency monitoring and its heartbeat come from the LaunchDarkly
 * client (off unless a flag is served); the others answer their defaults and never change: no
 * channel bypasses the GMO services or fails over to the national stream, switching to Playmaker
 * streams allowed, Playmaker polling every 30 s.
 */
object LaunchDarklyManager {

    /**
     * The key string must match the flag's key on the service exactly; an unknown key yields the
     * false default.
     */
    @JvmStatic
    fun getConcurrencyMonitoring(): Boolean = LDClient.get().boolVariation("concurrency-monitoring", false)

    @JvmStatic
    fun getConcurrencyMonitoringHeartbeat(): Boolean = LDClient.get().boolVariation("concurrency-monitoring-heartbeat", false)

    /**
     * channelId is ignored, so every channel gets the same answer.
     */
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
