/*
 * Builds what NielsenTracking sends: the start settings, from the config's appId with the given
 * app name and version, and fixed maps for the cast connect and disconnect events.
 */
package com.cylara.cpc.core.nielsen

import com.cylara.cpc.core.config.Nielsen

fun mapNielsenConfig(nielsen: Nielsen, appInfo: String?, versionName: String?) =
    NielsenConfigData(appid = nielsen.appId, appname = appInfo, appversion = versionName)

fun buildChromecastConnectData(): Map<String, String> = mapOf("event" to "castConnected")

fun buildChromecastDisconnectData(): Map<String, String> = mapOf("event" to "castDisconnected")
