package com.cylara.cpc.core.launchdarkly

import com.launchdarkly.android.FeatureFlagChangeListener

/**
 * The player's feature flags. Each flag holds its value in [flags] under its key, and answers its
 * default while no value is set; [setFlag] sets one and tells the listeners of that key.
 */
object LaunchDarklyManager {
    private const val CONCURRENCY_MONITORING = "concurrency-monitoring"
    private const val CONCURRENCY_MONITORING_HEARTBEAT = "concurrency-monitoring-heartbeat"
    private const val LIVE_GMO_SERVICES_BYPASS = "live-gmo-services-bypass"
    private const val NATIONAL_STREAM_FAILOVER = "national-stream-failover"
    private const val PLAYMAKER_ALLOW_SWITCHING_STREAMS = "playmaker-allow-switching-streams"
    private const val PLAYMAKER_LEAP_POLLING_RATE = "playmaker-leap-polling-rate"

    private val flags = HashMap<String, Any>()
    private val listeners = HashMap<String, MutableList<FeatureFlagChangeListener>>()

    @JvmStatic
    fun setFlag(key: String, value: Any) {
        flags[key] = value
        listeners[key]?.toList()?.forEach { it.onFeatureFlagChange(key) }
    }

    private fun bool(key: String, default: Boolean) = flags[key] as? Boolean ?: default

    /** The channel ids a flag lists, comma-separated. */
    private fun listed(key: String, id: String?) =
        id != null && (flags[key] as? String)?.split(',')?.map { it.trim() }?.contains(id) == true

    @JvmStatic
    fun getConcurrencyMonitoring(): Boolean = bool(CONCURRENCY_MONITORING, false)

    @JvmStatic
    fun getConcurrencyMonitoringHeartbeat(): Boolean = bool(CONCURRENCY_MONITORING_HEARTBEAT, false)

    @JvmStatic
    fun isLiveGmoServicesBypassEnabled(channelId: String?): Boolean = listed(LIVE_GMO_SERVICES_BYPASS, channelId)

    @JvmStatic
    fun isNationalStreamFailoverEnabled(channelId: String?): Boolean = listed(NATIONAL_STREAM_FAILOVER, channelId)

    @JvmStatic
    fun allowSwitchingToPlaymakerStreams(): Boolean = bool(PLAYMAKER_ALLOW_SWITCHING_STREAMS, true)

    /** Seconds between Playmaker's program polls. */
    @JvmStatic
    fun getPlaymakerLeapPollingRate(): Long = (flags[PLAYMAKER_LEAP_POLLING_RATE] as? Number)?.toLong() ?: 30L

    @JvmStatic
    fun registerSwitchingToNationalStreamListener(listener: FeatureFlagChangeListener) {
        listeners.getOrPut(PLAYMAKER_ALLOW_SWITCHING_STREAMS) { mutableListOf() } += listener
    }

    @JvmStatic
    fun unregisterSwitchingToNationalStreamListener(listener: FeatureFlagChangeListener) {
        listeners[PLAYMAKER_ALLOW_SWITCHING_STREAMS]?.remove(listener)
    }
}
