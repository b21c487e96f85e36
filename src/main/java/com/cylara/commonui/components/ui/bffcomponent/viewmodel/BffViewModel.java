/*
 * Base view model for pages: it fetches a Page from the interactor, publishes its parts to
 * LiveData and routes tile taps to navigation and playback. Views push tap events into the
 * Callback fields, and bindData subscribes the handlers for video, series, brand, playlist,
 * view-all and slide taps. loadData and loadPage start a fetch guarded by loading2, and a success
 * flows through onPageLoaded, applyPage and publishPage. When the constructor taking an
 * EventBridge is used, applyPage also hands the sections and the featured slideshow to that
 * controller and mirrors its load states into loadState. All subscriptions are kept in
 * getDisposables().
 */
package com.cylara.commonui.components.ui.bffcomponent.viewmodel;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.imageload.ImageLoadController;
import app.navigation.Navigator;
import app.ui.viewmodel.BaseViewModel;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalytics;
import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractor;
import com.cylara.commonui.components.ui.bffcomponent.state.SectionState;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.CategoryItem;
import com.cylara.data.model.api.bff.EmbedSectionData;
import com.cylara.data.model.api.bff.LazyShelfSectionData;
import com.cylara.data.model.api.bff.MovieItem;
import com.cylara.data.model.api.bff.OnAirNowItem;
import com.cylara.data.model.api.bff.Page;
import com.cylara.data.model.api.bff.PageAnalytics;
import com.cylara.data.model.api.bff.PageData;
import com.cylara.data.model.api.bff.PlaylistItem;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.data.model.api.bff.SlideItem;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoStoryItem;
import com.cylara.data.model.api.bff.items.CysaNixItem;
import com.cylara.data.model.api.bff.items.CysaNixSlideItem;
import com.cylara.data.model.api.bff.items.ViewAllItem;
import com.cylara.data.model.api.bff.items.replay.ReplayItem;
import com.cylara.data.model.api.bff.premiumshelf.PremiumItem;

import app.adapter2.Callback;

import com.cylara.logic.model.ContentItem;

import logging.Logger;

import analytics.MParticleAnalytics;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.stream.DataStream;

import loading.LoadState;

import app.resources.ResourceProvider;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import playback.EventBridge;

public abstract class BffViewModel<R extends Navigator, I extends BffInteractor, A extends BffAnalytics> extends BaseViewModel<R, I, A> {
    /**
     * Each Callback is an event channel that item adapters push taps into. The video, series,
     * brand, playlist, view-all and slide channels have handlers here; the others are only exposed
     * through getters.
     */
    private final Callback<VideoItem> videoTileEvents = new Callback<>();
    private final Callback<OnAirNowItem> sectionItemEvents = new Callback<>();
    private final Callback<VideoStoryItem> shelfEvents = new Callback<>();
    private final Callback<SeriesItem> seriesTileEvents = new Callback<>();
    private final Callback<SlideItem> slideItemEvents = new Callback<>();
    private final Callback<app.marketing.Section> slideItemsMarketing = new Callback<>();
    private final Callback<BrandTileItem> brandTileEvents = new Callback<>();
    public final Callback<CategoryItem> navigationEvents = new Callback<>();
    private final Callback<PlaylistItem> playlistTileEvents = new Callback<>();
    private final Callback<ContentItem> contentEvents = new Callback<>();
    private final Callback<PremiumItem> premiumShelfEvents = new Callback<>();
    private final Callback<CysaNixItem> collectionItemEvents = new Callback<>();
    private final Callback<CysaNixSlideItem> gridItemEvents = new Callback<>();
    private final Callback<ReplayItem> replayItemEvents = new Callback<>();
    private final Callback<ViewAllItem> trayItemEvents = new Callback<>();
    private final Callback<EmbedSectionData> sectionTileEvents = new Callback<>();
    /**
     * Starts at IDLE and changes only when the playback controller emits load states.
     */
    protected ObservableField<LoadState> loadState = new ObservableField<>(LoadState.IDLE);
    /**
     * True while a page fetch is in flight: loadPage sets it with compareAndSet, and both fetch
     * callbacks clear it.
     */
    protected final AtomicBoolean loading2 = new AtomicBoolean();
    protected MutableLiveData<PageData> pageData = new MutableLiveData<>();
    protected MutableLiveData<Page> pageResult = new MutableLiveData<>();
    protected MutableLiveData<PageData> pageMetaData = new MutableLiveData<>();
    private MutableLiveData<PageAnalytics> pageAnalytics = new MutableLiveData<>();
    private MutableLiveData<Section> featuredSection = new MutableLiveData<>();
    private SectionState sectionState = new SectionState();
    private MutableLiveData<List<Section>> sections = new MutableLiveData<>();
    private MutableLiveData<Integer> sectionCount = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    private ObservableBoolean progressVisible = new ObservableBoolean();
    /**
     * Set when playback starts for a page, and cleared when the controller reports playback ready
     * or fails.
     */
    private boolean pendingLoad = false;
    private MutableLiveData<Boolean> loadComplete = new MutableLiveData<>();
    private final String logTag = "BffViewModel";

