/*
 * Answers the player SDK's OVP service requests for live, single-live-event and VOD playout by
 * building the responses from playback state that callers store on this singleton beforehand. Each
 * playout method first checks that dataToPlay is set. It then schedules a coroutine on the main
 * dispatcher that assembles the stream URL, Widevine protection with a freshly signed license URL,
 * the CDN asset and analytics data, and passes the result to the SDK callback. dataToPlay, drmUrl,
 * payload, mvpdData and analyticsData are shared mutable state read when that coroutine runs, so
 * they must be assigned before playback is requested. The DRM init token, preview, heartbeat,
 * bookmark, parental PIN and download operations only log the call.
 */
package com.cylara.cpc.player.cvsdk

import com.cylara.cpc.core.model.PlayerAnalyticsData
import com.sky.core.player.sdk.common.Completable
import com.sky.core.player.sdk.common.JourneyContext
import com.sky.core.player.sdk.common.ovp.DeleteBatchDownloadsResponse
import com.sky.core.player.sdk.common.ovp.DownloadStatus
import com.sky.core.player.sdk.common.ovp.FetchDownloadOptions
import com.sky.core.player.sdk.common.ovp.InitiateDownloadResponse
import com.sky.core.player.sdk.common.ovp.LivePlayoutResponse
import com.sky.core.player.sdk.common.ovp.OVP
import com.sky.core.player.sdk.common.ovp.ParentalPinResponse
import com.sky.core.player.sdk.common.ovp.PlaybackType
import com.sky.core.player.sdk.common.ovp.PreviewPlayoutResponse
import com.sky.core.player.sdk.common.ovp.SingleLiveEventPlayoutResponse
import com.sky.core.player.sdk.common.ovp.VodPlayoutResponse
import com.sky.core.player.sdk.data.DrmInitResponse
import com.sky.core.player.sdk.data.DrmType
import com.sky.core.player.sdk.data.OvpSessionItem
import com.sky.core.player.sdk.data.SessionMetadata
import com.sky.core.player.sdk.exception.OvpException
import com.sky.core.player.sdk.util.Capabilities

import logging.Logger

import java.security.Key
import java.util.Date

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.sky.core.player.sdk.ovpService.OVPService

/**
 * As an object, one set of playback fields serves the whole process, so assigning them for a new
 * item changes what any still-pending coroutine will read.
 */
object VideoPlatformIntegrationProvider: OVPService {
    /**
     * Every playout method checks this with isInitialized; until it is assigned, they report an
     * error through the callback instead of throwing.
     */
    lateinit var dataToPlay: DataToPlay
    /**
     * Nothing checks this before use, so building a license URL while it is unassigned throws
     * UninitializedPropertyAccessException. It is prefixed directly to "drm-proxy/...", so the
     * path is only well formed if it ends with a slash.
     */
    lateinit var drmUrl: String
    /**
     * Supplies callsign for the license keyId, mpxGuid for VOD content ids and nielsenTrackingType
     * for live responses; a default instance is read until it is replaced.
     */
    var payload: PlayerPayload = PlayerPayload()
    /**
     * When null, Comscore and Conviva get an empty user id while Freewheel gets null.
     */
    var mvpdData: MvpdData? = null
    var analyticsData: PlayerAnalyticsData? = null

    //OVP.Asset
    private fun getAsset(dataToPlay: DataToPlay): OVP.Asset {
        // VOD and Clip use the single playbackUrl with a fixed taxonomy label. Every other type
        // maps all playbackUrls, with a null url or cdn becoming an empty string, so an empty list
        // yields no CDNs.
        val cdns = when (dataToPlay.playbackType) {
            PlaybackType.VOD, PlaybackType.Clip  -> {
                listOf(OVP.Cdn(url = dataToPlay.playbackUrl, taxonomy = "AKAMAI"))
            }
            else -> {
                dataToPlay.playbackUrls.map {
                    OVP.Cdn(url = it.url ?: "", taxonomy = it.cdn ?: "")
                }
            }
        }

        // Only "HLS" selects HLS; any other value, including null, falls back to DASH, e.g.
        // "SMOOTH" gives "DASH".
        val capabilities = OVP.Capabilities(playerType = dataToPlay.type?.let {
            when (it) {
                "HLS" -> "HLS"
                "DASH" -> "DASH"
                else -> "DASH"
            }
        } ?: "DASH")

        return OVP.Asset(cdns = cdns, capabilities = capabilities)
    }

    private fun getCdnUrl(dataToPlay: DataToPlay): String {
        // Throws NoSuchElementException when playbackUrls is empty; a null url in the first entry
        // gives an empty stream URL.
        return dataToPlay.playbackUrls.first().url ?: ""
    }

