/*
 * Turns each VodPlayerView callback into Android navigation: it launches activities, swaps
 * fragments in the end-card and track-change containers, shows modal dialogs and logs analytics.
 * Each PlaybackNavigator method works on the activity from getActivityHolder(this) and does
 * nothing when that chain yields null. Content arrives as Content and is cast to PlayableItem.
 * BffItemMapper maps the item's page to a video, and every method that does so stores that video
 * with AuthStateHelper.storeVideo before starting the next screen. Fragment work happens only on a
 * FragmentActivity, and two pairs of calls add and remove the same container: queueEpisode with
 * setAutoPlay, and onPlaybackEnded with showError.
 */
package app.vod.di

import analytics.MParticleAnalytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.di2.VodPlayerView
import app.resources.EndCardPageTile
import app.resources.EndCardParent
import app.resources.EndCardStream
import app.resources.EndCardVideo
import com.cylara.app.endcard.mobile.EndCardMobileFragment
import com.cylara.app.temp_pass.TempPassModalDialog
import com.cylara.cloudpathwrapper.AppComponent
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.cylara.commonui.activity.WebViewActivity
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageIntentHelper
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageProviderImageType
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity
import com.cylara.commonui.components.ui.peacock.view.PeacockFragment
import com.cylara.commonui.ui.videoplayer.trackchanger.TrackChangerFragment
import com.cylara.data.model.api.bff.OnAirNowItem
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.data.model.api.bff.items.LiveId
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.logic.model.BffItemMapper
import com.cylara.upcoming_live_modal.CysaNixModalDialog
import com.cylara.commonui.R
import config.AppConfig2
import com.cylara.logic.dataaccess.config.AppConfig
import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity
import com.cylara.commonui.activity.MvpdAuthActivity
import com.cylara.logic.managers.ActivityRouter
import app.vod.update.Content
import app.vod.update.IndexedContent
import app.vod.update.VodItem
import credits.CreditStatusChecker
import device.DeviceInfo
import app.util.AuthStateHelper
import helpers.LoadingIntents
import io.UpcomingModalMapper
import base.ActivityAwareBase
import org.parceler.Parcels
import app.session.AppSession
import temppass.TempPassListener
import app.livemodal.CysaNixModalListener
import vod.PlayableItem
import app.vod.update.ContentMetadata

/**
 * The Context is only handed to ActivityAwareBase. Apart from the advertiser label, the navigator
 * keeps no fields, so each call reads the activity again.
 */
class PlaybackNavigator(context: Context) : ActivityAwareBase(context), VodPlayerView {

    /**
     * Evaluated on every read. hideEpisode passes it to the auth manager as the login screen for a
     * user who lacks access to the video.
     */
    private val loginActivityClass: Class<*>
        get() = MvpdAuthActivity::class.java

    /**
     * finish() only schedules teardown, so AppConfig2.resetFlow() still runs while the activity is
     * alive. Other methods, such as showEpisodeDetails, call this after starting a new screen.
     */
    override fun close() {
        getActivityHolder(this)?.activity?.apply {
            finish()
            AppConfig2.resetFlow()
        }
    }

    /**
     * The vod argument is not read. The target is always the Cast ExpandedControllerActivity,
     * built from the application context.
     */
    override fun showEpisodeDetails(vod: Content) {
        getActivityHolder(this)?.activity?.apply {
            val intent = Intent(applicationContext, ExpandedControllerActivity::class.java)
            startActivity(intent)
            // This runs after startActivity. The new ExpandedControllerActivity is already launched
            // when the current activity finishes, so the user lands on it rather than on the
            // previous screen.
            close()
        }
    }

    override fun showEpisodeAt(vod: Content, position: Int) {
        getActivityHolder(this)?.activity?.apply {
            // The cast is unchecked, so a Content that is not a PlayableItem throws
            // ClassCastException here. The same holds in every method that repeats this mapping.
            val video = BffItemMapper.getVideoFromPage((vod as PlayableItem).page)
            AuthStateHelper.storeVideo(video)
            // position is not read. The stored video is passed along to the out-of-package auth
            // screen through the inherited startVideoActivity.
            startVideoActivity(this, OutOfPackageNbcAuthActivity::class.java, video)
        }
    }

