/*
 * Converts the app-facing VideoPlayerData2 into the two shapes playback needs: a
 * PlaybackAuthPayload for authorization and a PlayerData subtype for the player. The when blocks
 * with no else branch rely on VideoPlayerData2 being sealed over VideoPlayerData,
 * LiveVideoPlayerData, FerVideoPlayerData and SleVideoPlayerData. toPlayerData dispatches to one
 * private builder per subtype. Each builder copies fields from the input and merges in the
 * AuthData and AdobeData the caller supplies, with AuthData geoLocation taking precedence over the
 * input's extraData where the builder reads both. The two public entry points share no state and
 * can be called in either order.
 */
package com.cylara.cloudpathwrapper

import com.cylara.cpc.core.model.PlayerData
import com.cylara.cpc.core.model.PlayerDataFer
import com.cylara.cpc.core.model.PlayerDataLive
import com.cylara.cpc.core.model.PlayerDataSle
import com.cylara.cpc.core.model.PlayerDataVod
import com.cylara.playback_auth_base.model.AuthMVPD
import com.cylara.playback_auth_base.model.PlaybackAuthPayload
import com.cylara.playback_auth_base.model.ProgrammingType

/**
 * Maps [VideoPlayerData2] together with auth and Adobe data to a [PlaybackAuthPayload]
 * and to the matching [PlayerData] subtype.
 */
object PlaybackDataMapper {

    /**
     * True only when boundaryType is PROGRAM_BOUNDARY and channel equals nbc ignoring case, so NBC
     * or Nbc both match and a null channel yields false; the payload and PlayerDataLive both use
     * this check, so their flags always agree.
     */
    private fun isNbcProgramBoundary(data: LiveVideoPlayerData): Boolean =
        data.boundaryType == BoundaryType.PROGRAM_BOUNDARY &&
            "nbc".equals(data.channel, ignoreCase = true)

    /**
     * Adobe resource id and JWT token.
     */
    data class AdobeData(
        val adobeResourceId: String? = null,
        val jwtToken: String? = null
    )

    /**
     * JvmStatic lets Java callers invoke PlaybackDataMapper.toPlaybackAuthPayload directly instead
     * of going through the INSTANCE field.
     */
    @JvmStatic
    fun toPlaybackAuthPayload(data: VideoPlayerData2): PlaybackAuthPayload {
        // Null callSign, tmsId and platform become empty strings, and a VideoPlayerData item uses
        // its channel as contentKey and gets null extraData, programId and league. The safe casts
        // make hasNBCProgramBoundary, isProgramBoundary and isDvr false for anything but a live
        // item, even though Fer and Sle data carry an isDvr of their own. A new subtype fails to
        // compile in the when blocks without else, but the else branches for league and seasonId
        // would absorb it without error.
        return PlaybackAuthPayload(
            channel = data.channel,
            callSign = data.callSign ?: "",
            tmsId = data.tmsId ?: "",
            platform = data.platform ?: "",
            videoId = data.videoId,
            network = data.network,
            contentKey = when (data) {
                is VideoPlayerData -> data.channel
                is LiveVideoPlayerData -> data.contentKey
                is FerVideoPlayerData -> data.contentKey
                is SleVideoPlayerData -> data.contentKey
            },
            isAdsEnabled = data.isAdsEnabled,
            isAuthenticated = data.isAuthenticated,
            extraData = when (data) {
                is VideoPlayerData -> null
                is LiveVideoPlayerData -> data.extraData
                is FerVideoPlayerData -> data.extraData
                is SleVideoPlayerData -> data.extraData
            },
            hasNBCProgramBoundary = (data as? LiveVideoPlayerData)?.let { isNbcProgramBoundary(it) } ?: false,
            isProgramBoundary = (data as? LiveVideoPlayerData)?.boundaryType == BoundaryType.PROGRAM_BOUNDARY,
            isDvr = (data as? LiveVideoPlayerData)?.isDvr ?: false,
            programId = when (data) {
                is LiveVideoPlayerData -> data.programId
                is VideoPlayerData -> null
                is FerVideoPlayerData -> data.programId
                is SleVideoPlayerData -> data.programId
            },
            contentId = data.contentId,
            league = when (data) {
                is VideoPlayerData -> null
                else -> data.league
            },
            programmingType = ProgrammingType.fromValue(data.programmingType),
            seasonId = when (data) {
                is SleVideoPlayerData -> data.seasonId
                is FerVideoPlayerData -> data.seasonId
                else -> null
            }
        )
    }

