/*
 * Carries out navigation requests against the attached activity. It either starts an intent built
 * by AppConfig's featureIntentBuilder or replaces the content frame with a fragment added to the
 * back stack. The activity and fragment are held only through weak references, so attachActivity
 * has to be called first; until then, or once the activity is collected, nothing starts. Most
 * entry points also return silently when ActivityStateChecker reports the activity as not resumed.
 * openCta and playVideoWithDefaults add no navigation of their own and route into the other
 * methods.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cylara.commonui.R.id as ContentFrameIds
import app.lifecycle.ActivityStateChecker
import app.player.input.FeatureParams
import app.player.input.MachineNameInfo
import app.player.input.NavigationParams
import app.player.input.NavigationTarget
import app.player.input.PlaybackParams
import app.player.input.PlaylistDestination
import app.player.input.SearchQueryInfo
import app.player.input.VideoPlayerDestination
import app.player.input.VideoResumeDestination
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity
import com.cylara.data.model.api.bff.BrandTile
import com.cylara.data.model.api.bff.CtaLink
import com.cylara.logic.dataaccess.config.AppConfig
import java.lang.ref.WeakReference

abstract class BaseNavigator : Navigator {
    /**
     * Starts empty and is replaced, not updated, by each attachActivity call; a null argument
     * leaves it empty again.
     */
    private var activityRef = WeakReference<FragmentActivity>(null)
    /**
     * Set by setFragment and read here only through getFragmentRef.
     */
    private var fragmentRef = WeakReference<Fragment>(null)

    override fun openDeepLink(deepLink: String?) {
        if (!ActivityStateChecker.isActivityResumed(activityRef)) return

        if (deepLink.isNullOrEmpty()) {
            return
        }

        val intentBuilder = AppConfig.getInstance().featureIntentBuilder
        val intent: Intent = intentBuilder.buildDeepLinkIntent(deepLink)
        val activity = activityRef.get()
        // The intent comes entirely from buildDeepLinkIntent, and only a non-empty link reaches
        // it.
        activity?.startActivity(intent)
    }

    override fun openFeature(
        pid: String,
        callingActivity: String?,
        videoId: Int,
        eventPath: String?,
        logEventId: Int,
        cqToken: String?,
        promoCode: String?
    ) {
        if (!ActivityStateChecker.isActivityResumed(activityRef)) return

        val intentBuilder = AppConfig.getInstance().featureIntentBuilder
        // A feature launch carries no search context, and the promo code goes in as the machine
        // name info.
        val params = app.player.input.NavigationParams(
            searchQueryInfo = app.player.input.SearchQueryInfo(null, null),
            machineNameInfo = app.player.input.MachineNameInfo(promoCode),
            playbackParams = app.player.input.PlaybackParams(
                logEventId,
                videoId,
                callingActivity,
                eventPath,
                "", "", "", "", "", "",
                cqToken
            )
        )
        val featureParams = FeatureParams(pid, params)
        val intent = intentBuilder.buildIntent(featureParams)
        activityRef.get()?.startActivity(intent)
    }

    protected fun getActivityRef(): WeakReference<FragmentActivity> = activityRef

    protected fun getFragmentRef(): WeakReference<Fragment> = fragmentRef

    /**
     * Common implementation for opening View All screens
     */
    override fun openViewAll(machineName: String?, displayName: String?, category: String?) {
        // A missing machine name returns before the resumed check; a missing display name or
        // category is sent as an empty string.
        if (machineName.isNullOrEmpty()) return

        val activity = if (ActivityStateChecker.isActivityResumed(activityRef)) activityRef.get() else null

        if (activity != null) {
            val viewAllFragment = AppConfig.getInstance().fragmentFactory.createViewAllFragment(
                machineName,
                displayName ?: "",
                category ?: ""
            )

            // The back stack entry lets back return to whatever was in the content frame before.
            activity.supportFragmentManager.beginTransaction()
                .addToBackStack("viewAll")
                .replace(ContentFrameIds.contentFrame, viewAllFragment)
                .commit()
        }
    }

    override fun attachActivity(activity: FragmentActivity?) {
        activityRef = WeakReference(activity)
    }

    override fun playVideo(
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
    ) {
        if (!ActivityStateChecker.isActivityResumed(activityRef)) return

        val intentBuilder = AppConfig.getInstance().featureIntentBuilder

        val navigationParams = NavigationParams(
            searchQueryInfo = SearchQueryInfo(searchQuery, searchFilter),
            machineNameInfo = MachineNameInfo(machineName = machineName),
            playbackParams = PlaybackParams(
                episodeNumber,
                seasonNumber,
                title,
                tpSignature,
                expires,
                "", "", "", "", "",
                description
            )
        )

        // Without a start value, the params go along only when there is a search context or a machine name
        val destination = if (startSeconds.isNullOrEmpty()) {
            // For example, a query with a null filter and no machine name falls to the DEFAULT
            // target, and the built params are dropped. A start of "120" takes the resume
            // destination, which ignores both the params and trackSearchClick.
            if ((searchQuery != null && searchFilter != null) || machineName != null) {
                VideoPlayerDestination(videoId, navigationParams, trackSearchClick)
            } else {
                VideoPlayerDestination(videoId, NavigationTarget.DEFAULT, trackSearchClick)
            }
        } else {
            VideoResumeDestination(videoId, startSeconds, NavigationTarget.DEFAULT)
        }

        val intent = intentBuilder.buildIntent(destination)
        activityRef.get()?.startActivity(intent)
    }

    override fun playVideoWithDefaults(
        videoId: String,
        title: String?,
        seasonNumber: Int,
        episodeNumber: Int,
        description: String?,
        startSeconds: String?,
        machineName: String?
    ) {
        // Passes null for search query, filter, signature and expiry and turns search click
        // tracking off. Without a machine name or start value, the DEFAULT target is used.
        playVideo(
            videoId,
            title,
            seasonNumber,
            episodeNumber,
            description,
            startSeconds,
            null, null,
            machineName,
            null, null,
            false
        )
    }

    override fun openUrl(url: String?) {
        if (!ActivityStateChecker.isActivityResumed(activityRef)) return

        // The URL is parsed as given; a null URL opens nothing.
        if (activityRef.get() != null && url != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            activityRef.get()?.startActivity(intent)
        }
    }

    override fun setFragment(fragment: Fragment?) {
        fragmentRef = WeakReference(fragment)
    }

    override fun openPlaylist(
        playlistId: String,
        playlistMachineName: String
    ) {
        // There is no resumed check here; when no activity is attached or it has been collected,
        // nothing is started.
        val intentBuilder = AppConfig.getInstance().featureIntentBuilder
        // The destination takes the machine name first and the id second, the reverse of this
        // method's parameters.
        val destination = PlaylistDestination(playlistMachineName, playlistId)
        val intent = intentBuilder.buildIntent(destination)
        activityRef.get()?.startActivity(intent)
    }

    /**
     * A video plays, a playlist opens, a page opens its URL, a movie its movie page; a show and any
     * other destination open as a deep link of the destination. A link without a destination opens
     * nothing.
     */
    override fun openCta(link: CtaLink?) {
        // A null link, or a link with a null destination, returns here before its type is read.
        val destination = link?.destination ?: return
        when (link.destinationType) {
            // A video link passes season and episode 0 and no start, search or machine name. When
            // the activity is resumed, it ends in a VideoPlayerDestination with the DEFAULT target
            // and no search click tracking.
            CtaLink.DestinationType.VIDEO -> playVideoWithDefaults(destination, link.title, 0, 0, null, null, null)
            // A playlist without a machine name is opened with an empty one.
            CtaLink.DestinationType.PLAYLIST -> openPlaylist(destination, link.playlistMachineName ?: "")
            CtaLink.DestinationType.EXTERNAL_PAGE, CtaLink.DestinationType.INTERNAL_PAGE -> openUrl(destination)
            CtaLink.DestinationType.MOVIE -> openMovie(destination)
            else -> openDeepLink(destination)
        }
    }

    /** The movie details screen reads the movie's url alias from its intent. */
    override fun openMovie(urlAlias: String?) {
        if (!ActivityStateChecker.isActivityResumed(activityRef) || urlAlias.isNullOrEmpty()) return

        // A reference that is empty by now returns without starting anything.
        val activity = activityRef.get() ?: return
        activity.startActivity(Intent(activity, MovieDetailsActivity::class.java).putExtra("urlAlias", urlAlias))
    }

    override fun openBrandLanding(brandTile: BrandTile, tilePosition: Int, shelfPosition: Int) {
        if (!ActivityStateChecker.isActivityResumed(activityRef)) return

        val fragmentFactory = AppConfig.getInstance().fragmentFactory
        // The positions of the tile and its shelf are passed through to the brand fragment.
        val fragment = fragmentFactory.createBrandFragment(
            brandTile.machineName,
            brandTile.displayTitle,
            tilePosition,
            shelfPosition,
            false
        )
        // Each step is a safe call, so a collected activity commits no transaction.
        activityRef.get()?.supportFragmentManager?.beginTransaction()
            ?.addToBackStack("brandLanding")
            ?.replace(ContentFrameIds.contentFrame, fragment)
            ?.commit()
    }
}