    // OVP.Session.Original
    private fun getStreamUrl(dataToPlay: DataToPlay): OVP.Session.Original {

        // VOD and Clip stream from playbackUrl, while live, event and replay types stream from the
        // first CDN entry, matching how getAsset chooses its CDNs.
        return when (dataToPlay.playbackType) {

            PlaybackType.VOD,
            PlaybackType.Clip -> OVP.Session.Original(
                streamUrl = dataToPlay.playbackUrl
            )

            PlaybackType.SingleLiveEvent -> {
                if (dataToPlay.dvrControlsEnabled) {
                    // Seekable variant: "-v2" before the channel path and "_4hr" before the extension
                    val cdnUrl = getCdnUrl(dataToPlay)
                    val indexExt = cdnUrl.indexOf(".mpd")
                    val indexLive = cdnUrl.indexOf("/Live/channel")
                    // A CDN URL without "/Live/channel" followed by ".mpd" has no seekable variant,
                    // so it is used unchanged, as without DVR controls.
                    if (indexLive == -1 || indexExt < indexLive) return OVP.Session.Original(streamUrl = cdnUrl)
                    // indexOf finds first occurrences; e.g. "a/Live/channel1/b.mpd" gives
                    // indexLive 1 and indexExt 17, splitting into "a", "/Live/channel1/b" and
                    // ".mpd", so the result is "a-v2/Live/channel1/b_4hr.mpd". A missing ".mpd"
                    // gives -1, which also fails the check above.
                    val part1 = cdnUrl.substring(0, indexLive)
                    val part2 = cdnUrl.substring(indexLive, indexExt)
                    val part3 = cdnUrl.substring(indexExt)
                    val seekableUrl = "$part1-v2${part2}_4hr${part3}"
                    Logger.debug (
                        TAG,
                        "[getStreamUrl] seekableUrl: %s",
                        seekableUrl
                    )
                    OVP.Session.Original(streamUrl = seekableUrl)
                } else {
                    // Without DVR controls, the first CDN url is used unchanged.
                    Logger.debug(
                        TAG,
                        "[getStreamUrl] url: %s",
                        getCdnUrl(dataToPlay)
                    )
                    OVP.Session.Original(streamUrl = getCdnUrl(dataToPlay))
                }
            }

            else -> OVP.Session.Original(streamUrl = getCdnUrl(dataToPlay))
        }
    }

    // OVP.Protection
    private fun getProtection(): OVP.Protection {
        // Called for every response, so each one carries a license URL with its own timestamp and
        // hash.
        return OVP.Protection(
            drmType = DrmType.Widevine,
            customDataScheme = "userId",
            licenseAcquisitionUrl = getLicenseAcquisitionUrl(),
        )
    }

    // OVP.ThirdParty
    private fun getThirdParties(dataToPlay: DataToPlay): OVP.ThirdParty {
        // tmsId comes from analyticsData.adobe and is empty when either of them is null.
        val comscoreData = OVP.ComscoreData(
            skyGroupId = mvpdData?.userId ?: "",
            tmsId = analyticsData?.adobe?.tmsId ?: ""
        )

        val convivaData = OVP.ConvivaData(
            skyGroupId = mvpdData?.userId ?: ""
        )

        // The ad ids are copied as given, and the user id stays null here, unlike the empty-string
        // fallback above.
        val freewheelData = OVP.FreewheelData(
            skyGroupId = mvpdData?.userId,
            uuidcw = dataToPlay.adServerContentId,
            encodingProfile = dataToPlay.adCompatibilityEncodingProfile,
            null
        )

        return OVP.ThirdParty(
            comscoreData = comscoreData,
            convivaData = convivaData,
            freewheelData = freewheelData,
        )
    }

    private fun getLicenseAcquisitionUrl(): String {
        // Milliseconds since the epoch. The same value is both signed and sent as the time
        // parameter, so the proxy can recompute the hash.
        val time = Date().time
        // The DRM proxy expects an HMAC-SHA256 of the timestamp followed by "widevine"
        val secretKeySpec: Key = SecretKeySpec("YOUR_DRM_PROXY_SHARED_SECRET".toByteArray(Charsets.UTF_8), "HmacSHA256")
        // Mac.getInstance throws NoSuchAlgorithmException if HmacSHA256 is unavailable; init must
        // run before doFinal.
        val mac = Mac.getInstance(secretKeySpec.algorithm)
        mac.init(secretKeySpec)
        // For example, time 1000 signs the UTF-8 bytes of "1000widevine", giving a 32-byte digest.
        val digest = mac.doFinal("${time}widevine".toByteArray(Charsets.UTF_8))
        // The 32 bytes become 64 lowercase hex characters.
        val hash = digest.toHex()
        // When callsign is null, a fixed default keyId is sent.
        val keyId = payload.callsign ?: "knbc"
        val url = "${drmUrl}drm-proxy/license/widevine?time=$time&hash=${hash}&device=android&keyId=$keyId"
        Logger.debug ("VideoPlatformIntegration", "[getLicenseAcquisitionUrl] URL: %s", url)
        return url
    }