    /**
     * Read from intent extras by readDeepLinkIds, passed along with every playVideo call, and
     * reset by clearDeepLinkIds.
     */
    protected @Nullable
    String algoliaObjectId;
    protected @Nullable
    String algoliaQueryId;
    protected Page.PageType pageType;
    /**
     * Each subscription is kept so that a later bindData reuses it while it is live instead of
     * subscribing a second handler to the same channel.
     */
    private Disposable playlistDisposable;
    private Disposable seriesDisposable;
    private Disposable videoDisposable;
    private Disposable viewAllDisposable;
    private Disposable brandDisposable;
    private Disposable slideDisposable;
    private Disposable loadDisposable;
    private GradientBackgroundEvent gradientEvent;
    /**
     * Null unless the EventBridge constructor was used; in that case applyPage skips the whole
     * playback path.
     */
    private EventBridge playbackController;
    public ResourceProvider resourceProvider;


    /**
     * Constructor
     */
    public BffViewModel(I interactor, R navigator, A analytics) {
        // Leaves playbackController and resourceProvider null.
        super(interactor, navigator, analytics);
    }

    public BffViewModel(I interactor, R navigator, A analytics, ResourceProvider resourceProvider) {
        super(interactor, navigator, analytics);
        this.resourceProvider = resourceProvider;
    }

    /**
     * Constructor with playback controller
     *
     */
    public BffViewModel(I interactor, R navigator, A analytics, GradientBackgroundEvent gradientEvent, EventBridge playbackController) {
        super(interactor, navigator, analytics);
        this.gradientEvent = gradientEvent;
        this.playbackController = playbackController;
    }

    /**
     * Subscribe to Video Tile Events
     */
    private Disposable subscribeVideoTiles() {
        // A new subscription is made only when none exists or the old one has been disposed, so
        // repeated bindData calls do not make one tap play twice.
        if (videoDisposable == null || videoDisposable.isDisposed()) {
            videoDisposable = getVideoTileEvents().events()
                    .subscribe(this::trackVideoTile);
        }
        return videoDisposable;
    }

    /**
     * Subscribe to Brand Tile Events
     */
    protected Disposable subscribeBrandTiles() {
        if (brandDisposable == null || brandDisposable.isDisposed())
            brandDisposable = getBrandTileEvents().events()
                    .subscribe(this::handleBrandTile);
        return brandDisposable;
    }

    private void handleBrandTile(BrandTileItem event) {
        // The click is tracked before navigating. The tile's gradient start and end colours are
        // passed along with the brand tile to the landing page.
        getParams().trackBrandClick(event);
        getRepository().openBrandLanding(event.getBrandTile(),
                event.getBrandTile().getGradientStart(),
                event.getBrandTile().getGradientEnd());
    }

    /**
     * Subscribe to Playlist Tile Events
     */
    private Disposable subscribePlaylistTiles() {
        if (playlistDisposable == null || playlistDisposable.isDisposed())
            playlistDisposable = getPlaylistTileEvents().events()
                    .subscribe(this::handlePlaylistTile);
        return playlistDisposable;
    }

    private void handlePlaylistTile(PlaylistItem event) {
        Logger.debug(logTag, "[getPlaylistEventDisposable] playlistItem: %s", event);
        // Both the destination and the playlist machine name come from the tapped tile.
        String destination = event.getPlaylistTile().getDestination();
        String playlistMachineName = event.getPlaylistTile().getPlaylistMachineName();

        getRepository().openPlaylist(destination, playlistMachineName);
    }

    /**
     * Subscribe to View All Tile Events: a shelf's view-all tile opens the list its call to action
     * names.
     */
    private Disposable subscribeViewAllTiles() {
        if (viewAllDisposable == null || viewAllDisposable.isDisposed())
            viewAllDisposable = getTrayItemEvents().events()
                    .subscribe(this::handleViewAllTile);
        return viewAllDisposable;
    }

