/*
 * Defines the closed set of analytics values the VOD player receives. There is one object with no
 * data, plus data classes for a search query, a machine name, a content id, playback details and a
 * list of further values. The sealed interface extends Serializable so that a value can travel in
 * an intent extra.
 */
package vodnavigator

import app.vod.update.VodAnalytics
import java.io.Serializable

/**
 * The VOD player's side of app.player.input.AnalyticsInfo: NavigationImpl maps each kind to the
 * one here, and the player screen receives it inside its input extra and hands it to the item it
 * plays as that item's input analytics.
 */
sealed interface VodAnalyticsInfo : Serializable, VodAnalytics

object VodNavigationTarget : VodAnalyticsInfo

data class VodSearchQueryInfo(
    val query: String?,
    val source: String?
) : VodAnalyticsInfo

/**
 * The list can mix any kinds, so one value can carry several.
 */
data class VodNavigationParams(
    val analyticsList: List<VodAnalyticsInfo>
) : VodAnalyticsInfo

data class VodMachineNameInfo(
    val machineName: String?
) : VodAnalyticsInfo

data class VodPlaybackParams(
    val contentId: Int,
    val contentType: Int,
    val title: String?,
    val duration: String?,
    val quality: String?,
    val playbackMode: String?,
    val position: String?,
    val bitrate: String?,
    val seasonNumber: String?,
    val episodeNumber: String?,
    val sessionId: String?
) : VodAnalyticsInfo

data class VodContentIdInfo(
    val id: String?,
    val type: String?
) : VodAnalyticsInfo