    /**
     * Build the appropriate [PlayerData] subtype from the app-facing [VideoPlayerData2].
     * Adobe data is passed separately (not in VideoPlayerData2).
     */
    @JvmStatic
    fun toPlayerData(
        data: VideoPlayerData2,
        externalAdId: String?,
        authData: AuthData,
        adobeData: AdobeData,
        friendlyObstructionList: List<*>?
    ): PlayerData {
        // Each subtype goes to its own builder, and the VOD branch is the only one that does not
        // pass externalAdId, because PlayerDataVod is built without it.
        return when (data) {
            is LiveVideoPlayerData -> toPlayerDataLive(
                data, externalAdId, authData, adobeData, friendlyObstructionList
            )
            is VideoPlayerData -> toPlayerDataVod(
                data, authData, adobeData, friendlyObstructionList
            )
            is FerVideoPlayerData -> toPlayerDataFer(
                data, externalAdId, authData, adobeData, friendlyObstructionList
            )
            is SleVideoPlayerData -> toPlayerDataSle(
                data, externalAdId, authData, adobeData, friendlyObstructionList
            )
        }
    }

    /**
     * Copies the live item field by field and adds externalAdId, the Adobe resource id and token,
     * and the MVPD, zip and NBC-profile values from AuthData; cpcMVPD is null whenever no MVPD is
     * selected.
     */
    private fun toPlayerDataLive(
        data: LiveVideoPlayerData,
        externalAdId: String?,
        authData: AuthData,
        adobeData: AdobeData,
        friendlyObstructionList: List<*>?
    ): PlayerDataLive {
        // geoLocation prefers AuthData and falls back to the item's extraData, so with AuthData
        // geoLocation null and extraData set, the player receives the extraData value;
        // streamSelection is fixed to Manual.
        return PlayerDataLive(
            videoId = data.videoId,
            channel = data.channel,
            externalAdId = externalAdId,
            callSign = data.callSign,
            episodeNumber = data.episodeNumber,
            contentKey = data.contentKey,
            isPremium = data.isPremium,
            isDvr = data.isDvr,
            startDate = data.startDate,
            endDate = data.endDate,
            title = data.title,
            adsParams = buildAdsParams(friendlyObstructionList),
            cpcMVPD = authData.selectedMvpd?.toCpcMvpd(),
            serviceZip = authData.serviceZip,
            geoLocation = authData.geoLocation ?: data.extraData,
            adobeResourceId = adobeData.adobeResourceId,
            adobeToken = adobeData.jwtToken,
            isAuthenticated = data.isAuthenticated,
            isAdsEnabled = data.isAdsEnabled,
            isSimulcast = data.isSimulcast,
            isBlackedOut = data.isBlackedOut,
            isGeoBlocked = data.isGeoBlocked,
            network = data.network,
            mvpdName = data.mvpdName,
            hasNBCProgramBoundary = isNbcProgramBoundary(data),
            analytics = data.analytics,
            isNbcProfile = authData.isNBCProfile,
            streamSelection = "Manual",
            programId = data.programId,
            rating = data.rating,
            contentId = data.contentId,
            programmingType = data.programmingType,
        )
    }

    /**
     * Build PlayerDataVod.
     */
    private fun toPlayerDataVod(
        data: VideoPlayerData,
        authData: AuthData,
        adobeData: AdobeData,
        friendlyObstructionList: List<*>?
    ): PlayerDataVod {
        // Unlike the other three builders, this one gets adsParams from buildPlayerParams, which
        // also receives the VOD item, and its geoLocation has no extraData fallback. It sets no
        // externalAdId, contentKey or streamSelection, and it carries over the VOD-only airDate
        // and seasonNumber.
        return PlayerDataVod(
            videoId = data.videoId,
            channel = data.channel,
            rating = data.rating,
            callSign = data.callSign,
            airDate = data.airDate,
            seasonNumber = data.seasonNumber,
            episodeNumber = data.episodeNumber,
            durationSec = data.durationSec,
            adsParams = buildPlayerParams(data, friendlyObstructionList),
            cpcMVPD = authData.selectedMvpd?.toCpcMvpd(),
            serviceZip = authData.serviceZip,
            geoLocation = authData.geoLocation,
            adobeResourceId = adobeData.adobeResourceId,
            adobeToken = adobeData.jwtToken,
            isAuthenticated = data.isAuthenticated,
            isAdsEnabled = data.isAdsEnabled,
            isSimulcast = data.isSimulcast,
            isBlackedOut = data.isBlackedOut,
            isGeoBlocked = data.isGeoBlocked,
            network = data.network,
            mvpdName = data.mvpdName,
            analytics = data.analytics,
            isNbcProfile = authData.isNBCProfile,
            title = data.title,
            contentId = data.contentId,
            programmingType = data.programmingType,
            programId = data.programId,
        )
    }

