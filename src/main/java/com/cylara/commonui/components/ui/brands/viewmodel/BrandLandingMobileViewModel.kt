/*
 * Backs a brand landing page by wiring user events to tracking and navigation on top of
 * BffViewModel. bindData subscribes to each tile click stream the base class exposes and to
 * changes of the loading flag, and every subscription goes into disposables. Most click handlers
 * follow one path: when content above is visible they set contentAboveCount to 1, they stamp the
 * page brand title, they report the click through params, and some then open the item through
 * repository. When loading turns true, the page metadata colours, the Peacock flag and the current
 * sections are copied into LiveData for the view.
 */
package com.cylara.commonui.components.ui.brands.viewmodel

import android.annotation.SuppressLint
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffSlideLeadItemViewModel
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel
import com.cylara.commonui.components.ui.brands.analytics.BrandLandingAnalytics
import com.cylara.commonui.components.ui.brands.inject.LeadDimensionCalculator
import com.cylara.commonui.components.ui.brands.interactor.BrandLandingInteractor
import com.cylara.commonui.components.ui.brands.router.BrandLandingRouter
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent
import com.cylara.commonui.components.ui.player.live.view.toPeacockNotificationModal
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.LiveItemInfo
import com.cylara.data.model.api.bff.OnAirNowItem
import com.cylara.data.model.api.bff.ShelfSection
import com.cylara.data.model.api.bff.Section
import com.cylara.data.model.api.bff.SlideItem
import com.cylara.data.model.api.bff.VideoStoryItem
import com.cylara.data.model.api.bff.items.LiveId
import com.cylara.data.model.api.bff.items.CysaNixItem
import device.DeviceInfo
import app.adapter2.Callback
import notification.PeacockNotificationModal
import playback.EventBridge
import java.util.ArrayList

/**
 * Implements BffSlideLeadItemViewModel by returning slideItems and the injected
 * leadDimensionCalculator.
 */
@SuppressLint("CheckResult")
class BrandLandingMobileViewModel(interactor: BrandLandingInteractor, router: BrandLandingRouter, analytics: BrandLandingAnalytics, gardatixCoordinator: EventBridge, gradientBackgroundEvent: GradientBackgroundEvent, private val leadDimensionCalculator: LeadDimensionCalculator) : BffViewModel<BrandLandingRouter, BrandLandingInteractor, BrandLandingAnalytics>(interactor, router, analytics, gradientBackgroundEvent, gardatixCoordinator), BffSlideLeadItemViewModel {

    /**
     * Its clickSubject feeds subscribeToCallToActionEvents, and getSlideItems hands the same
     * instance to the view.
     */
    private val slideItems = Callback<SlideItem>()
    /**
     * Only setSections writes this, and getBrandSections exposes it read-only.
     */
    private val brandSections = MutableLiveData<List<Section>>()

    private val isPageLoaded = ObservableInt(0)
    /**
     * Stays null until loading turns true while both page metadata and sections hold values, and
     * likewise for darkPrimaryColor.
     */
    private var lightPrimaryColor =
        MutableLiveData<Int>()
    private var darkPrimaryColor =
        MutableLiveData<Int>()
    /**
     * Starts false, and this class only ever sets it to true, so it is never reset here.
     */
    private var peacockFlag = MutableLiveData<Boolean>().apply { value = false }

