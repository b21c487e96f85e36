/*
 * Models the play request as one abstract base with four concrete kinds, VOD, Live, FER and SLE,
 * and each kind fixes its contentType tag and adds its own fields. The base takes the shared
 * values in one positional constructor list, so every subclass must pass them in the same order. A
 * slip between same-typed arguments, such as adobeResourceId and adobeToken, compiles silently.
 * Several base properties are plain aliases of constructor values, so callers can use either name.
 * All values are fixed at construction; only the options map is mutable.
 */
package com.cylara.cpc.core.model

/**
 * What the player controller gets to play: the item, the viewer's provider and the options
 * ("resumeFromKey", "adsFriendlyObstruction", ...) the app hands to the player modules. The
 * event id is "Live" for a live channel and the video id otherwise.
 */
abstract class PlayerData(
    val videoId: String?,
    val channel: String?,
    private val externalAdId: String?,
    val adsParams: HashMap<String, Any?>,
    val cpcMVPD: CpcMVPD?,
    private val serviceZip: String?,
    private val geoLocation: Any?,
    val adobeResourceId: String?,
    val adobeToken: String?,
    val isAuthenticated: Boolean,
    val isNbcProfile: Boolean,
    val programmingType: String?,
) {
    /**
     * A fixed tag per subclass: "VOD", "Live", "FER" or "SLE". Code that branches on the kind can
     * compare this string or check the class.
     */
    abstract val contentType: String

    /**
     * Open so PlayerDataLive can replace it; FER, SLE and VOD keep the video id, which may be
     * null.
     */
    open val eventID: String? get() = videoId

    val channelId: String? get() = channel

    val jwtToken: String? get() = adobeToken

    val mvpd: CpcMVPD? get() = cpcMVPD

    /**
     * Returns the same map object as adsParams, not a copy, so a module that writes options
     * changes what every other reader of this PlayerData sees.
     */
    val options: HashMap<String, Any?> get() = adsParams

    /**
     * PlayerDataVod passes null to the base, so this is always null for on-demand items.
     */
    fun getExternalAdId(): String? = externalAdId

    fun getServiceZip(): String? = serviceZip

    fun getGeoLocation(): Any? = geoLocation

    fun isNBCProfile(): Boolean = isNbcProfile

    /**
     * Prints only videoId, channel and contentType, for example PlayerDataLive(videoId=abc,
     * channel=x, contentType=Live); tokens, the provider and the options map stay out.
     */
    override fun toString(): String =
        "${javaClass.simpleName}(videoId=$videoId, channel=$channel, contentType=$contentType)"
}

class PlayerDataVod(
    videoId: String?,
    channel: String?,
    val rating: String?,
    val callSign: String?,
    val airDate: String?,
    val seasonNumber: String?,
    val episodeNumber: String?,
    val durationSec: Int,
    adsParams: HashMap<String, Any?>,
    cpcMVPD: CpcMVPD?,
    serviceZip: String?,
    geoLocation: Any?,
    adobeResourceId: String?,
    adobeToken: String?,
    isAuthenticated: Boolean,
    val isAdsEnabled: Boolean,
    val isSimulcast: Boolean,
    val isBlackedOut: Boolean,
    val isGeoBlocked: Boolean,
    val network: String?,
    val mvpdName: String?,
    val analytics: PlayerAnalyticsData?,
    isNbcProfile: Boolean,
    val title: String?,
    val contentId: String?,
    programmingType: String?,
    val programId: String?,
    val mpxAccountId: String? = null,
    val watchDurationInMilliseconds: Int = 0,
    val videoInitiate: String? = null,
) : PlayerData(
    videoId, channel, null, adsParams, cpcMVPD, serviceZip, geoLocation, adobeResourceId,
    adobeToken, isAuthenticated, isNbcProfile, programmingType
) {
    override val contentType: String get() = "VOD"

    /**
     * The same value as durationSec under a second name.
     */
    val duration: Int get() = durationSec
}

/**
 * Unlike FER and SLE, startDate and endDate are nullable Longs here, not strings, so code that
 * handles several kinds can't read them through one type.
 */