    private void handleViewAllTile(ViewAllItem event) {
        // A view-all tile without a CTA or CTA link is ignored.
        if (event.getViewAllCta() != null && event.getViewAllCta().getCtaLink() != null) {
            getRepository().openViewAll(event.getViewAllCta().getCtaLink().getDestination(), null, null);
        }
    }

    /**
     * Subscribe to Series Tile Events
     */
    private Disposable subscribeSeriesTiles() {
        if (seriesDisposable == null || seriesDisposable.isDisposed())
            seriesDisposable = getSeriesTileEvents().events()
                    .subscribe(this::handleSeriesTile);
        return seriesDisposable;
    }

    /**
     * A hero slide opens its call to action.
     */
    private void handleSlideItem(SlideItem event) {
        // When the slide tile or its CTA is missing, openCta is called with a null link rather
        // than being skipped.
        CTA cta = event.getSlideTile() != null ? event.getSlideTile().getCta() : null;
        getRepository().openCta(cta != null ? cta.getCtaLink() : null);
    }

    /**
     * A movie tile (shaped like a series tile) opens the movie's page, a series tile the show's.
     */
    private void handleSeriesTile(SeriesItem event) {
        // MovieItem taps arrive on the series channel and are told apart here; every other series
        // item opens its URL alias as a deep link.
        if (event instanceof MovieItem) {
            getRepository().openMovie(event.getSeriesTile().getUrlAlias());
        } else {
            getRepository().openDeepLink(event.getSeriesTile().getUrlAlias());
        }
    }

    /**
     * Plays the video of a tapped Video Tile with its analytics context
     * @see VideoItem
     */
    private void trackVideoTile(VideoItem videoItem) {
        // The shelf's title, position, sponsor, machine name, shelf type and smart-tile logic come
        // from the parent analytics data. The item's own position comes from its own analytics
        // data, and the two search ids come from the intent extras.
        String playlistMachineName = videoItem.getPlaylistMachineName();
        getRepository().playVideo(videoItem.getVideoTile().getMpxGuid(),
                videoItem.getAnalyticsData().getParentAnalyticsData().getTitle(),
                videoItem.getAnalyticsData().getParentAnalyticsData().getPosition(),
                videoItem.getAnalyticsData().getPosition(),
                videoItem.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                playlistMachineName, algoliaQueryId, algoliaObjectId, videoItem.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                videoItem.getAnalyticsData().getParentAnalyticsData().getShelfType(), videoItem.getAnalyticsData().getParentAnalyticsData().getSmartTileLogic(),
                videoItem.getVideoTile().isOlympics());
    }

    /**
     * Taps on the hero's slides.
     */
    public Callback<SlideItem> getSlideItemEvents() {
        return slideItemEvents;
    }

    public Callback<CysaNixSlideItem> getGridItemEvents() {
        return gridItemEvents;
    }

    /**
     * Callback to the Video Tile Sends Events
     *
     * @see VideoItem
     */
    public Callback<VideoItem> getVideoTileEvents() {
        return videoTileEvents;
    }

    public Callback<VideoStoryItem> getShelfEvents() {
        return shelfEvents;
    }

    public Callback<ViewAllItem> getTrayItemEvents() {
        return trayItemEvents;
    }

    // RELOAD PAGE
    @Override
    public void loadData() {
        // The boolean from loadPage is dropped, so a reload requested while a fetch is running is
        // silently ignored.
        loadPage();
    }

    /**
     * Public API for Fetching Video Sections
     *
     * @param sectionData lazyShelfSectionData
     * @return DataStream<Section>
     */
    public DataStream<Section> fetchVideosSection(LazyShelfSectionData sectionData) {
        // The section type is always VIDEOS_SECTION, whatever the lazy shelf's query name and
        // variables are.
        return getInteractor().fetchSection(sectionData.getQueryName(), sectionData.getVariables(), BffRequest.Variables.SectionType.VIDEOS_SECTION.toString(), MParticleAnalytics.isDayZeroAndMvpd());
    }

    /**
     * Publish Page to apply meta data, post analytics, and update sections
     *
     * @param page page with all sections
     */
    private void publishPage(Page page) {
        // pageResult is set first and the page type last. Each post helper skips null values, so a
        // page with null analytics or data keeps the values from the previous page in those
        // LiveData.
        pageResult.setValue(page);
        postPageAnalytics(page.getPageAnalytics());
        postPageData(page.getData());
        postPageMetaData(page.getPageMetaData());
        postSections(page);
        updatePageType(page);
        setLoading(true);
    }

