/*
 * Builds Android Intents for two screens, a show's home page and the VOD player, on behalf of
 * FeatureIntentBuilder. Deep links and generic destinations are routed into those two builders,
 * and a destination of any other type throws IllegalArgumentException. Player inputs are converted
 * from app.player.input types into their vodnavigator counterparts, with analytics mapped
 * recursively, before being handed to VodPlayerMobileFeatureActivity.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import app.player.input.AnalyticsInfo
import app.player.input.BasicPlayerInput
import app.player.input.ContentIdInfo
import app.player.input.FeatureParams
import app.player.input.MachineNameInfo
import app.player.input.NavigationParams
import app.player.input.NavigationTarget
import app.player.input.PlaybackParams
import app.player.input.PlayerInput
import app.player.input.PlayerInputVideoTrailer
import app.player.input.PlaylistDestination
import app.player.input.PlaylistInput
import app.player.input.PlaylistInputId
import app.player.input.PlaylistParams
import app.player.input.SearchQueryInfo
import app.player.input.VideoPlayerDestination
import app.player.input.VideoResumeDestination
import app.player.input.VodPlayerInput
import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity
import com.cylara.showhome.mobile.ShowHomeMobileFeatureActivity
import featurenavigation.FeatureIntentBuilder
import vodnavigator.VodAnalyticsInfo
import vodnavigator.VodBasicPlayerInput
import vodnavigator.VodContentIdInfo
import vodnavigator.VodMachineNameInfo
import vodnavigator.VodNavigationParams
import vodnavigator.VodNavigationTarget
import vodnavigator.VodPlaybackParams
import vodnavigator.VodPlaylistDestination
import vodnavigator.VodPlaylistInputId
import vodnavigator.VodPlaylistParams
import vodnavigator.VodSearchQueryInfo
import vodnavigator.VodVideoPlayerDestination
import vodnavigator.VodVideoTrailer

internal class NavigationImpl(context: Context) : FeatureIntentBuilder {

    /**
     * Keeping the application context instead of the caller's means an Activity passed in is not
     * retained for the life of this builder.
     */
    private val context = context.applicationContext

    /**
     * The when is used as an expression with no else, so it must cover every AnalyticsInfo
     * subtype, and a new subtype fails to compile until a branch is added here. NavigationParams
     * maps each element of its list through this same function, so nested parameter lists are
     * converted to any depth. NavigationTarget becomes VodNavigationTarget and carries no data
     * across.
     */
    private fun mapAnalytics(analytics: AnalyticsInfo): VodAnalyticsInfo = when (analytics) {
        is NavigationTarget -> VodNavigationTarget
        is SearchQueryInfo -> VodSearchQueryInfo(analytics.query, analytics.source)
        is NavigationParams -> VodNavigationParams(analytics.analyticsList.map { mapAnalytics(it) })
        is MachineNameInfo -> VodMachineNameInfo(analytics.machineName)
        is PlaybackParams -> with(analytics) {
            // Fields are copied one by one by name, so a field later added to PlaybackParams is
            // dropped on the way to the player unless it is also passed here.
            VodPlaybackParams(
                contentId = contentId,
                contentType = contentType,
                title = title,
                duration = duration,
                quality = quality,
                playbackMode = playbackMode,
                position = position,
                bitrate = bitrate,
                seasonNumber = seasonNumber,
                episodeNumber = episodeNumber,
                sessionId = sessionId,
            )
        }

        is ContentIdInfo -> VodContentIdInfo(
            id = analytics.id,
            type = analytics.type
        )
    }

    /**
     * The navigators' deep links are show url aliases (a series tile's, the home page's deep-link
     * value), so each opens that show's page.
     */
    override fun buildDeepLinkIntent(deepLink: String): Intent = createShowHomeIntent(deepLink)

    /**
     * A feature pid plays through the VOD player with the analytics it came with; so does a resumed
     * video, whose start value has no slot in the player inputs.
     */
    override fun buildIntent(destination: Any): Intent = when (destination) {
        is VodPlayerInput -> createVodPlayerIntent(destination)
        is FeatureParams -> createVodPlayerIntent(
            BasicPlayerInput(destination.pid, destination.params ?: NavigationTarget.DEFAULT)
        )
        is VideoResumeDestination -> createVodPlayerIntent(
            BasicPlayerInput(destination.videoId, destination.analytics)
        )
        else -> throw IllegalArgumentException("No screen for $destination")
    }

    /**
     * Reached both directly and from buildDeepLinkIntent, and the alias is handed to the show-home
     * activity unchanged.
     */
    override fun createShowHomeIntent(urlAlias: String): Intent =
        ShowHomeMobileFeatureActivity.createIntent(context, urlAlias)

    override fun createVodPlayerIntent(input: VodPlayerInput): Intent {
        // Both the outer split and each inner when must be exhaustive because their value is
        // assigned, so every VodPlayerInput subtype needs a branch. Playlist inputs carry no
        // analytics, while each PlayerInput variant has its analytics run through mapAnalytics.
        // For example, buildIntent with FeatureParams(pid "x", params null) yields
        // BasicPlayerInput("x", NavigationTarget.DEFAULT). That lands in the last branch as
        // VodBasicPlayerInput("x", mapAnalytics(NavigationTarget.DEFAULT)).
        val inputForNavigator = when (input) {
            is PlaylistInput -> when (input) {
                is PlaylistInputId ->
                    VodPlaylistInputId(playlistId = input.playlistId)

                is PlaylistParams ->
                    VodPlaylistParams(
                        playlistId = input.playlistId,
                        playerOptions = input.options
                    )

            }

            is PlayerInput -> when (input) {
                is VideoPlayerDestination ->
                    VodVideoPlayerDestination(
                        videoId = input.videoId,
                        analytics = mapAnalytics(input.analytics),
                        params = input.params,
                    )

                is PlayerInputVideoTrailer ->
                    VodVideoTrailer(
                        videoId = input.videoId,
                        endCardMpxGuid = input.endCardMpxGuid,
                        endCardTagline = input.endCardTagline,
                        analytics = mapAnalytics(input.analytics),
                    )

                is PlaylistDestination ->
                    VodPlaylistDestination(
                        videoId = input.videoId,
                        playlist = input.playlist,
                        analytics = mapAnalytics(input.analytics),
                    )

                is BasicPlayerInput ->
                    VodBasicPlayerInput(
                        videoId = input.videoId,
                        analytics = mapAnalytics(input.analytics),
                    )
            }
        }

        // The activity receives only the converted vodnavigator input, never the app.player.input
        // object.
        return VodPlayerMobileFeatureActivity.createIntent(context, inputForNavigator)
    }
}
