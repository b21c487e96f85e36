// Stand-in for the Sky core player SDK (com.sky.core.player.sdk), which no registry serves: only what the app calls.
package com.sky.core.player.sdk.ovpService

import com.sky.core.player.sdk.common.Completable
import com.sky.core.player.sdk.common.JourneyContext
import com.sky.core.player.sdk.common.ovp.DeleteBatchDownloadsResponse
import com.sky.core.player.sdk.common.ovp.DownloadStatus
import com.sky.core.player.sdk.common.ovp.FetchDownloadOptions
import com.sky.core.player.sdk.common.ovp.InitiateDownloadResponse
import com.sky.core.player.sdk.common.ovp.LivePlayoutResponse
import com.sky.core.player.sdk.common.ovp.ParentalPinResponse
import com.sky.core.player.sdk.common.ovp.PreviewPlayoutResponse
import com.sky.core.player.sdk.common.ovp.SingleLiveEventPlayoutResponse
import com.sky.core.player.sdk.common.ovp.VodPlayoutResponse
import com.sky.core.player.sdk.data.DrmInitResponse
import com.sky.core.player.sdk.data.DrmType
import com.sky.core.player.sdk.data.OvpSessionItem
import com.sky.core.player.sdk.data.SessionMetadata
import com.sky.core.player.sdk.exception.OvpException
import com.sky.core.player.sdk.util.Capabilities

/**
 * The app's side of the video platform: the player asks it for playout data, bookmarks,
 * heartbeats and downloads, and each answer comes back through the given completable.
 */
interface OVPService {
    fun getDRMInitToken(drmType: DrmType, callback: Completable<DrmInitResponse, Exception>)

    fun getLivePlayoutData(
        sessionItem: OvpSessionItem,
        metadata: SessionMetadata?,
        context: JourneyContext?,
        targetAds: Boolean,
        deviceLimitReached: Boolean,
        callback: Completable<LivePlayoutResponse, Exception>,
        sessionCapabilities: Capabilities,
    )

    fun getEventPlayoutData(
        sessionItem: OvpSessionItem,
        metadata: SessionMetadata?,
        context: JourneyContext?,
        targetAds: Boolean,
        deviceLimitReached: Boolean,
        callback: Completable<SingleLiveEventPlayoutResponse, Exception>,
        sessionCapabilities: Capabilities,
    )

    fun getVodPlayoutData(
        sessionItem: OvpSessionItem,
        metadata: SessionMetadata?,
        context: JourneyContext?,
        targetAds: Boolean,
        callback: Completable<VodPlayoutResponse, Exception>,
        sessionCapabilities: Capabilities,
    )

    fun getPreviewPlayoutData(
        sessionItem: OvpSessionItem,
        metadata: SessionMetadata?,
        callback: Completable<PreviewPlayoutResponse, Exception>,
        sessionCapabilities: Capabilities,
    )

    fun stopHeartbeat(ovpSessionItem: OvpSessionItem)

    fun sendHeartbeat(
        ovpSessionItem: OvpSessionItem,
        sessionMetadata: SessionMetadata,
        streamPosition: () -> Int,
        callback: Completable<Unit, OvpException>,
    )

    fun setBookmark(
        sessionItem: OvpSessionItem,
        sessionMetadata: SessionMetadata,
        position: Long,
        duration: Long,
        callback: Completable<Unit, OvpException>,
    )

    fun getParentalPin(callback: Completable<ParentalPinResponse, Exception>)

    fun initiateDownload(contentId: String, maturityRating: Int?, callback: Completable<InitiateDownloadResponse, OvpException>)

    fun cancelDownload(transactionId: String, callback: Completable<String, OvpException>)

    fun finaliseDownload(transactionId: String, callback: Completable<String, OvpException>)

    fun confirmSingleDeleteDownload(transactionId: String, callback: Completable<String, OvpException>)

    fun confirmBatchDeleteDownload(transactionId: List<String>, callback: Completable<DeleteBatchDownloadsResponse, OvpException>)

    fun getDownloadTransactions(status: DownloadStatus, options: FetchDownloadOptions, callback: Completable<List<String>, OvpException>)
}