    fun ByteArray.toHex(): String {
        // "%02x" formats a Byte as unsigned with zero padding, so -1 gives "ff" and 10 gives "0a";
        // an empty array gives "".
        return joinToString("") { "%02x".format(it) }
    }

    /**
     * Only logs, and the callback is not invoked.
     */
    override fun getDRMInitToken(drmType: DrmType, callback: Completable<DrmInitResponse, Exception>) {
        Logger.debug(TAG, "#SkyPlayer [getDRMInitToken]")
    }

    private fun <T> onCompleteOnMain(completable: Completable<T, Exception>, onComplete: () -> T) {
        // The onComplete lambda runs inside the launched coroutine, so the response is built on
        // the main thread after the caller has returned. An exception thrown while building it
        // does not reach completable.onError.
        runOnMain { completable.onComplete.invoke(onComplete.invoke()) }
    }

    private fun onErrorOnMain(completable: Completable<*, Exception>, onError: () -> Exception) {
        runOnMain { completable.onError.invoke(onError.invoke()) }
    }

    private fun runOnMain(run: () -> Unit) {
        // A new scope is created for each call and its Job is not kept, so the launched work
        // cannot be cancelled from here. Dispatchers.Main needs a main-thread dispatcher on the
        // classpath, such as Android's.
        CoroutineScope(Dispatchers.Main).launch { run.invoke() }
    }

    override fun getLivePlayoutData(
        sessionItem: OvpSessionItem,
        metadata: SessionMetadata?,
        context: JourneyContext?,
        targetAds: Boolean,
        deviceLimitReached: Boolean,
        callback: Completable<LivePlayoutResponse, Exception>,
        sessionCapabilities: Capabilities,
    ) {
        Logger.info(TAG, "#SkyPlayer [getLivePlayoutData]")
        // The isInitialized check happens now, but dataToPlay is read later in the coroutine, so
        // the response uses whatever value is assigned then.
        if (this::dataToPlay.isInitialized) {
            onCompleteOnMain(callback) {
                // Live responses use pid as the processing node base URL and take uuid from the
                // SDK's session contentId rather than from dataToPlay.
                LivePlayoutResponse(
                    streams = getStreamUrl(dataToPlay),
                    protection = getProtection(),
                    asset = getAsset(dataToPlay),
                    thirdParties = getThirdParties(dataToPlay),
                    processingNodeBaseUrl = dataToPlay.pid,
                    uuid = sessionItem.contentId,
                    nielsenTrackingType = payload.nielsenTrackingType,
                )
            }
        }  else {
            onErrorOnMain(callback) { Exception("no dataToPlay avalable") }
        }
    }

    override fun getEventPlayoutData(
        sessionItem: OvpSessionItem,
        metadata: SessionMetadata?,
        context: JourneyContext?,
        targetAds: Boolean,
        deviceLimitReached: Boolean,
        callback: Completable<SingleLiveEventPlayoutResponse, Exception>,
        sessionCapabilities: Capabilities,
    ) {
        // Like the live and VOD paths, without dataToPlay the callback gets an error rather than a
        // thrown exception.
        if (!this::dataToPlay.isInitialized) {
            onErrorOnMain(callback) { Exception("no dataToPlay available") }
            return
        }
        Logger.debug(TAG, "#SkyPlayer [getEventPlayoutData] dataToPlay: %s", dataToPlay)

        onCompleteOnMain(callback) {
            // Both contentId and processingNodeBaseUrl come from pid; each ad flag is null when
            // adInstructions is absent.
            SingleLiveEventPlayoutResponse(
                streams = getStreamUrl(dataToPlay),
                protection = getProtection(),
                asset = getAsset(dataToPlay),
                thirdParties = getThirdParties(dataToPlay),
                contentId = dataToPlay.pid,
                processingNodeBaseUrl = dataToPlay.pid,
                adInstructions = OVP.AdInstructions(
                    daiPreRollEnabled = dataToPlay.adInstructions?.daiPreRollEnabled,
                    daiMidRollEnabled = dataToPlay.adInstructions?.daiMidRollEnabled
                ),
            )
        }
    }

