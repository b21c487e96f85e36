/*
 * Holds the deserialized player configuration as a tree of plain mutable classes: CPCConfig at the
 * root, GlobalConfig for app-wide switches and per-service settings, and Module entries for
 * loadable player modules. Every object field is nullable and starts null, and every flag starts
 * false, so a section missing from the JSON reads as null or off rather than failing. Lookups walk
 * the arrays in order; nothing is indexed or validated on load.
 */
package com.cylara.cpc.core.config

import com.cylara.android.player_config.model.ModuleModel
import com.google.gson.annotations.SerializedName
import com.cylara.cpc.core.model.Channel

/**
 * The player configuration (Gson model of the loaded JSON): the global settings, the channels and
 * the player modules that can be loaded by id.
 */
class CPCConfig {
    /**
     * Null when the JSON has no global section, so callers must check it before reading any
     * switch.
     */
    var globalConfig: GlobalConfig? = null
    /**
     * The JSON key stays "channels" while the property is named channelsConfig; renaming the
     * property needs no JSON change, but changing the key does.
     */
    @SerializedName("channels")
    var channelsConfig: Array<Channel>? = null
    /**
     * Each entry carries the module id and class name that ModuleManager looks up.
     */
    var modules: Array<Module>? = null

    /** The first channel whose id is [id], or null. */
    fun getChannelById(id: String?): Channel? = channelsConfig?.firstOrNull { it.channelId == id }
}

class GlobalConfig {
    var playerModule: String? = null
    var isAutoPlay: Boolean = false
    var isMuteOnStart: Boolean = false
    var cableStreamsOnly: Array<String>? = null
    var chromecast: Chromecast? = null
    var comscore: Comscore? = null
    var concurrency: Concurrency? = null
    var conviva: ConvivaConfig? = null
    var episodeTrial: EpisodeTrial? = null
    var heartbeat: Heartbeat? = null
    var moat: Moat? = null
    /**
     * Read from the JSON key "nielsen"; setNielsen writes the same field, so both names reach one
     * value.
     */
    @SerializedName("nielsen")
    var nielsenDCR: Nielsen? = null
    var nielsenOCR: NielsenOCR? = null
    var audienceManager: AudienceManager? = null
    var ratings: Ratings? = null
    var amazonBidding: AmazonBidding? = null

    fun setNielsen(nielsen: Nielsen?) {
        nielsenDCR = nielsen
    }
}

/**
 * One loadable module of the player config: its id and class (the player config's [ModuleModel],
 * which the sign-in module manager reads too) and its module-specific settings.
 */
class Module : ModuleModel() {
    var specificConfig: SpecificConfig? = null
}

class SpecificConfig {
    var config: ModuleConfig? = null
    var audienceManager: AudienceManager? = null
}

class ModuleConfig {
    var isEnableAudienceManager: Boolean = false
    var adLoadType: String? = null
    var adModel: String? = null
}

class Chromecast {
    var isEnable: Boolean = false
    var appId: String? = null
    var dummyModule: String? = null
}

class Comscore {
    var isEnable: Boolean = false
    var c2: String? = null
    var c3: String? = null
    var ns_ap_an: String? = null
    var ns_st_pu: String? = null
    var ns_st_st: String? = null
}

class ConvivaConfig {
    var isEnable: Boolean = false
    var customerKey: String? = null
    var gatewayUrl: String? = null
    var brandName: String? = null
}

class EpisodeTrial {
    var isEnable: Boolean = false
}

class Heartbeat {
    var videoNetwork: String? = null
    var videoApp: String? = null
}

class Moat {
    var isEnable: Boolean = false
    var allowDebug: Boolean = false
}

class Nielsen {
    var isEnable: Boolean = false
    var isDTVR: Boolean = false
    var appId: String? = null
    var subBrand: String? = null
}

class NielsenOCR {
    var app_id: String? = null
}

class AudienceManager {
    var videoNetwork: String? = null
    var dpId: String? = null
}

class Ratings {
    var baseUrl: String? = null
}

class AmazonBidding {
    var isEnable: Boolean = false
}