class PlayerDataLive(
    videoId: String?,
    channel: String?,
    externalAdId: String?,
    val callSign: String?,
    val episodeNumber: String?,
    val contentKey: String?,
    val isPremium: Boolean,
    val isDvr: Boolean,
    val startDate: Long?,
    val endDate: Long?,
    val title: String?,
    adsParams: HashMap<String, Any?>,
    cpcMVPD: CpcMVPD?,
    serviceZip: String?,
    geoLocation: Any?,
    adobeResourceId: String?,
    adobeToken: String?,
    isAuthenticated: Boolean,
    val isAdsEnabled: Boolean,
    val isSimulcast: Boolean,
    val isBlackedOut: Boolean,
    val isGeoBlocked: Boolean,
    val network: String?,
    val mvpdName: String?,
    val hasNBCProgramBoundary: Boolean,
    val analytics: PlayerAnalyticsData?,
    isNbcProfile: Boolean,
    val streamSelection: String?,
    val programId: String?,
    val rating: String?,
    val contentId: String?,
    programmingType: String?,
    val stationId: String? = null,
    val streamAccessName: String? = null,
    val alternateStream: Boolean? = null,
    val failOverStreamOnRetry: Boolean = false,
) : PlayerData(
    videoId, channel, externalAdId, adsParams, cpcMVPD, serviceZip, geoLocation, adobeResourceId,
    adobeToken, isAuthenticated, isNbcProfile, programmingType
) {
    override val contentType: String get() = "Live"

    /**
     * Always the literal "Live" and never null, whatever videoId holds; the video id stays
     * reachable through videoId.
     */
    override val eventID: String get() = "Live"
}

/**
 * Carries its own isLive flag and a durationSec, unlike SLE; its eventID falls back to videoId.
 */
class PlayerDataFer(
    videoId: String?,
    channel: String?,
    externalAdId: String?,
    val callSign: String?,
    val episodeNumber: String?,
    val contentKey: String?,
    val isPremium: Boolean,
    val isLive: Boolean,
    val startDate: String?,
    val endDate: String?,
    val title: String?,
    adsParams: HashMap<String, Any?>,
    cpcMVPD: CpcMVPD?,
    serviceZip: String?,
    geoLocation: Any?,
    adobeResourceId: String?,
    adobeToken: String?,
    isAuthenticated: Boolean,
    val isAdsEnabled: Boolean,
    val isDvr: Boolean,
    val isSimulcast: Boolean,
    val isBlackedOut: Boolean,
    val network: String?,
    val mvpdName: String?,
    val analytics: PlayerAnalyticsData?,
    isNbcProfile: Boolean,
    val streamSelection: String?,
    val programId: String?,
    val rating: String?,
    val contentId: String?,
    programmingType: String?,
    val durationSec: Int,
    val pid: String? = null,
    val alternateStream: Boolean? = null,
    val failOverStreamOnRetry: Boolean = false,
) : PlayerData(
    videoId, channel, externalAdId, adsParams, cpcMVPD, serviceZip, geoLocation, adobeResourceId,
    adobeToken, isAuthenticated, isNbcProfile, programmingType
) {
    override val contentType: String get() = "FER"

    val duration: Int get() = durationSec
}

/**
 * Has no duration field, so duration-based code must handle SLE items separately from VOD and FER.
 */
class PlayerDataSle(
    videoId: String?,
    channel: String?,
    externalAdId: String?,
    val callSign: String?,
    val episodeNumber: String?,
    val contentKey: String?,
    val isPremium: Boolean,
    val isDvr: Boolean,
    val startDate: String?,
    val endDate: String?,
    val title: String?,
    adsParams: HashMap<String, Any?>,
    cpcMVPD: CpcMVPD?,
    serviceZip: String?,
    geoLocation: Any?,
    adobeResourceId: String?,
    adobeToken: String?,
    isAuthenticated: Boolean,
    val isAdsEnabled: Boolean,
    val isSimulcast: Boolean,
    val isBlackedOut: Boolean,
    val isGeoBlocked: Boolean,
    val network: String?,
    val mvpdName: String?,
    val analytics: PlayerAnalyticsData?,
    isNbcProfile: Boolean,
    val streamSelection: String?,
    val programId: String?,
    val rating: String?,
    val contentId: String?,
    programmingType: String?,
    val pid: String? = null,
    val alternateStream: Boolean? = null,
    val failOverStreamOnRetry: Boolean = false,
) : PlayerData(
    videoId, channel, externalAdId, adsParams, cpcMVPD, serviceZip, geoLocation, adobeResourceId,
    adobeToken, isAuthenticated, isNbcProfile, programmingType
) {
    override val contentType: String get() = "SLE"
}