    /**
     * Binds the tile event subscriptions.
     * Live subscriptions are reused. Override to add other subscriptions.
     */
    @Override
    @CallSuper
    public void bindData() {
        // Each subscribe helper returns its live disposable, or a new one if the old one was
        // disposed.
        getDisposables().add(subscribeVideoTiles());
        getDisposables().add(subscribeSeriesTiles());
        getDisposables().add(subscribeBrandTiles());
        getDisposables().add(subscribePlaylistTiles());
        getDisposables().add(subscribeViewAllTiles());
        // The slide subscription follows the same reuse rule inline.
        if (slideDisposable == null || slideDisposable.isDisposed())
            slideDisposable = slideItemEvents.events().subscribe(this::handleSlideItem);
        getDisposables().add(slideDisposable);
    }


    /**
     * Fetch Page unless a load is already running.
     *
     * @return false if a load is already running
     */
    public boolean loadPage() {
        // compareAndSet lets exactly one caller start a fetch. A second call returns false until
        // onPageLoaded or onPageLoadFailed resets the flag.
        if (!loading2.compareAndSet(false, true)) {
            Logger.debug(logTag, "[loadPage] rejected (already loading)");
            return false;
        }
        Logger.debug(logTag, "[loadPage] no args");

        // The previous fetch is disposed and removed from the tracked disposables, so only the
        // newest subscription is kept.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            getDisposables().remove(loadDisposable);
        }

        // A success goes to onPageLoaded and an error goes to onPageLoadFailed.
        loadDisposable = getInteractor().fetchPage()
                .subscribeWithErrorHandler(this::onPageLoaded, this::onPageLoadFailed);

        getDisposables().add(loadDisposable);