    override fun playEpisode(vod: Content) {
        getActivityHolder(this)?.activity?.apply {
            val video = BffItemMapper.getVideoFromPage((vod as PlayableItem).page)
            AuthStateHelper.storeVideo(video)
            // The class that resolveActivityClass returns for this video is the screen that gets
            // launched. markEpisodeWatched instead fixes the class itself.
            val klass = resolveActivityClass(video)
            startResolvedVideoActivity(this, klass, video)
        }
    }

    override fun queueEpisode(vod: Content) {
        getActivityHolder(this)?.activity?.apply {
            // The end-card model is chosen by the item's concrete type. IndexedContent and VodItem
            // pass playerData.mpxGuid, and ContentMetadata passes playerData.pid. The safe cast
            // yields null for a non-PlayableItem, and null falls into else and throws.
            val endCard: EndCardParent = when (val item = vod as? PlayableItem) {
                is IndexedContent -> EndCardVideo(
                    item.pageAnalytics,
                    item.page.data,
                    item.playerData.mpxGuid,
                    item.playerData
                )

                is ContentMetadata -> EndCardStream(
                    item.pageAnalytics,
                    item.page.data,
                    item.playerData.pid,
                    item.playerData
                )

                is VodItem -> EndCardPageTile(
                    item.pageAnalytics,
                    item.page.data,
                    item.playerData.mpxGuid,
                    item.playerData
                )

                else -> throw IllegalStateException("unexpected vod: $vod")
            }
            // The item is set on the fragment before the transaction below attaches it to
            // endCardContainer. replace drops any earlier end card, so repeated calls leave one.
            val endCardFragment = EndCardMobileFragment.newInstance()
            endCardFragment.setEndCardItem(endCard)
            // On a plain Activity the end card is built but never shown. If committed after the
            // activity saved its state, the end card may be lost when state is restored.
            if (this is FragmentActivity) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.endCardContainer, endCardFragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * The enabled argument is not read. Either value removes whatever fragment sits in
     * endCardContainer, which undoes queueEpisode. It is a no-op when the container is empty or
     * the activity is not a FragmentActivity.
     */
    override fun setAutoPlay(enabled: Boolean) {
        getActivityHolder(this)?.activity?.apply {
            if (this is FragmentActivity) {
                supportFragmentManager.findFragmentById(R.id.endCardContainer)?.let {
                    supportFragmentManager.beginTransaction()
                        .remove(it)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    override fun updateEpisodeProgress(vod: Content, position: Int) {
        getActivityHolder(this)?.activity?.apply {
            val video = BffItemMapper.getVideoFromPage((vod as PlayableItem).page)
            AuthStateHelper.storeVideo(video)
            // Tablets get the WHITE provider image and phones get COLOR. The chosen type goes into
            // each of the three intents built below.
            val imageType = if (DeviceInfo.getInstance().isTablet) {
                OutOfPackageProviderImageType.WHITE
            } else {
                OutOfPackageProviderImageType.COLOR
            }
            // Live videos launch nothing. For VOD, a logged-out user goes to the auth screen. A
            // logged-in user goes to use-credit if eligible, else to no-credits if none are
            // required, and otherwise nothing starts. Eligibility is checked first, so a video
            // that matches both goes to use-credit.
            if (!video.isLive) {
                if (!AppSession.getInstance().isLoggedIn) {
                    val intent = OutOfPackageIntentHelper.getIntent(
                        this,
                        OutOfPackageNbcAuthActivity::class.java,
                        video,
                        imageType
                    )
                    startIntentActivity(this, intent)
                } else {
                    if (CreditStatusChecker.isUseCreditEligible(video)) {
                        val intent = OutOfPackageIntentHelper.getIntent(
                            this,
                            OutOfPackageUseCreditActivity::class.java,
                            video,
                            imageType
                        )
                        startIntentActivity(this, intent)
                    } else if (CreditStatusChecker.isNoCreditsRequired(video)) {
                        val intent = OutOfPackageIntentHelper.getIntent(
                            this,
                            OutOfPackageNoCreditsActivity::class.java,
                            video,
                            imageType
                        )
                        startIntentActivity(this, intent)
                    }
                }
            }
        }
    }

    override fun markEpisodeWatched(vod: Content, position: Int) {
        getActivityHolder(this)?.activity?.apply {
            val video = BffItemMapper.getVideoFromPage((vod as PlayableItem).page)
            // Always the VOD player activity, unlike playEpisode, which asks resolveActivityClass.
            // position is not read.
            val playbackClass = VodPlayerMobileFeatureActivity::class.java
            AuthStateHelper.storeVideo(video)
            startResolvedVideoActivity(this, playbackClass, video)
        }
    }

    override fun hideEpisode(vod: Content) {
        getActivityHolder(this)?.activity?.apply {
            val video = BffItemMapper.getVideoFromPage((vod as PlayableItem).page)
            AuthStateHelper.storeVideo(video)
            // Access to the video's guid decides the route. With access, the auth screen opens
            // directly with the wrapped video. Without it, the auth manager starts login with the
            // "videoAuthentication" key and the video. The referring page for in-app messages is
            // set just before each launch and names which path was taken.
            if (AppSession.hasAccessTo(video.guid)) {
                val intent = Intent(this, OutOfPackageNbcAuthActivity::class.java)
                // The video goes through Parcels because Intent extras must be Parcelable or
                // Serializable.
                intent.putExtra("video", Parcels.wrap(video))
                MParticleAnalytics.setReferringPageInAppMessages("VOD Asset")
                startActivity(intent)
            } else {
                MParticleAnalytics.setReferringPageInAppMessages("MVPD Login")
                AppComponent.getInstance().authManager.startAuthenticationActivity(
                    this,
                    loginActivityClass,
                    "videoAuthentication",
                    video,
                    null
                )
            }
        }
    }

    override fun showMessage(uriAlias: String) {
        getActivityHolder(this)?.activity?.apply {
            run {
                // The configured feature intent builder turns uriAlias into a home-screen intent.
                val featureIntentBuilder = AppConfig.getInstance().featureIntentBuilder
                val intent = featureIntentBuilder.createShowHomeIntent(uriAlias)
                // setFlags overwrites any flags the builder put on the intent, so only CLEAR_TOP
                // and the REORDER_TO_FRONT added next remain.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
        }
    }

    override fun trackEvent(adUrl: String, vod: Content, adName: String) {
        getActivityHolder(this)?.activity?.apply {
            val analytics = (vod as PlayableItem).pageAnalytics
            // The series wins, and the movie is used only when series is null. For example, series
            // null and movie "X" gives "X". When both are null, the events below get an empty
            // string.
            val mediaName = if (analytics.series == null) analytics.movie else analytics.series
            // Both events share the brand title, media name and season number, and ADVERTISER_NAME
            // is the advertiser. Only the exit event also gets the ad URL and ad name. Logging
            // happens before the ad page opens.
            MParticleAnalytics.logClickActionWithDetails(
                this,
                ADVERTISER_NAME,
                analytics.brand?.title,
                mediaName ?: "",
                analytics.seasonNumber,
                null,
                false,
                null,
            )
            MParticleAnalytics.logNotificationExit(
                this,
                adUrl,
                adName,
                ADVERTISER_NAME,
                analytics.brand?.title,
                mediaName ?: "",
                analytics.seasonNumber
            )
            // The ad URL travels as the "url" extra for WebViewActivity to load.
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", adUrl)
            startActivity(intent)
        }
    }

    override fun showPlaylist(
        upcomingItem: CysaNixItem,
        onLoadUpcoming: () -> Unit,
        onOpenLive: () -> Unit,
        onCloseButton: (String) -> Unit,
        onDismissModal: () -> Unit
    ) {
        getActivityHolder(this)?.activity?.apply {
            val activity = this as? FragmentActivity

            // Without a FragmentActivity there is no fragment manager to host the dialog, so the
            // method returns silently.
            val fmgr = activity?.supportFragmentManager ?: return
            // An item with no tile shows no modal at all. This check comes before the dialog
            // arguments are built from the item.
            if (upcomingItem.tile == null) return
            val modal = CysaNixModalDialog.newInstance(
                UpcomingModalMapper.toArgs(upcomingItem)
            )
            // Wraps the caller's four lambdas in a CysaNixModalListener, so the dialog reports
            // clicks back through them.
            val callbacks = UpcomingModalCallbacks(
                onLoadUpcoming,
                onOpenLive,
                onCloseButton,
                onDismissModal
            )
            modal.show(
                fmgr,
                callbacks
            )
        }
    }

    /**
     * Deep-links into the live section of the route config's main activity. The LiveId subtype
     * picks the key: a call sign goes under "callSign" and a pid under "livePid". Both are marked
     * as internal shelf clicks.
     */
    private fun openLiveItem(liveId: LiveId, shelfMachineName: String) {
        getActivityHolder(this)?.activity?.apply {
            val options = Bundle().apply {
                putString("deep_link_part_1", "live")
                when (liveId) {
                    is LiveId.CallSignIdentity -> putString("callSign", liveId.id)
                    is LiveId.LivePidIdentity -> putString("livePid", liveId.id)
                }
                putString("shelfMachineName", shelfMachineName)
                putBoolean("INTERNAL_LINK", true)
                putBoolean("fromShelfClick", true)
            }
            val intent = Intent(this, ActivityRouter.getInstance().routeConfig.mainActivity)
            intent.putExtras(options)
            // Assignment replaces all other flags with NEW_TASK. The current activity then
            // finishes, so back does not return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    override fun updateRailItem(position: Int, railItem: CysaNixItem?) {
        getActivityHolder(this)?.activity?.apply {
            // A null item, tile or pid, or an empty pid, returns without navigating. After this
            // line railItem is known to be non-null.
            val pidId: LiveId.LivePidIdentity =
                LiveId.LivePidIdentity(railItem?.tile?.pid?.takeIf { it.isNotEmpty() } ?: return)

            // A missing shelf machine name becomes an empty string, and navigation still goes
            // ahead. position is not read.
            val shelfMachineName: String =
                railItem.analyticsData.parentAnalyticsData.machineName ?: ""

            openLiveItem(pidId, shelfMachineName)
        }
    }

    override fun showLoading() {
        getActivityHolder(this)?.activity?.apply {
            // LoadingIntents builds the intent from this activity, and nothing is passed back.
            startActivity(LoadingIntents.create(this))
        }
    }

    override fun hideLoading() {
        getActivityHolder(this)?.activity?.apply {
            // Starts the auth manager's provider-URL flow and hands it WebViewActivity as the
            // screen class to use.
            AppComponent
                .getInstance()
                .authManager
                .startProviderUrlActivity(this, WebViewActivity::class.java)
        }
    }

    override fun showNotification(
        notification: PeacockNotification,
        analytics: PageAnalytics,
        onComplete: () -> Unit
    ) {
        getActivityHolder(this)?.activity?.apply {
            if (this is FragmentActivity) {
                // The request code goes in as the Int 16, and the result key is compared with the
                // string "16". onComplete fires only for that key, so results under any other key
                // are ignored. Nothing shows on a plain Activity.
                PeacockFragment.show(this, 16, notification, analytics) { requestKey, _ ->
                    if (requestKey == "16") {
                        onComplete.invoke()
                    }
                }
            }
        }
    }

    override fun onPlaybackEnded() {
        getActivityHolder(this)?.activity?.apply {
            if (this is FragmentActivity) {
                // Tagging with the class name lets the fragment be found by tag. replace drops any
                // fragment already there, so repeated calls keep one track changer.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.track_change_container,
                        TrackChangerFragment.newInstance(),
                        TrackChangerFragment::class.java.name
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun showError() {
        getActivityHolder(this)?.activity?.apply {
            if (this is FragmentActivity) {
                // Removes whatever occupies track_change_container, which is normally the track
                // changer added by onPlaybackEnded. It is a no-op when the container is empty.
                supportFragmentManager.findFragmentById(R.id.track_change_container)?.let {
                    supportFragmentManager.beginTransaction()
                        .remove(it)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    override fun showRecommendations(position: Int, railItem: OnAirNowItem) {
        getActivityHolder(this)?.activity?.apply {
            // Stricter than updateRailItem: both the call sign and the shelf machine name must be
            // non-null and non-empty. If either is missing, the method returns without navigating.
            val pidId: LiveId.CallSignIdentity =
                LiveId.CallSignIdentity(railItem.tile.callSign?.takeIf { it.isNotEmpty() } ?: return)
            val shelfMachineName: String = railItem.analyticsData.parentAnalyticsData.machineName
                ?.takeIf { it.isNotEmpty() } ?: return

            openLiveItem(pidId, shelfMachineName)
        }
    }

    override fun setEpisodeProgress(vod: Content, position: Int) {
        getActivityHolder(this)?.activity?.apply {
            // position is not read. The video is stored before the use-credit screen is started
            // with it.
            val video = BffItemMapper.getVideoFromPage((vod as PlayableItem).page)
            AuthStateHelper.storeVideo(video)
            if (requiresFireTvCredits(video)) {
                startVideoActivity(
                    this,
                    OutOfPackageUseCreditActivity::class.java,
                    video
                )
            } else {
                startVideoActivity(this, OutOfPackageUseCreditActivity::class.java, video)
            }
        }
    }

    override fun showUpNextOptions(
        onLoadTempPass: () -> Unit,
        onPeacockClick: (String?) -> Unit,
        onLinkTvProvider: (String?) -> Unit,
        onCloseButton: () -> Unit,
        onDismissModal: () -> Unit
    ) {
        getActivityHolder(this)?.activity?.apply {
            val activity = this as? FragmentActivity

            // Without a FragmentActivity the method returns and no dialog is created.
            val fmgr = activity?.supportFragmentManager ?: return
            val modal = TempPassModalDialog.newInstance()
            // Adapts the caller's lambdas into the TempPassListener the dialog calls back through.
            val callbacks = TempPassCallbacks(onLoadTempPass, onPeacockClick, onLinkTvProvider, onCloseButton, onDismissModal)
            modal.show(
                fmgr,
                callbacks
            )
        }
    }

    /**
     * Forwards each CysaNixModalListener call to its lambda. openLive and openLiveClicked both
     * reach onOpenLive.
     */
    class UpcomingModalCallbacks(
        private val onLoadUpcoming: () -> Unit,
        private val onOpenLive: () -> Unit,
        private val onCloseButton: (String) -> Unit,
        private val onDismissModal: () -> Unit
    ) :
        CysaNixModalListener {

        override fun loadUpcoming() {
            onLoadUpcoming.invoke()
        }

        override fun openLive() {
            onOpenLive.invoke()
        }

        override fun openLiveClicked() {
            onOpenLive.invoke()
        }

        /**
         * The click name is reported first, and then the dismiss lambda runs. This makes
         * onDismissModal fire for both closing and plain dismissal.
         */
        override fun closeButtonClicked(itemClickName: String) {
            onCloseButton.invoke(itemClickName)
            onDismissModal.invoke()
        }

        override fun dismiss() {
            onDismissModal.invoke()
        }
    }

    /**
     * Forwards TempPassListener calls to the caller's lambdas. The (String) -> Unit parameters
     * accept the (String?) -> Unit lambdas from showUpNextOptions because Kotlin function types
     * are contravariant in their parameters.
     */
    class TempPassCallbacks(
        private val onLoadTempPass: () -> Unit,
        private val onPeacockClick: (String) -> Unit,
        private val onLinkTvProvider: (String) -> Unit,
        private val onCloseButton: () -> Unit,
        private val onDismissModal: () -> Unit
    ) :
        TempPassListener {

        override fun loadTempPass() {
            onLoadTempPass.invoke()
        }

        override fun peacockClick(itemClickedName: String) {
            onPeacockClick.invoke(itemClickedName)
        }

        override fun linkTvProvider(itemClickedName: String) {
            onLinkTvProvider.invoke(itemClickedName)
        }

        override fun dismiss() {
            onDismissModal.invoke()
        }
    }

    /**
     * The advertiser label sent with both analytics events in trackEvent.
     */
    private val ADVERTISER_NAME = "Advertiser"
}