    private fun subscribeToPropertyChanges() {
        // The callback runs on every change of loading but does nothing unless the new value is
        // true.
        loading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (loading.get()) {
                    val pageMetaData = pageMetaData.value
                    // Colours are copied only when both values exist, so an early true with no
                    // metadata leaves them unchanged.
                    if (pageMetaData != null && sections2.value != null) {
                        getLightPrimaryColor().value = pageMetaData.lightPrimaryColor.color
                        getDarkPrimaryColor().value = pageMetaData.gradientStart.color
                        // The match ignores case, so "Peacock" and "PEACOCK" both raise the flag.
                        if (pageMetaData.brandDisplayTitle.equals("peacock", ignoreCase = true)) {
                            getPeacockFlag().value = true
                        }
                    }
                    // This runs even when metadata is missing, so brandSections may receive a null
                    // list.
                    setSections(sections2)
                }
            }
        })
    }

    private fun subscribeToCallToActionEvents() {
        disposables.add(getSlideItems().clickSubject.subscribe { itemData ->
            val slideItem = itemData.item
            val slidePosition = itemData.position
            // A position of -1 opens nothing and leaves the item untouched.
            if (slidePosition!=-1) {
                slideItem.analyticsData.pageBrand = pageAnalyticsData.value?.brand?.title
                repository.openItem(slideItem, slidePosition)
            }
        })
    }

    private fun subscribeToMarketingModuleEvents() {
        disposables.add(slideItemsMarketing.clickSubject.subscribe { itemData ->
            val marketingItem = itemData.item
            val slidePosition = itemData.position
            // The count is only ever raised to 1 here and is never set back to 0.
            if (sectionState.contentAboveVisible.get()) {
                marketingItem.analyticsData.parentAnalyticsData.contentAboveCount = 1
            }
            marketingItem.analyticsData.pageBrand = pageAnalyticsData.value?.brand?.title
            // The slide position picks which CTA is reported for the marketing item.
            params.trackAction(marketingItem, marketingItem.getCTA(slidePosition))
            repository.openMarketingItem(marketingItem, slidePosition)
        })
    }

    private fun subscribeToOnAirNowEvents() {
        disposables.add(sectionItemEvents.events().subscribe { onAirNowItem ->
            if (sectionState.contentAboveVisible.get()) {
                onAirNowItem.analyticsData.parentAnalyticsData.contentAboveCount = 1
            }
            params.trackOnAirNowClick(onAirNowItem)
            // A missing call sign becomes an empty-string identity rather than skipping
            // navigation.
            repository.navigateTo(
                LiveId.CallSignIdentity(onAirNowItem.tile.callSign ?: ""),
                onAirNowItem.analyticsData.parentAnalyticsData.machineName,
                createOnAirNowModal(onAirNowItem)
            )
        })
    }

    private fun subscribeToPlayListEvents() {
        disposables.add(playlistTileEvents.events().subscribe { playlist ->
            if (sectionState.contentAboveVisible.get()) {
                playlist.analyticsData.parentAnalyticsData.contentAboveCount = 1
            }
            playlist.analyticsData.pageBrand = pageAnalyticsData.value?.brand?.title
            params.trackPlaylistClick(playlist)
        })
    }

    private fun subscribeToPremiumItemEvents() {
        disposables.add(premiumShelfEvents.getClickSubject().subscribe { itemData ->
            val premiumItem = itemData.item
            val premiumItemPosition = itemData.position
            if (sectionState.contentAboveVisible.get()) {
                premiumItem.analyticsData.parentAnalyticsData.contentAboveCount = 1
            }
            premiumItem.analyticsData.pageBrand = pageAnalyticsData.value?.brand?.title
            params.trackAction(premiumItem, premiumItem.premiumTile?.cta)
            repository.openPremiumItem(premiumItem, premiumItemPosition)
        })
    }

    private fun subscribeToSeriesItemEvents() {
        disposables.add(seriesTileEvents.events().subscribe { seriesItem ->
            if (sectionState.contentAboveVisible.get()) {
                seriesItem.analyticsData.parentAnalyticsData.contentAboveCount = 1
            }
            seriesItem.analyticsData.pageBrand = pageAnalyticsData.value?.brand?.title
            params.trackSeriesClick(seriesItem)
        })
    }

    private fun subscribeToCysaNixEvents() {
        disposables.add(collectionItemEvents.events().subscribe { cysaNixItem ->
            if (sectionState.contentAboveVisible.get()) {
                cysaNixItem.analyticsData.parentAnalyticsData.contentAboveCount = 1
            }
            params.trackCysaNixClick(cysaNixItem)
            // A tile with no value ends the handler after tracking, with no navigation.
            cysaNixItem.tile?.let { tile ->
                if (tile.isLive || tile.isAboutToStart) {
                    tile.pid?.let {
                        repository.navigateTo(
                            LiveId.LivePidIdentity(it),
                            cysaNixItem.analyticsData.parentAnalyticsData.machineName,
                            createUpcomingModal(cysaNixItem)
                        )
                    }
                } else {
                    repository.openCysaNix(cysaNixItem) { navigateToUpcomingItem(cysaNixItem) }
                }
            }
        })
    }

    private fun subscribeToVideoItemEvents() {
        disposables.add(videoTileEvents.events().subscribe { videoItem ->
            if (sectionState.contentAboveVisible.get()) {
                videoItem.analyticsData.parentAnalyticsData.contentAboveCount = 1
            }
            videoItem.analyticsData.pageBrand = pageAnalyticsData.value?.brand?.title
            params.trackVideoTileClick(videoItem)
        })
    }

    private fun subscribeToVideoStoryItemEvents() {
        // On phones no story subscription is made, so shelf clicks there get no discover tracking
        // or story view from this class.
        if(!DeviceInfo.getInstance().isTablet) return

        disposables.add(
            shelfEvents.getClickSubject().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            ).subscribe({ itemData ->
                val item = itemData.item
                params.trackDiscoverClick(item)

                // A null result, meaning the item is in no shelf, ends the handler after tracking.
                val storyItems = findStoryItems(item) as? ArrayList<Item> ?: return@subscribe
                repository.showStoryItems(storyItems, itemData.position, itemData.view.get()!!)
            }, Throwable::printStackTrace))
    }

    // Video story items of all shelves, or null when the given item is in none of them
    private fun findStoryItems(storyItem: VideoStoryItem): List<Item>? {
        // For example, shelves holding [A, S1] and [S2, B] with S2 clicked flatten to [A, S1, S2,
        // B], which contains S2 and filters to [S1, S2]. Shelves whose items list is null are
        // dropped by mapNotNull.
        val items = sections2?.value?.filterIsInstance<ShelfSection>()
            ?.mapNotNull { shelf ->
                shelf.data.items
            }
            ?.flatten()

        // The containment check runs on all items before filtering, so a clicked item that is not
        // a VideoStoryItem still yields the list.
        return items?.takeIf {
            it.contains(storyItem)
        }?.toMutableList()?.filterIsInstance<VideoStoryItem>()?.let {
            ArrayList(it)
        }
    }

    override fun loadData() {
        super.loadData()
        // Page-load tracking fires after the base load has started.
        params.trackPageLoad()
    }

    override fun bindData() {
        // Each call below adds a new subscription, and the loading callback is registered as well,
        // so running bindData twice would handle every event twice.
        super.bindData()
        subscribeToSeriesItemEvents()
        subscribeToVideoItemEvents()
        subscribeToVideoStoryItemEvents()
        subscribeToCallToActionEvents()
        subscribeToMarketingModuleEvents()
        subscribeToPremiumItemEvents()
        subscribeToPlayListEvents()
        subscribeToPropertyChanges()
        subscribeToOnAirNowEvents()
        subscribeToCysaNixEvents()
    }

    override fun getLeadDimensionCalculator(): LeadDimensionCalculator? {
        return leadDimensionCalculator
    }

    override fun getSlideItems(): Callback<SlideItem> {
        return slideItems
    }

    fun getBrandSections(): LiveData<List<Section>> {
        return brandSections
    }

    /**
     * Returned as mutable because the loading callback writes through this getter.
     */
    fun getPeacockFlag(): MutableLiveData<Boolean> {
        return peacockFlag
    }

    fun getDarkPrimaryColor(): MutableLiveData<Int> {
        return darkPrimaryColor
    }

    fun getLightPrimaryColor(): MutableLiveData<Int> {
        return lightPrimaryColor
    }

    private fun navigateToUpcomingItem(cysaNixItem: CysaNixItem) {
        // Same live navigation as the live branch of the CysaNix handler, used as the repository
        // callback.
        cysaNixItem.tile?.pid?.let {
            repository.navigateTo(
                LiveId.LivePidIdentity(it),
                cysaNixItem.analyticsData.parentAnalyticsData.machineName,
                createUpcomingModal(cysaNixItem)
            )
        }
    }

    /**
     * A modal is built only when both notification data and item analytics exist; otherwise null
     * is passed on to navigateTo.
     */
    private fun createOnAirNowModal(onAirNowItem: OnAirNowItem?): PeacockNotificationModal? {
        val peacockNotificationData = onAirNowItem?.tile?.peacockNotification?.peacockNotificationData
        val itemAnalytics = onAirNowItem?.itemAnalytics
        return if (peacockNotificationData != null && itemAnalytics != null) Pair(
            peacockNotificationData,
            itemAnalytics
        ).toPeacockNotificationModal() else null
    }

    /**
     * Uses upcomingItemAnalytics rather than itemAnalytics, since it serves tiles that have not
     * started.
     */
    private fun createUpcomingModal(liveItemInfo: LiveItemInfo?): PeacockNotificationModal? {
        val peacockNotificationData = liveItemInfo?.peacockNotification?.peacockNotificationData
        val itemAnalytics = liveItemInfo?.upcomingItemAnalytics
        return if (peacockNotificationData != null && itemAnalytics != null) Pair(
            peacockNotificationData,
            itemAnalytics
        ).toPeacockNotificationModal() else null
    }

    /**
     * Copies only the current value, so later changes to the given LiveData are not followed.
     */
    fun setSections(sections: MutableLiveData<List<Section>>) {
        this.brandSections.value = sections.value
    }

    companion object
}
