/*
 * Read-only description of a playable item: identifiers, display text, flags for access, maturity,
 * DRM and availability, plus duration, episode data and an untyped extras value.
 */
package app.vod.update

interface ContentDetails {

    val description: String
    val id: Long
    val guid: String
    val isMature: Boolean
    val isLive: Boolean
    val showName: String
    val title: String
    /**
     * subtitle, thumbnailUrl and extras are the only nullable members, so callers must handle null
     * for them.
     */
    val subtitle: String?
    val isAvailable: Boolean
    val isSimulcast: Boolean
    val category: String
    val duration: Float
    val isDownloadable: Boolean
    val isPremium: Boolean
    val season: String
    val isFullEpisode: Boolean
    val thumbnailUrl: String?
    val isDrm: Boolean
    val isPreview: Boolean
    val episodeNumber: Int
    val isFree: Boolean
    val rating: String
    val copyright: String
    val channel: String
    val language: String
    val network: String
    val extras: Any?
}