    override fun stopHeartbeat(ovpSessionItem: OvpSessionItem) {
        Logger.debug(TAG, "#SkyPlayer [stopHeartbeat]")
    }
    override fun getVodPlayoutData(
        sessionItem: OvpSessionItem,
        metadata: SessionMetadata?,
        context: JourneyContext?,
        targetAds: Boolean,
        callback: Completable<VodPlayoutResponse, Exception>,
        sessionCapabilities: Capabilities,
    ) {
        Logger.debug(TAG, "#SkyPlayer [getVodPlayoutData]")
        if (this::dataToPlay.isInitialized) {

            // Only VOD, FullEventReplay and Clip build a response; for any other type, no callback
            // is scheduled.
            when (dataToPlay.playbackType) {

                PlaybackType.VOD,
                PlaybackType.FullEventReplay,
                PlaybackType.Clip -> {

                    onCompleteOnMain(callback) {

                        // Unlike the live and event paths, the processing node base URL comes from
                        // serviceKey, and the content id depends on the playback type.
                        VodPlayoutResponse(
                            streams = getStreamUrl(dataToPlay),
                            protection = getProtection(),
                            asset = getAsset(dataToPlay),
                            thirdParties = getThirdParties(dataToPlay),
                            expiryAttributes = null,
                            contentId = getVodContentId(dataToPlay),
                            processingNodeBaseUrl = dataToPlay.serviceKey,
                            adInstructions = OVP.AdInstructions(
                                daiPreRollEnabled = dataToPlay.adInstructions?.daiPreRollEnabled,
                                daiMidRollEnabled = dataToPlay.adInstructions?.daiMidRollEnabled
                            ),
                        )
                    }
                }

                else -> {}
            }
        } else {
            onErrorOnMain(callback) { Exception("no dataToPlay available") }
        }
    }

    private fun getVodContentId(dataToPlay: DataToPlay): String? {
        // FullEventReplay uses pid; VOD and Clip use payload.mpxGuid, which may be null.
        return when (dataToPlay.playbackType) {
            PlaybackType.FullEventReplay -> dataToPlay.pid
            else -> payload.mpxGuid
        }
    }

    override fun getPreviewPlayoutData(
        sessionItem: OvpSessionItem,
        metadata: SessionMetadata?,
        callback: Completable<PreviewPlayoutResponse, Exception>,
        sessionCapabilities: Capabilities,
    ) {
        Logger.debug(TAG, "#SkyPlayer [getPreviewPlayoutData]")
    }

    override fun setBookmark(
        sessionItem: OvpSessionItem,
        sessionMetadata: SessionMetadata,
        position: Long,
        duration: Long,
        callback: Completable<Unit, OvpException>,
    ) {
        Logger.debug(TAG, "#SkyPlayer [setBookmark]")
    }

    override fun sendHeartbeat(
        ovpSessionItem: OvpSessionItem,
        sessionMetadata: SessionMetadata,
        streamPosition: () -> Int,
        callback: Completable<Unit, OvpException>,
    ) {
        Logger.debug(TAG, "#SkyPlayer [sendHeartbeat]")
    }

    override fun getParentalPin(callback: Completable<ParentalPinResponse, Exception>) {
        Logger.debug(TAG, "#SkyPlayer [getParentalPin]")
    }

    ///DOWNLOAD

    override fun initiateDownload(
        contentId: String,
        maturityRating: Int?,
        callback: Completable<InitiateDownloadResponse, OvpException>,
    ) {
        // Like the heartbeat, bookmark and parental PIN calls above, each download operation only
        // logs, and none of them invokes its callback.
        Logger.debug(TAG, "#SkyPlayer [initiateDownload]")
    }

    override fun cancelDownload(
        transactionId: String,
        callback: Completable<String, OvpException>,
    ) {
        Logger.debug(TAG, "#SkyPlayer [cancelDownload]")
    }

    override fun finaliseDownload(
        transactionId: String,
        callback: Completable<String, OvpException>,
    ) {
        Logger.debug(TAG, "#SkyPlayer [finaliseDownload]")
    }

    override fun confirmSingleDeleteDownload(
        transactionId: String,
        callback: Completable<String, OvpException>,
    ) {
        Logger.debug(TAG, "#SkyPlayer [confirmSingleDeleteDownload]")
    }

    override fun confirmBatchDeleteDownload(
        transactionId: List<String>,
        callback: Completable<DeleteBatchDownloadsResponse, OvpException>,
    ) {
        Logger.debug(TAG, "#SkyPlayer [confirmBatchDeleteDownload]")
    }

    override fun getDownloadTransactions(status: DownloadStatus, options: FetchDownloadOptions, callback: Completable<List<String>, OvpException>) {
        Logger.debug(TAG, "#SkyPlayer [getDownloadTransactions]")
    }

    /**
     * getLicenseAcquisitionUrl passes the same string literally instead of using this constant.
     */
    private const val TAG = "VideoPlatformIntegration"
}
