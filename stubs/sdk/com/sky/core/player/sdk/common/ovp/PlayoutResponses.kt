// Stand-in for the Sky core player SDK (com.sky.core.player.sdk), which no registry serves: only what the app calls.
package com.sky.core.player.sdk.common.ovp

/** What the video platform integration answers for a live channel. */
data class LivePlayoutResponse(
    val streams: OVP.Session,
    val protection: OVP.Protection,
    val asset: OVP.Asset,
    val thirdParties: OVP.ThirdParty?,
    val processingNodeBaseUrl: String?,
    val uuid: String?,
    val nielsenTrackingType: String?,
)

/** What the video platform integration answers for a single live event. */
data class SingleLiveEventPlayoutResponse(
    val streams: OVP.Session,
    val protection: OVP.Protection,
    val asset: OVP.Asset,
    val thirdParties: OVP.ThirdParty?,
    val contentId: String?,
    val processingNodeBaseUrl: String?,
    val adInstructions: OVP.AdInstructions?,
)

/** What the video platform integration answers for on-demand video. */
data class VodPlayoutResponse(
    val streams: OVP.Session,
    val protection: OVP.Protection,
    val asset: OVP.Asset,
    val thirdParties: OVP.ThirdParty?,
    val expiryAttributes: Map<String, String>?,
    val contentId: String?,
    val processingNodeBaseUrl: String?,
    val adInstructions: OVP.AdInstructions?,
)

class PreviewPlayoutResponse
class ParentalPinResponse
class InitiateDownloadResponse
class DeleteBatchDownloadsResponse
class FetchDownloadOptions
class DownloadStatus
