/*
 * Converts show-home UI events into Android navigation. Each handler gets the current activity
 * from getActivityHolder and checks the concrete type inside the ContentItem. It then starts an
 * Activity, shows a dialog, or passes the work to NavigationHelper; when no activity is held, the
 * handler does nothing. Live and on-air tiles both end in startItemIntent, which builds a
 * main-activity intent carrying an identifier extra. Video, replay and show-page clicks get their
 * intent from AppConfig's featureIntentBuilder instead. onCysaNixItemClicked uses the tile's live
 * flags to choose between the live path and the upcoming modal.
 */
package app.showhome.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.marketing.MarketingModuleSection
import com.cylara.data.model.api.bff.OnAirNowItem
import com.cylara.data.model.api.bff.BrandTileItem
import com.cylara.data.model.api.bff.SeriesItem
import com.cylara.data.model.api.bff.VideoItem
import com.cylara.data.model.api.bff.items.LiveId
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.data.model.api.bff.items.replay.ReplayItem
import com.cylara.data.model.api.bff.premiumshelf.PremiumItem
import com.cylara.logic.model.ContentItem
import com.cylara.logic.model.ItemClickType
import com.cylara.showhome.mobile.AboutShowActivity
import com.cylara.upcoming_live_modal.CysaNixModalDialog
import com.cylara.commonui.R
import com.cylara.logic.dataaccess.config.AppConfig
import com.cylara.logic.managers.ActivityRouter
import cysanix.CysaNixModalListener
import mapping.UpcomingLiveModalMapper
import helpers.NavigationHelper
import showhome.ShowHomeNavigator
import analytics.NavigationSource
import hero.HeroUiModelMapper
import hero.ShowHomeUiState
import base.ActivityAwareBase
import app.player.input.FeatureParams
import app.player.input.MachineNameInfo
import app.player.input.NavigationParams
import app.player.input.NavigationTarget
import app.player.input.PlaybackParams
import app.player.input.PlaylistDestination
import app.player.input.SearchQueryInfo
import app.player.input.VideoPlayerDestination
import logging.Logger

/**
 * Mobile implementation of ShowHomeNavigator that handles Activity navigation
 *
 * @param context context the navigator is created with
 */