    /**
     * Build PlayerDataFer.
     */
    private fun toPlayerDataFer(
        data: FerVideoPlayerData,
        externalAdId: String?,
        authData: AuthData,
        adobeData: AdobeData,
        friendlyObstructionList: List<*>?
    ): PlayerDataFer {
        // Differs from the live builder by carrying isLive and durationSec and by passing no
        // isGeoBlocked or hasNBCProgramBoundary; geoLocation uses the same AuthData-then-extraData
        // fallback, and streamSelection is again Manual.
        return PlayerDataFer(
            videoId = data.videoId,
            channel = data.channel,
            externalAdId = externalAdId,
            callSign = data.callSign,
            episodeNumber = data.episodeNumber,
            contentKey = data.contentKey,
            isPremium = data.isPremium,
            isLive = data.isLive,
            startDate = data.startDate,
            endDate = data.endDate,
            title = data.title,
            adsParams = buildAdsParams(friendlyObstructionList),
            cpcMVPD = authData.selectedMvpd?.toCpcMvpd(),
            serviceZip = authData.serviceZip,
            geoLocation = authData.geoLocation ?: data.extraData,
            adobeResourceId = adobeData.adobeResourceId,
            adobeToken = adobeData.jwtToken,
            isAuthenticated = data.isAuthenticated,
            isAdsEnabled = data.isAdsEnabled,
            isDvr = data.isDvr,
            isSimulcast = data.isSimulcast,
            isBlackedOut = data.isBlackedOut,
            network = data.network,
            mvpdName = data.mvpdName,
            analytics = data.analytics,
            isNbcProfile = authData.isNBCProfile,
            streamSelection = "Manual",
            programId = data.programId,
            rating = data.rating,
            contentId = data.contentId,
            programmingType = data.programmingType,
            durationSec = data.durationSec,
        )
    }

    /**
     * Build PlayerDataSle.
     */
    private fun toPlayerDataSle(
        data: SleVideoPlayerData,
        externalAdId: String?,
        authData: AuthData,
        adobeData: AdobeData,
        friendlyObstructionList: List<*>?
    ): PlayerDataSle {
        // Mirrors the live builder, including isDvr, isGeoBlocked, the extraData fallback for
        // geoLocation and the Manual stream selection, but sets no hasNBCProgramBoundary because
        // that check applies only to live items.
        return PlayerDataSle(
            videoId = data.videoId,
            channel = data.channel,
            externalAdId = externalAdId,
            callSign = data.callSign,
            episodeNumber = data.episodeNumber,
            contentKey = data.contentKey,
            isPremium = data.isPremium,
            isDvr = data.isDvr,
            startDate = data.startDate,
            endDate = data.endDate,
            title = data.title,
            adsParams = buildAdsParams(friendlyObstructionList),
            cpcMVPD = authData.selectedMvpd?.toCpcMvpd(),
            serviceZip = authData.serviceZip,
            geoLocation = authData.geoLocation ?: data.extraData,
            adobeResourceId = adobeData.adobeResourceId,
            adobeToken = adobeData.jwtToken,
            isAuthenticated = data.isAuthenticated,
            isAdsEnabled = data.isAdsEnabled,
            isSimulcast = data.isSimulcast,
            isBlackedOut = data.isBlackedOut,
            isGeoBlocked = data.isGeoBlocked,
            network = data.network,
            mvpdName = data.mvpdName,
            analytics = data.analytics,
            isNbcProfile = authData.isNBCProfile,
            streamSelection = "Manual",
            programId = data.programId,
            rating = data.rating,
            contentId = data.contentId,
            programmingType = data.programmingType,
        )
    }

    /**
     * Auth data used to build the player data.
     */
    data class AuthData(
        val selectedMvpd: AuthMVPD?,
        val serviceZip: String?,
        val geoLocation: Any?,
        val isNBCProfile: Boolean
    )
}
