// Stand-in for the Sky core player SDK (com.sky.core.player.sdk), which no registry serves: only what the app calls.
package com.sky.core.player.sdk.common.ovp

import com.sky.core.player.sdk.data.DrmType

/** The parts of a playout response that the video platform integration fills in. */
class OVP private constructor() {
    data class Cdn(val url: String, val taxonomy: String)
    data class Capabilities(val playerType: String)
    data class Asset(val cdns: List<Cdn>, val capabilities: Capabilities)

    sealed class Session {
        data class Original(val streamUrl: String) : Session()
    }

    data class Protection(val drmType: DrmType, val customDataScheme: String?, val licenseAcquisitionUrl: String?)

    data class ComscoreData(val skyGroupId: String?, val tmsId: String?)
    data class ConvivaData(val skyGroupId: String?)
    data class FreewheelData(
        val skyGroupId: String?,
        val uuidcw: String?,
        val encodingProfile: String?,
        val extraParameters: Map<String, String>? = null,
    )
    data class ThirdParty(val comscoreData: ComscoreData?, val convivaData: ConvivaData?, val freewheelData: FreewheelData?)

    data class AdInstructions(val daiPreRollEnabled: Boolean?, val daiMidRollEnabled: Boolean?)
}
