// Stand-in for the SolroRia ad-supported player's models (com.solroria.common.models), which no registry serves: only what the app calls.
package com.solroria.common.models

/** What the player loads. */
open class Resource(val url: String)

/** A stream of a Playmaker program, with what the player reports about the device and viewer. */
class PidResource(val pid: String, url: String) : Resource(url) {
    var platform: String? = null
    var device: String? = null
    var deviceModel: String? = null
    var convivaAppName: String? = null
    var convivaAppVersion: String? = null
    var resource: String? = null
    var token: String? = null
    var leapPollInterval: Long = 0
    var mvpd: String? = null
    var adSettings: AdSettings? = null
}

/** Ad-server parameters of a stream. */
class AdSettings {
    var csid: String? = null
    var sfid: String? = null
    var prof: String? = null
    var afid: String? = null
    var uuid: String? = null
}
