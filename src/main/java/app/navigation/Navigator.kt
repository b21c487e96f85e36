package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cylara.data.model.api.bff.BrandTile
import com.cylara.data.model.api.bff.CtaLink

/**
 * Defines contract for navigation actions. Implementations provide the concrete behavior.
 */
interface Navigator {

    /**
     * Opens a deep link.
     *
     * @param deepLink The deep link string to open; nothing happens when it is null or empty.
     */
    fun openDeepLink(deepLink: String?)

    /**
     * Opens a feature screen by pid; the other values are forwarded to the feature intent
     * unchanged.
     */
    fun openFeature(pid: String, callingActivity: String?, videoId: Int, eventPath: String?, logEventId: Int, cqToken: String?, promoCode: String?)

    /**
     * Plays a video with specified playback parameters and optional search context.
     *
     * @param videoId The unique identifier of the video to play.
     * @param title The title of the video.
     * @param seasonNumber The season number of the video.
     * @param episodeNumber The episode number of the video.
     * @param description The description of the video.
     * @param startSeconds When not empty, the video is opened through a separate destination with this value.
     * @param searchQuery The search query that led to this video (null if not from search).
     * @param searchFilter The search filter used (null if not from search).
     * @param machineName The machine name of the video content.
     * @param tpSignature The signature for playback (null if not needed).
     * @param expires The signature expiration (null if not needed).
     * @param trackSearchClick Passed on to the video player destination.
     */
    fun playVideo(
        videoId: String,
        title: String?,
        seasonNumber: Int,
        episodeNumber: Int,
        description: String?,
        startSeconds: String?,
        searchQuery: String?,
        searchFilter: String?,
        machineName: String?,
        tpSignature: String?,
        expires: String?,
        trackSearchClick: Boolean
    )

    /**
     * Plays a video without search context or signature.
     *
     * @param videoId The unique identifier of the video to play.
     * @param title The title of the video.
     * @param seasonNumber The season number of the video.
     * @param episodeNumber The episode number of the video.
     * @param description The description of the video.
     * @param startSeconds See [playVideo].
     * @param machineName The machine name of the video content.
     */
    fun playVideoWithDefaults(
        videoId: String,
        title: String?,
        seasonNumber: Int,
        episodeNumber: Int,
        description: String?,
        startSeconds: String?,
        machineName: String?
    )

    /**
     * Stores fragment reference
     *
     * @param fragment the fragment that is being used
     */
    fun setFragment(fragment: Fragment?)

    /**
     * Opens a URL with a view intent.
     *
     * @param url The URL to open.
     */
    fun openUrl(url: String?)

    /**
     * Attach the current activity to the navigator
     */
    fun attachActivity(activity: FragmentActivity?)

    /**
     * Opens a playlist by its id and machine name.
     */
    fun openPlaylist(playlistId: String, playlistMachineName: String)

    /**
     * Opens the landing page of a brand.
     */
    fun openBrandLanding(brandTile: BrandTile, tilePosition: Int, shelfPosition: Int)

    /**
     * Opens the view-all screen of a list by its machine name.
     */
    fun openViewAll(machineName: String?, displayName: String?, category: String?)

    /**
     * Opens a call to action (a hero slide's, a brand page's) where its destination type leads.
     */
    fun openCta(link: CtaLink?)

    /**
     * Opens the movie details screen of a movie by its url alias.
     */
    fun openMovie(urlAlias: String?)
}
