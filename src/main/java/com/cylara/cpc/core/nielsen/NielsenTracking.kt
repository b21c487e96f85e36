/*
 * NielsenTrackingImpl forwards every call to a NielsenGateway and keeps no state of its own, so
 * values read back always come from the gateway. The cast callbacks pass their map through
 * unchanged.
 */
package com.cylara.cpc.core.nielsen

import com.cylara.cpc.player.analytics.nielsen.NielsenGateway

/** The Nielsen measurement of the app: the viewer's opt-out and the cast hand-overs. */
interface NielsenTracking {
    fun getDemographicId(): String?
    fun getOptOutStatus(): Boolean
    fun getOptOutUrl(): String?
    fun setOptOut(url: String?)
    fun onChromecastConnected(data: Map<String, String>)
    fun onChromecastDisconnected(data: Map<String, String>)
}

class NielsenTrackingImpl(private val gateway: NielsenGateway) : NielsenTracking {
    override fun getDemographicId(): String? = gateway.demographicId

    override fun getOptOutStatus(): Boolean = gateway.optOut

    override fun getOptOutUrl(): String? = gateway.optOutUrl

    /** The opt-out page reports its choice by the url it closes on: one ending "nielsenappsdk://1" opts out. */
    override fun setOptOut(url: String?) {
        gateway.optOut = url?.endsWith("nielsenappsdk://1") == true
    }

    override fun onChromecastConnected(data: Map<String, String>) = gateway.sendEvent(data)

    override fun onChromecastDisconnected(data: Map<String, String>) = gateway.sendEvent(data)
}

/** The Nielsen app settings the gateway is started with (sent as JSON). */
data class NielsenConfigData(
    val appid: String?,
    val appname: String?,
    val appversion: String?,
    val sfcode: String = "dcr",
    val nol_devDebug: String = "INFO"
)