        return true;
    }

    /**
     * Apply Page to the view. Override to add more behaviour
     */
    protected void applyPage(Page page) {
        // A null page shows an error, publishes nothing and leaves loadComplete unchanged.
        if (page == null) {
            showErrorMessage(new Throwable("Page is null"), this);
            return;
        }

        // Image loading is started before any page data reaches observers.
        ImageLoadController.startLoadingImages();

        // The playback controller is given the page before its LiveData values are published.
        if (hasPlaybackController()) {
            startPlayback(page);
        }

        publishPage(page);
        // Set only after publishPage, so observers of loadComplete can read the page's LiveData
        // values.
        loadComplete.setValue(true);
    }

    public PageAnalytics currentPageAnalytics() {
        return pageAnalytics.getValue();
    }

    /**
     * Without extras both ids keep their earlier values. A bundle that lacks a key sets that id to
     * null.
     */
    public void readDeepLinkIds(Intent intent){
        BaseBundle bundle = intent.getExtras();
        if (bundle != null) {
            algoliaObjectId = bundle.getString("algoliaObjectId");
            algoliaQueryId = bundle.getString("algoliaQueryId");
        }
    }

    //----------------------------- private methods ----------------------------------

    private void onPageLoaded(Page page) {
        // The flag is cleared before applyPage, so a loadPage triggered by observers during
        // publishing is not rejected.
        loading2.set(false);
        Logger.info(logTag, "[loadPage] completed");
        applyPage(page);
    }

    private void onPageLoadFailed(Throwable error) {
        loading2.set(false);

        Logger.error(logTag, "[loadPage] failed: %s", error);

        // A timeout is only logged when sections are already on screen; any other error is shown.
        if (!isTimeoutError(error)) {
            showErrorMessage(error, this);
        }
    }

    protected void postPageData(PageData pageData) {
        if (pageData == null) return;
        this.pageData.setValue(pageData);
    }

    private void postPageMetaData(PageData pageData) {
        if (pageData == null) return;
        this.pageMetaData.setValue(pageData);
    }

    private void postPageAnalytics(PageAnalytics analyticsData) {
        if (analyticsData == null) return;
        this.pageAnalytics.setValue(analyticsData);
    }

    private void postSections(Page page) {
        // A page without data leaves the sections LiveData unchanged. Data with a null section
        // list posts an empty list through extractSections.
        if (page.getData() == null) return;
        this.sections.setValue(extractSections(page));
    }

    private void updatePageType(Page page) {
        if (page == null) return;
        this.pageType = page.getPageType();
    }

    private void onLoadingDone(Boolean end) {
        pendingLoad = false;
    }

    private void onLoadingError(Throwable error) {
        pendingLoad = false;
    }

    private void setLoadState(LoadState loadState) {
        this.loadState.set(loadState);
    }

    // A timeout is not shown as an error when sections are already displayed
    private boolean isTimeoutError(Throwable error) {
        // The match is case-sensitive: a message containing "timeout" counts, but "Timeout" alone
        // does not. sections has a value only after some page with data has been published.
        return error.toString().contains("timeout") && (sections.getValue() != null);
    }

    private boolean hasPlaybackController() {
        return playbackController != null;
    }

    private void startPlayback(Page page) {
        // pendingLoad stays true until playbackReady emits or fails.
        pendingLoad = true;
        subscribePlaybackEvents(page);
        subscribePlaybackState();
        updateSlideshow(page);
    }

    private void updateSlideshow(Page page) {
        if (playbackController != null) {
            // The featured section is set on the controller only when its component is SLIDESHOW.
            // refresh is called after both setters, and the sections are passed in every case.
            playbackController.setSections(extractSections(page));

            Section section = extractFeatured(page);
            if (section != null && section.getComponent() == Section.ComponentType.SLIDESHOW)
                playbackController.setFeaturedSlideshow(section);

            playbackController.refresh();
        }
    }

    private void subscribePlaybackEvents(Page page) {
        if (playbackController != null)
            getDisposables().add(getPlaybackController().playbackReady()
                    .subscribeWithErrorHandler(this::onLoadingDone, this::onLoadingError));
    }

    private void subscribePlaybackState() {
        if (playbackController != null)
            getDisposables().add(
                    playbackController.loadStates()
                            .subscribeToUpdates(new Consumer<LoadState>() {
                                @Override
                                public void accept(LoadState loadState) {
                                    setLoadState(loadState);
                                }
                            }));
    }

    private Section extractFeatured(Page page) {
        // A page without data has no featured section.
        if (page.getData() == null) return null;
        return page.getData().getFeatured();
    }

    /**
     * Never returns null; a page missing data or sections yields an empty list.
     */
    private List<Section> extractSections(Page page) {
        if (page.getData() == null || page.getData().getSections() == null) {
            return Collections.emptyList();
        }
        return page.getData().getSections();
    }

    //----------------------------- getters/setters ----------------------------------

    public EventBridge getPlaybackController() {
        return playbackController;
    }

    public Callback<SeriesItem> getSeriesTileEvents() {
        return seriesTileEvents;
    }

    public Callback<BrandTileItem> getBrandTileEvents() {
        return brandTileEvents;
    }

    public Callback<CategoryItem> getNavigationEvents() {
        return navigationEvents;
    }

    public Callback<EmbedSectionData> getSectionTileEvents() {
        return sectionTileEvents;
    }

    public MutableLiveData<Section> getFeaturedSection() {
        return featuredSection;
    }

    public SectionState getSectionState() {
        return sectionState;
    }

    public MutableLiveData<Boolean> getLoadComplete() {
        return loadComplete;
    }

    public Callback<ContentItem> getContentEvents() {
        return contentEvents;
    }

    public Callback<OnAirNowItem> getSectionItemEvents() {
        return sectionItemEvents;
    }

    public MutableLiveData<Page> getPageResult() {
        return pageResult;
    }

    protected MutableLiveData<PageAnalytics> getPageAnalyticsData() {
        return pageAnalytics;
    }

    /**
     * This getter and getPageMetaDataLive return the same LiveData instance.
     */
    public MutableLiveData<PageData> getPageMetaData2() {
        return pageMetaData;
    }

    public MutableLiveData<PageData> getPageMetaDataLive() {
        return pageMetaData;
    }

    public Page.PageType getPageType() {
        return pageType;
    }

    public Callback<PlaylistItem> getPlaylistTileEvents() {
        return playlistTileEvents;
    }

    public Callback<PremiumItem> getPremiumShelfEvents() {
        return premiumShelfEvents;
    }

    public Callback<ReplayItem> getReplayItemEvents() {
        return replayItemEvents;
    }

    /**
     * Holds the section list of the most recent page that had data; it is null until the first
     * such page.
     */
    public MutableLiveData<List<Section>> getSections2() {
        return sections;
    }

    /**
     * After this call, playVideo passes null for both search ids until readDeepLinkIds finds them
     * again.
     */
    public void clearDeepLinkIds() {
        this.algoliaObjectId = null;
        this.algoliaQueryId = null;
    }

    /**
     * Taps on the buttons of a marketing module, with the button's position.
     */
    public Callback<app.marketing.Section> getSlideItemsMarketing() {
        // These are taps on the buttons of a marketing module; the button's position travels with
        // each event.
        return slideItemsMarketing;
    }

    public Callback<CysaNixItem> getCollectionItemEvents() {
        return collectionItemEvents;
    }
}