class ShowHomeMobileNavigatorImpl(
    private val context: Context,
) : ActivityAwareBase(context), ShowHomeNavigator {
    /**
     * Shows the upcoming-live modal only when the held activity is a FragmentActivity, because the
     * dialog is shown through its supportFragmentManager; for any other activity type nothing
     * happens. The listener is handed to the dialog unchanged.
     */
    private fun openUpcomingModal(upcomingItem: CysaNixItem, listener: CysaNixModalListener) {
        getActivityHolder()?.let { (activity, _) ->
            activity?.let { activity ->
                Logger.debug(TAG, "[openUpcomingModal] cysaNixItem: %s", upcomingItem)

                if (activity is FragmentActivity) {
                    val fragmentManager = activity.supportFragmentManager
                    // let is inline, so this return leaves openUpcomingModal itself: an item
                    // without a tile gets no modal, and the tile is never mapped.
                    if (upcomingItem.tile == null) return
                    CysaNixModalDialog.newInstance(UpcomingLiveModalMapper.toArgs(upcomingItem))
                        .show(
                            fragmentManager = fragmentManager,
                            listener = listener,
                        )
                }
            }
        }
    }

    /**
     * Handles the hero's primary or secondary button. A primary press on a deep-linkable smart
     * tile opens the smart tile's link. Every other case opens the about overlay, but only if both
     * a smart-tile CTA and an about CTA exist. If the UI state cannot be mapped to a hero model,
     * the method returns without doing anything.
     */
    override fun onLiveTileClicked(state: ShowHomeUiState, isPrimary: Boolean) {
        getActivityHolder()?.let { (activity, _) ->
            activity?.let { activity ->
                val heroUiModel = HeroUiModelMapper.toHeroUiModel(state) ?: return
                val smartTile = heroUiModel.smartTile

                // When smartTile exists and is deeplinkable and primary action
                val secondaryGenres = heroUiModel.content.secondaryGenres?.joinToString(",") ?: ""

                if (smartTile?.isDeepLinkable == true && isPrimary) {
                    // Primary action with deeplink: open smart tile
                    NavigationHelper.openSmartTile(
                        activity = activity,
                        linkUrl = smartTile.linkUrl,
                        analytics = smartTile.analytics,
                        navigationSource = NavigationSource.SHOW_HOME,
                        secondaryGenres = secondaryGenres,
                    )
                } else {
                    // A secondary press on a tile that has no secondaryCta gives null here, and
                    // the null check below then skips the overlay.
                    val cta = if (isPrimary) smartTile?.primaryCta else smartTile?.secondaryCta
                    val analytics = smartTile?.analytics
                    // Writes position 1 onto the smart tile's parent analytics object whichever
                    // button was pressed; when there is no smart tile or no parent data, the safe
                    // calls skip the write.
                    analytics?.parentAnalyticsData?.position = 1
                    val aboutCta = heroUiModel.aboutOverlay?.cta

                    // If either CTA is missing, the click produces no navigation at all.
                    if (cta != null && aboutCta != null) {
                        // Open about overlay
                        // Primary button (isPrimary=true) corresponds to position 1
                        // Secondary button (isPrimary=false) corresponds to position 2
                        val aboutButtonIndex = if (isPrimary) 1 else 2
                        NavigationHelper.openAboutOverlay(
                            activity = activity,
                            aboutCta = aboutCta,
                            smartTileCta = cta,
                            navigationSource = NavigationSource.SHOW_HOME,
                            buttonIndex = aboutButtonIndex,
                        )
                    }
                }
            }
        }
    }

    /**
     * Requires the wrapped item to be a VideoItem; check throws IllegalStateException with the
     * message otherwise. The destination is either a playlist or the video player, and the
     * builder's intent is started on the held activity.
     */
    override fun onVideoTileClicked(item: ContentItem, algoliaQueryId: String, algoliaObjectId: String) {
        getActivityHolder()?.let { (activity, _) ->
            activity?.let { activity ->
                Logger.debug(TAG, "[videoTileClicked]")

                val videoItem = item.item
                check(videoItem is VideoItem) { "[ShowHomeMobileNavigatorImpl] #videoTileClicked expected VideoItem, but received: $videoItem" }

                // A missing tile or GUID becomes an empty id, and navigation still continues with
                // it.
                val videoGuid = videoItem.videoTile?.mpxGuid ?: ""
                val playlist = videoItem.playlistMachineName
                val analyticsModel = videoItem.analyticsData.parentAnalyticsData

                // A playlist machine name that is non-null and non-empty wins. That path carries
                // only the GUID and playlist name, so the search ids, positions and analytics
                // fields below are not used.
                val navigationDestination =
                    if (!playlist.isNullOrEmpty()) {
                        PlaylistDestination(guid = videoGuid, machineName = playlist, target = NavigationTarget.DEFAULT)
                    } else {
                        // The player destination carries the search query/object ids, the shelf
                        // machine name, and the click position, shelf index and item analytics
                        // taken from the ContentItem.
                        VideoPlayerDestination(
                            id = videoGuid,
                            params = NavigationParams(
                                search = SearchQueryInfo(
                                    queryId = algoliaQueryId,
                                    objectId = algoliaObjectId,
                                ),
                                machineName = MachineNameInfo(analyticsModel.machineName),
                                playback = PlaybackParams(
                                    position = item.position,
                                    shelf = item.shelfPosition,
                                    title = analyticsModel.title,
                                    shelfType = analyticsModel.shelfType,
                                    smartTileLogic = videoItem.itemAnalytics.smartTileLogic,
                                    secondaryGenres = videoItem.itemAnalytics.secondaryGenre,
                                    "",
                                    "",
                                    "",
                                    "",
                                    sponsorId = videoItem.itemAnalytics.sponsorName,
                                ),
                            ),
                        )
                    }

                // The feature intent builder turns either destination type into an Intent, so this
                // call site does not need to know which Activity handles it.
                val intent = AppConfig.getInstance().featureIntentBuilder.buildIntent(navigationDestination)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Starts the live experience for a CysaNixItem through startItemIntent, using the tile's pid
     * and machine name. A missing tile yields empty strings for both rather than an early return.
     * onCysaNixItemClicked also calls this method for items that are live or about to start.
     */
    override fun openCysaNixItem(item: ContentItem) {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                Logger.debug(TAG, "[onCysaNixItemClicked]")

                // Shadows the parameter with the unwrapped item; check throws if it is not a
                // CysaNixItem.
                val item = item.item
                check(item is CysaNixItem) { "[ShowHomeMobileNavigatorImpl] #onCysaNixItemClicked expected CysaNixItem, but received: $item" }

                startItemIntent(LiveId.LivePidIdentity(item.tile?.pid ?: ""), item.tile?.machineName ?: "")
            }
        }
    }

    /**
     * Routes an on-air tile to the main activity keyed by call sign, or by an empty string when
     * the call sign is null. The shelf machine name comes from the parent analytics data, not from
     * the tile.
     */
    override fun onAirNowTileClicked(item: ContentItem) {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                Logger.debug(TAG, "[onAirNowTileClicked]")

                val item = item.item
                check(item is OnAirNowItem) { "[ShowHomeMobileNavigatorImpl] #onAirNowTileClicked expected OnAirNowItem, but received: $item" }

                startItemIntent(LiveId.CallSignIdentity(item.tile.callSign ?: ""), item.analyticsData.parentAnalyticsData.machineName)
            }
        }
    }

    /**
     * Opens the brand's network page in the main activity. The page is given both as two bundle
     * extras and as a data URI whose scheme comes from a string resource. For a brand machine name
     * "news" the extras are "networks" and "news", and the URI is "<scheme>://networks/news".
     */
    override fun onBrandTileClicked(item: ContentItem) {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                Logger.debug(TAG, "[brandTileClicked]")

                val item = item.item
                check(item is BrandTileItem) { "[ShowHomeMobileNavigatorImpl] #brandTileClicked expected BrandTileItem, but received: $item" }

                val brand = item.brandTile.machineName
                val args = Bundle().apply {
                    putString("deep_link_part_1", "networks")
                    putString("deep_link_part_2", brand)
                }
                val intent = Intent(
                    activity,
                    ActivityRouter.getInstance().routeConfig.mainActivity,
                ).apply {
                    val deepLinkBaseUrl =
                        activity.getString(R.string.deep_linking_brand_url)
                    putExtras(args)
                    // Plain assignment, so FLAG_ACTIVITY_NEW_TASK replaces any flags set earlier
                    // on this intent.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.parse("$deepLinkBaseUrl://networks/$brand")
                    Logger.debug(TAG, "[brandTileClicked] $deepLinkBaseUrl://networks/$brand")
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Items that are live or about to start go to openCysaNixItem, which receives the original
     * ContentItem because it unwraps and checks the item again. All other items open the upcoming
     * modal. A null tile counts as not live, and openUpcomingModal then returns early, so that
     * click does nothing.
     */
    override fun onCysaNixItemClicked(item: ContentItem, cysaNixModalListener: CysaNixModalListener) {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                Logger.debug(TAG, "[onCysaNixItemClicked]")

                val upcomingItem = item.item
                check(upcomingItem is CysaNixItem) { "[ShowHomeMobileNavigatorImpl] #onCysaNixItemClicked expected CysaNixItem, but received: $upcomingItem" }

                (if (upcomingItem.tile?.isLive == true || upcomingItem.tile?.isAboutToStart == true) {
                    Logger.debug(TAG, "[onCysaNixItemClicked] isLive")
                    openCysaNixItem(item)
                } else {
                    openUpcomingModal(
                        upcomingItem,
                        cysaNixModalListener,
                    )
                })
            }
        }
    }

    /**
     * Premium tiles navigate only through their CTA; a missing premium tile or CTA makes the click
     * a no-op.
     */
    override fun onPremiumItemClicked(item: ContentItem) {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                Logger.debug(TAG, "[onPremiumItemClicked]")

                val item = item.item
                check(item is PremiumItem) { "[ShowHomeMobileNavigatorImpl] #onPremiumItemClicked expected PremiumItem, but received: $item" }

                val cta = item.premiumTile?.cta
                if (cta != null) {
                    NavigationHelper.openCta(
                        activity = activity,
                        item = item,
                        cta = cta,
                        navigationSource = NavigationSource.SHOW_HOME,
                    )
                }
            }
        }
    }

    /**
     * Starts AboutShowActivity from the given title, description and background image, passing
     * imageFallback along for the case where backgroundImage is null.
     */
    override fun openAboutView(
        title: String,
        description: String,
        rating: Int,
        backgroundImage: String?,
        imageFallback: String,
    ) {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                Logger.debug(TAG, "[openAboutView]")

                // Launch the Activity
                val intent = AboutShowActivity.newIntent(
                    context = activity,
                    title = title,
                    description = description,
                    imageUrl = backgroundImage,
                    imageFallback = imageFallback,
                )
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Picks the primary CTA only for MARKETING_TYPE_PRIMARY; every other click type, including
     * unexpected ones, uses the secondary CTA. check throws if the item is not a
     * MarketingModuleSection.
     */
    override fun onMarketingItemClicked(item: ContentItem) {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                Logger.debug(TAG, "[onMarketingItemClicked]")

                val marketingItem = item.item
                check(marketingItem is MarketingModuleSection) { "[ShowHomeMobileNavigatorImpl] #onMarketingItemClicked expected MarketingModuleSection, but received: $marketingItem" }
                val cta =
                    if (item.itemClickType == ItemClickType.MARKETING_TYPE_PRIMARY) {
                        marketingItem.data?.primaryCTA
                    } else {
                        marketingItem.data?.secondaryCTA
                    }
                if (cta != null) {
                    NavigationHelper.openCta(
                        activity = activity,
                        item = marketingItem,
                        cta = cta,
                        navigationSource = NavigationSource.SHOW_HOME,
                    )
                }
            }
        }
    }

    /**
     * Finishes the held activity, if there is one; nothing else is cleaned up here.
     */
    override fun close() {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                activity.finish()
            }
        }
    }

    /**
     * The wrapped item must be a ReplayItem, otherwise the cast throws ClassCastException. A
     * missing tile or pid returns without navigating, and a present pid is wrapped in
     * FeatureParams for the feature intent builder.
     */
    override fun onReplayItemClicked(itemData: ContentItem) {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                val pid = (itemData.item as ReplayItem).tile?.pid ?: return
                activity.startActivity(AppConfig.getInstance().featureIntentBuilder.buildIntent(FeatureParams(pid)))
            }
        }
    }

    /**
     * The wrapped item must be a SeriesItem, otherwise the cast throws; the series URL alias alone
     * selects which show home opens.
     */
    override fun openShowPage(item: ContentItem) {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                Logger.debug(TAG, "[openShowPage]")
                val item = item.item as SeriesItem
                val intent = AppConfig.getInstance().featureIntentBuilder.createShowHomeIntent(item.seriesTile.urlAlias)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Shared launcher for live tiles. It puts exactly one identifier into the extras ("callSign"
     * or "livePid", depending on the LiveId kind), marks the launch as internal and as coming from
     * a shelf click, and records the shelf machine name. For example, CallSignIdentity("X") with
     * shelf "s" gives callSign=X, INTERNAL_LINK=true, shelfMachineName=s, fromShelfClick=true.
     */
    private fun startItemIntent(liveId: LiveId, shelfMachineName: String) {
        getActivityHolder()?.let { (activity, _) ->
            if (activity != null) {
                val extras = Bundle()
                when (liveId) {
                    is LiveId.CallSignIdentity -> extras.putString("callSign", liveId.id)
                    is LiveId.LivePidIdentity -> extras.putString("livePid", liveId.id)
                }
                extras.putBoolean("INTERNAL_LINK", true)
                extras.putString("shelfMachineName", shelfMachineName)
                extras.putBoolean("fromShelfClick", true)

                // The target class comes from the router's route configuration, so this navigator
                // never names the main activity directly.
                val destination: Class<*> = ActivityRouter.getInstance().routeConfig.mainActivity
                val intent = Intent(activity, destination)
                intent.putExtras(extras)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * TAG prefixes every Logger.debug call in this navigator.
     */
    companion object {
        private const val TAG = "ShowHomeMobileNavigatorImpl"
    }
}
