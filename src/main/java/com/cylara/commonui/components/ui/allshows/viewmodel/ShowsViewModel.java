/*
 * Supplies the all-shows screen's brand tiles, category labels and show items as observable lists
 * for data binding. Work runs through Rx streams started in bindData. A brand click fetches that
 * brand's sections, onShowsDataLoaded picks a category and emits it, and the category stream turns
 * it into items. Load-more requests append further pages of the current grid. sectionsData holds
 * the latest ShowsData and currentSection holds the grid being shown; selectedCategory and
 * pendingCategory carry the chosen category across pauses and reloads. The deep-link brand and
 * category are read in the constructor and used once, on the first data load.
 */
package com.cylara.commonui.components.ui.allshows.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.CollectionUtils;
import com.cylara.app.feature.webview.ui.common.bridge.BridgeErrorMessages;
import com.cylara.commonui.components.ui.allshows.analytics.ShowsAnalytics;
import com.cylara.commonui.components.ui.allshows.interactor.ShowsInteractor;
import com.cylara.commonui.components.ui.allshows.router.ShowsRouter;
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.GridSection;
import com.cylara.data.model.api.bff.LazyGrid;
import com.cylara.data.model.api.bff.LazyLinksSelectableGroupSection;
import com.cylara.data.model.api.bff.MovieItem;
import com.cylara.data.model.api.bff.Page;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.data.model.api.bff.shows.ShowsData;

import app.cta.CtaErrorModel;
import app.cta.VideoErrorViewModel;

import app.adapter2.Callback;
import app.adapter2.SlideSelectionListener;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;

import app.deeplink.DeeplinkChoice;

import analytics.MParticleAnalytics;

import config.AppConfig2;
import app.AppInitializer;

import logging.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;

import service.InteractorService;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.StringUtils;

import io.reactivex.disposables.Disposable;

import settings.prefs.PreferenceStore;

import config.EnvConfig;

import reporting.ErrorReporter;

public class ShowsViewModel extends BffViewModel<ShowsRouter, ShowsInteractor, ShowsAnalytics> {
    /**
     * Starts true and is set back to false on every result and error path.
     */
    public final ObservableBoolean showsLoading = new ObservableBoolean(true);
    public final ObservableBoolean error = new ObservableBoolean(false);

    public final Callback<BrandTileItem> brandSelectSubject = new Callback<>();
    public final ObservableArrayList<BrandTileItem> brandTiles = new ObservableArrayList<>();
    public final MutableLiveData<BrandTileItem> selectedBrand = new MutableLiveData<>();

    public final Callback<String> categorySubject = new Callback<>();
    public final ObservableArrayList<String> categoryLabels = new ObservableArrayList<>();
    public final ObservableArrayList<String> categoryAnalyticsLabels = new ObservableArrayList<>();
    public final ObservableField<String> selectedCategory = new ObservableField<>();

    public final ObservableArrayList<Item> showItems = new ObservableArrayList<>();
    public final Callback<SeriesItem> seriesTileSubject = new Callback<>();
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();

    /**
     * Index into brandTiles. It survives refreshes, and refreshData re-emits the brand at this
     * index.
     */
    private final MutableLiveData<Integer> selectedBrandIndex = new MutableLiveData<>();
    private final MutableLiveData<ShowsData> sectionsData = new MutableLiveData<>();
    /**
     * Index of the shown category, also used to pick its analytics label.
     */
    private final ObservableInt selectedCategoryIndex = new ObservableInt(0);
    /**
     * Category label saved on pause and applied once by onShowsDataLoaded when selectedCategory is
     * empty. Null means the section's initially selected index is used.
     */
    private final ObservableField<String> pendingCategory = new ObservableField<>();
    /**
     * Holds the gradient end colour from setGradientEnd, not an index.
     */
    private MutableLiveData<Integer> brandIndexLiveData = new MutableLiveData<>();
    private final InteractorService schedulers;
    /**
     * Subscription to the brand stream; handleBrandError disposes it and replaces it.
     */
    private Disposable requestDisposable = null;
    /**
     * The grid being shown. loadCategoryItems and each loaded page replace it, and its moreItems
     * value decides whether paging continues.
     */
    private GridSection currentSection = null;
    public final Callback<Item> selectedItemSubject = new Callback<>();
    public final ObservableBoolean itemsLoaded = new ObservableBoolean(false);
    private MutableLiveData<Boolean> focusLiveData = new MutableLiveData<>(false);
    private DeeplinkChoice deeplinkData;
    /**
     * Both deep-link values are nulled once applied, so they act only on the first load.
     */
    private String deepLinkBrand;
    private String deepLinkCategory;
    private int gradientStart;
    private int gradientEnd;

    public ShowsViewModel(ShowsInteractor interactor, ShowsRouter router, ShowsAnalytics analytics, InteractorService schedulers, DeeplinkChoice deeplinkData) {
        super(interactor, router, analytics);
        this.schedulers = schedulers;
        this.deeplinkData = deeplinkData;
        emptyState.setValue(false);
        parseDeeplinks();
    }

    @Bindable
    public int getGradientEnd2() {
        return this.gradientEnd;
    }

    public void resetSelection() {
        selectedBrandIndex.setValue(0);
        selectedCategory.set("");
    }

    @Bindable
    public int getGradientStart2() {
        return gradientStart;
    }

    @Nullable
    private String getBrandTitle(@NonNull BrandTileItem brandTile) {
        // Returns null for the tile whose display title is "All", so analytics gets no brand title
        // for it.
        return ("All".equals(brandTile.getItemAnalytics().getDisplayTitle())) ? null : brandTile.getItemAnalytics().getDisplayTitle();
    }

    private HashMap<String, Object> getBrandVariables(SlideSelectionListener<BrandTileItem> brand) {
        // The lazy sections have no entry for tile 0, so tile n uses section n - 1; for example,
        // tile 3 reads section 2. This is only reached for positions above 0.
        LazyLinksSelectableGroupSection section = sectionsData.getValue().getLazyLinksSelectableGroupSections().get(brand.position - 1);
        return section.getData().getVariables();
    }

    /**
     * true clears the pending category; false stores the current label so it can be reapplied
     * later.
     */
    public void saveCategoryState(boolean resetState) {
        if (resetState) pendingCategory.set(null);
        else pendingCategory.set(selectedCategory.get());
    }

    private Single<ShowsData> fetchMoreItems() {
        // Requests the next page with the variables of the current grid's LazyGrid. It only runs
        // after shouldLoadMore has found that component data.
        return getInteractor().loadPaginatedShows(
                Page.PageQuery.PAGINATED_COMPONENT.toString(),
                ((LazyGrid) currentSection.getGridData().getMoreItems()).getLazyComponentData().getVariables(),
                BffRequest.Variables.SectionType.UNDEFINED.toString(),
                sectionsData.getValue(),
                MParticleAnalytics.isDayZeroAndMvpd()
        );
    }

    /**
     * Also publishes the colour through brandIndexLiveData, which the fragment uses to colour the
     * bottom navigation.
     */
    public void setGradientEnd(int gradientEnd) {
        this.gradientEnd = gradientEnd;
        notifyPropertyChanged(BR.gradientEnd2);
        brandIndexLiveData.setValue(gradientEnd);
    }

    public void setGradientStart(int gradientStart) {
        this.gradientStart = gradientStart;
        notifyPropertyChanged(BR.gradientStart2);
    }

    public MutableLiveData<Integer> getBrandIndexLiveData() {
        return brandIndexLiveData;
    }

    public MutableLiveData<Boolean> getFocusLiveData() {
        return focusLiveData;
    }

    public void setFocusState(boolean focus) {
        focusLiveData.setValue(focus);
    }

    @Override
    public void bindData() {
        super.bindData();
        initData();
    }

    private void clearAllLists() {
        brandTiles.clear();
        categoryLabels.clear();
        categoryAnalyticsLabels.clear();
        showItems.clear();
    }

    private int getSelectedBrandIndex() {
        // A null value and 0 both return 0.
        if (selectedBrandIndex.getValue() != null && selectedBrandIndex.getValue() != 0) {
            return selectedBrandIndex.getValue();
        } else {
            return 0;
        }
    }

    /**
     * Runs on the main thread before items load, so the old category's items are cleared first.
     */
    private void resetCategorySelection(SlideSelectionListener<String> category) {
        selectedCategoryIndex.set(category.position);
        showItems.clear();
    }

    /**
     * An error ends the category stream, so a new subscription is made to keep later category
     * clicks working. No error view is shown.
     */
    private void onCategoryError(Throwable throwable) {
        ErrorReporter.report(throwable);
        showsLoading.set(false);
        subscribeCategorySelection();
    }

    /**
     * A failed brand tile load shows the error view with a retry action.
     */
    private void onShowsError(Throwable throwable) {
        ErrorReporter.report(throwable);
        showsLoading.set(false);
        reportError(throwable);
    }

    /**
     * Runs for every click before the debounce, so the lists clear and the gradient changes at
     * once, even for clicks the debounce then drops.
     */
    private void onBrandSelected(SlideSelectionListener<BrandTileItem> brand) {
        showsLoading.set(true);
        categoryLabels.clear();
        categoryAnalyticsLabels.clear();
        showItems.clear();
        selectedCategory.set(null);
        emptyState.setValue(false);
        itemsLoaded.set(false);
        selectBrand(brand.item, brand.position);
        trackPageView();
    }

    /**
     * Reports the error, shows the error view and restarts the brand stream; the empty ShowsData
     * keeps the Single from failing.
     */
    private ShowsData onSectionsError(Throwable throwable) {
        handleBrandError(throwable);
        return new ShowsData();
    }

    private Single<ShowsData> requestBrandSections(SlideSelectionListener<BrandTileItem> brand) {
        return fetchBrandSections(brand).onErrorReturn(this::onSectionsError);
    }

    private Single<ShowsData> fetchBrandSections(SlideSelectionListener<BrandTileItem> brand) {
        // The first tile loads the shows of every brand, requested under the app's name
        if (brand.position == 0) {
            String brandName = AppInitializer.getInstance().getString(R.string.bff_app_name);
            // When the configured name equals the literal checked here, the request uses "all"
            // instead.
            brandName = (brandName.equalsIgnoreCase("nbc")) ? "all" : brandName;
            return getInteractor().loadShowsByGroup(
                    brandName,
                    sectionsData.getValue(),
                    MParticleAnalytics.isDayZeroAndMvpd());
        }

        // Any other tile loads its categories page with the variables of its lazy section.
        return getInteractor().loadShowsForCategories(
                Page.PageQuery.BRAND_TITLE_CATEGORIES.toString(),
                getBrandVariables(brand),
                BffRequest.Variables.SectionType.UNDEFINED.toString(),
                sectionsData.getValue(),
                MParticleAnalytics.isDayZeroAndMvpd());
    }

    /**
     * The index is ignored; the decision comes from the current grid.
     */
    private boolean shouldLoadMore(Integer index) {
        return updateHasMoreItems();
    }

    /**
     * True only when the current grid has LazyGrid component data for more items. showsLoading is
     * set to match, so the spinner shows while the page is fetched.
     */
    private boolean updateHasMoreItems() {
        boolean hasMoreItems = currentSection.getGridData().getMoreItems() != null && (((LazyGrid) currentSection.getGridData().getMoreItems()).getLazyComponentData() != null);
        if (hasMoreItems) {
            showsLoading.set(true);
        } else showsLoading.set(false);

        return hasMoreItems;
    }

    /**
     * A failed page becomes an empty ShowsData, so the load-more stream keeps running.
     */
    private ShowsData onMoreItemsError(Throwable throwable) {
        showsLoading.set(false);
        return new ShowsData();
    }

    private Single<ShowsData> requestMoreItems(Integer index) {
        return fetchMoreItems().onErrorReturn(this::onMoreItemsError);
    }

    /**
     * Reached only if the load-more stream itself fails, which ends it; this clears the spinner.
     */
    private void onItemError(Throwable throwable) {
        showsLoading.set(false);
    }

    /**
     * Retry reloads through refreshData, then hides the error view.
     */
    private void onRetryClicked(VideoErrorViewModel videoErrorViewModel, Object event) {
        refreshData();
        videoErrorViewModel.hide();
    }

    private void onSeriesTileSelected(SeriesItem seriesItem) {
        // A movie tile (shaped like a series tile) opens the movie's page.
        if (seriesItem instanceof MovieItem) {
            getRepository().openMovie(seriesItem.getSeriesTile().getUrlAlias());
        } else {
            openSeriesUrl(seriesItem.getSeriesTile().getUrlAlias());
        }
        // Analytics gets the analytics label at the selected category index, which can differ from
        // the display label.
        getParams().trackSeriesTileSelected(
                seriesItem,
                categoryAnalyticsLabels.get(selectedCategoryIndex.get()),
                selectedCategoryIndex.get(),
                getSelectedBrandTitle()
        );
    }

    /**
     * First load: the brand tiles arrive in onBrandsReceived.
     */
    private void loadBrandTiles() {
        showsLoading.set(true);
        getDisposables().add(getInteractor().loadShows()
                .subscribe(this::onBrandsReceived, this::onShowsError)
        );
    }

    private void trackCategorySelected() {
        getParams().trackCategorySelected(getSelectedBrandTitle(), categoryAnalyticsLabels.get(selectedCategoryIndex.get()));
    }

    private void trackPageView() {
        getParams().trackPageView(getSelectedBrandTitle());
    }

    private String getSelectedBrandTitle() {
        return selectedBrand.getValue() != null ? getBrandTitle(selectedBrand.getValue()) : null;
    }

    /**
     * selectedCategory is only replaced when it is non-null and different; a null value stays
     * null.
     */
    private List<Item> loadCategoryItems(SlideSelectionListener<String> category) {
        if (selectedCategory.get() != null && !selectedCategory.get().equals(category.item))
            selectedCategory.set(category.item);
        // Throws if the category label is not a key in the map, or if sectionsData is unset. The
        // thrown error ends the category stream; onCategoryError subscribes it again.
        currentSection = sectionsData.getValue().getShowsForCategories().get(category.item);
        return withParentAnalytics(currentSection);
    }

    /** A grid's tiles take its analytics as their parent, as a shelf's tiles take the shelf's. */
    private static List<Item> withParentAnalytics(GridSection section) {
        // Changes the items in place and returns the same list.
        List<Item> items = section.getGridData().getItems();
        for (Item item : items) {
            item.getAnalyticsData().setParentAnalyticsData(section.getAnalyticsData());
        }
        return items;
    }

    private void subscribeBrandSelection() {
        // DROP discards clicks the pipeline cannot keep up with. The 200 ms debounce makes a burst
        // of taps fetch only the last brand, and flatMapSingle fetches its sections, which are
        // handled on the main thread.
        requestDisposable = brandSelectSubject
                .getClickSubject()
                .toFlowable(BackpressureStrategy.DROP)
                .doOnNext(this::onBrandSelected)
                .subscribeOn(schedulers.getIoScheduler())
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.getMainScheduler())
                .flatMapSingle(this::requestBrandSections)
                .subscribe(this::onShowsDataLoaded, Throwable::printStackTrace);

        // Added to the shared disposables; handleBrandError disposes it early before subscribing
        // again.
        getDisposables().add(requestDisposable);
    }

    /**
     * The page becomes the new currentSection, so the next load-more request uses its variables;
     * its items are appended.
     */
    private void onMoreItemsLoaded(ShowsData showsData) {
        showsLoading.set(false);
        currentSection = (GridSection) showsData.getSection();
        itemsLoaded.set(true);
        showItems.addAll(withParentAnalytics((GridSection) showsData.getSection()));
    }

    private void selectBrand(BrandTileItem brand, int index) {
        setGradientStart(brand.getBrandTile().getGradientStart());
        setGradientEnd(brand.getBrandTile().getGradientEnd());
        selectedBrand.setValue(brand);
        selectedBrandIndex.setValue(index);
    }

    private void handleBrandError(Throwable throwable) {
        ErrorReporter.report(throwable);
        error.set(true);
        showsLoading.set(false);
        if (requestDisposable != null) requestDisposable.dispose();
        reportError(throwable);
        subscribeBrandSelection();
    }

    private void onBrandsReceived(ShowsData showsData) {
        // Stored before the deep link is handled, so getBrandVariables can read the sections.
        sectionsData.setValue(showsData);
        brandTiles.addAll(showsData.getBrandTileItems());
        int brandIndex = getSelectedBrandIndex();

        // A deep-linked brand is emitted as a click on the first tile whose machine name matches,
        // or tile 0 if none does. With a deep-linked category, execution continues so that the
        // category is resolved against this initial data, and it is cleared before the brand's
        // sections arrive.
        if (deepLinkBrand != null) {
            Logger.debug("ShowsViewModel", "[onNetworksReceived] #deepLink; deepLinkSelectedBrand: %s", deepLinkBrand);
            brandIndex = findBrandIndex(deepLinkBrand);
            brandSelectSubject.getClickSubject().onNext(new SlideSelectionListener<>(brandTiles.get(brandIndex), brandIndex));
            deepLinkBrand = null;

            // Without a deep-linked category the brand selection above loads the sections
            if (deepLinkCategory == null) return;
        }

        // Without brand tiles, no brand is selected.
        if (!CollectionUtils.isEmpty(showsData.getBrandTileItems())) {
            selectBrand(showsData.getBrandTileItems().get(brandIndex), brandIndex);
        }

        onShowsDataLoaded(showsData);
    }

    /**
     * Runs for the initial data and for each brand's sections. The category is chosen in this
     * order: the deep-link category (falling back to the initially selected index), then the
     * pending category when none is selected, then the current label. For example, labels [Drama,
     * Comedy] with pending "comedy" select index 1.
     */
    private void onShowsDataLoaded(ShowsData showsData) {
        error.set(false);
        showsLoading.set(false);
        sectionsData.setValue(showsData);
        // Both label lists are cleared together so their indexes stay aligned.
        if (!categoryLabels.isEmpty()) {
            categoryLabels.clear();
            categoryAnalyticsLabels.clear();
        }
        categoryLabels.addAll(showsData.getLinksSelectableGroupSections().get(0).getData().getItemLabels());
        categoryAnalyticsLabels.addAll(showsData.getLinksSelectableGroupSections().get(0).getAnalytics().getItemLabels());

        int selectedCategoryIndex = 0;

        if (deepLinkCategory != null) {
            Logger.debug("ShowsViewModel", "[onShowsDataLoaded] #deepLink; deepLinkSelectedCategory: %s", deepLinkCategory);
            selectedCategoryIndex = findCategoryIndexFrom(deepLinkCategory, showsData.getLinksSelectableGroupSections().get(0).getData().getInitiallySelected());
            deepLinkCategory = null;
        } else if (StringUtils.isNullOrEmpty(selectedCategory.get())) {
            if (pendingCategory.get() == null) {
                selectedCategoryIndex = showsData.getLinksSelectableGroupSections().get(0).getData().getInitiallySelected();
            } else {
                selectedCategoryIndex = findCategoryIndex(pendingCategory.get());
                pendingCategory.set(null);
            }

        } else {
            selectedCategoryIndex = findCategoryIndex(selectedCategory.get());
        }

        selectCategoryAt(selectedCategoryIndex);
    }

    /**
     * itemsLoaded false marks a full replacement, as opposed to the page appends in
     * onMoreItemsLoaded. An empty list sets emptyState.
     */
    private void onShowsLoaded(List<Item> items) {
        emptyState.setValue(items.isEmpty() ? true : false);
        showsLoading.set(false);
        itemsLoaded.set(false);
        showItems.addAll(items);
        trackCategorySelected();
    }

    private void openSeriesUrl(String url) {
        getRepository().openUrl(url);
    }

    /**
     * The 1 s debounce means only the last tap in a burst opens a page.
     */
    private void subscribeSeriesSelection() {
        getDisposables().add(seriesTileSubject.events()
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::onSeriesTileSelected)
        );
    }

    /**
     * Extra requests are dropped. The filter skips requests when the grid has no more pages, and
     * each remaining request fetches one page.
     */
    private void subscribeLoadMore() {
        getDisposables().add(selectedItemSubject.getLoadMoreSubject().toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .filter(this::shouldLoadMore)
                .flatMapSingle(this::requestMoreItems)
                .subscribe(this::onMoreItemsLoaded, this::onItemError)
        );
    }

    private void subscribeCategorySelection() {
        // The 800 ms debounce means rapid category switches load only the last one. The reset runs
        // on the main thread before loadCategoryItems maps the category to its items.
        getDisposables().add(categorySubject.getClickSubject()
                .debounce(800L, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.getMainScheduler())
                .doOnNext(this::resetCategorySelection)
                .subscribeOn(schedulers.getMainScheduler())
                .map(this::loadCategoryItems)
                .subscribeOn(schedulers.getIoScheduler())
                .subscribe(this::onShowsLoaded, this::onCategoryError));
    }

    /**
     * With no tiles, the whole screen is reloaded. Otherwise the current brand is re-emitted;
     * onBrandSelected clears selectedCategory, so the category comes from pendingCategory if one
     * was saved, else from the initially selected index.
     */
    public void refreshData() {
        if (brandTiles.size() == 0) {
            clearAllLists();
            loadBrandTiles();
        } else {
            selectBrandAt(selectedBrandIndex.getValue());
        }
    }

    private void initData() {
        subscribeBrandSelection();
        subscribeCategorySelection();
        subscribeSeriesSelection();
        subscribeLoadMore();
    }

    private void reportError(Throwable throwable) {
        final VideoErrorViewModel videoErrorViewModel;

        // Uses the CTA error model only when both build checks match. A stored preference value of
        // 0 selects the default intent URL; any other value selects the URL for that value.
        if (AppConfig2.isNbcBuild() && EnvConfig.getInstance().getBffAppName().equalsIgnoreCase("nbc")) {
            final int subChannel = PreferenceStore.getPreferences().getInt("ascTarget", 0);
            final String defaultManageAccountUrl = subChannel == 0 ? BridgeErrorMessages.getDefaultIntentUrl() : BridgeErrorMessages.getIntentUrl(subChannel);
            videoErrorViewModel = new VideoErrorViewModel(throwable, this, new CtaErrorModel(BridgeErrorMessages.getMessageRes(), BridgeErrorMessages.getButtonTextRes(), defaultManageAccountUrl));
        } else {
            videoErrorViewModel = new VideoErrorViewModel(throwable, this);
        }

        // Every error view gets its own retry subscription.
        getDisposables().add(videoErrorViewModel.getRetryEvents()
                .subscribe(v -> onRetryClicked(videoErrorViewModel, v)));
        getErrorLiveData().setValue(videoErrorViewModel);
    }

    /**
     * Out-of-range or null tiles are ignored; valid ones go through the brand stream like a tap.
     */
    private void selectBrandAt(int index) {
        if (brandTiles.size() > index && brandTiles.get(index) != null) {
            brandSelectSubject.getClickSubject().onNext(new SlideSelectionListener<>(brandTiles.get(index), index));
        }
    }

    /**
     * selectedCategory is set before the emit, so loadCategoryItems sees it unchanged.
     */
    private void selectCategoryAt(int index) {
        if (categoryLabels.size() > index && categoryLabels.get(index) != null) {
            selectedCategory.set(categoryLabels.get(index));
            categorySubject.getClickSubject().onNext(new SlideSelectionListener<>(categoryLabels.get(index), index));

        }
    }

    /**
     * A category is only kept when a brand is present as well; a brand on its own is kept; a
     * category without a brand is dropped.
     */
    private void parseDeeplinks() {
        String selectedBrand = deeplinkData.getBrand();
        String selectedCategory = deeplinkData.getCategory();

        Logger.debug("ShowsViewModel", "[updateDeeplinks] #deepLink; deeplinkData: %s", deeplinkData);

        if (StringUtils.isEmpty(selectedCategory) || StringUtils.isEmpty(selectedBrand)) {
            if (!StringUtils.isEmpty(selectedBrand)) {
                deepLinkBrand = selectedBrand;
            }
            return;
        }

        deepLinkBrand = selectedBrand;
        deepLinkCategory = selectedCategory;
    }

    /**
     * Case-insensitive match on the machine name. The last match wins, and 0 is returned if none
     * match.
     */
    private int findBrandIndex(String selectedBrand) {
        int brandIndex = 0;
        for (int i = 0; i < brandTiles.size(); i++) {
            if (brandTiles.get(i).getBrandTile().getMachineName().equalsIgnoreCase(selectedBrand)) {
                brandIndex = i;
            }
        }
        return brandIndex;
    }

    private int findCategoryIndex(String selectedCategory) {
        int selectedIndex = 0;
        for (int i = 0; i < categoryLabels.size(); i++) {
            if (categoryLabels.get(i).equalsIgnoreCase(selectedCategory)) {
                selectedIndex = i;
            }
        }
        return selectedIndex;
    }

    /**
     * Same as findCategoryIndex, but falls back to initiallySelected when no label matches.
     */
    private int findCategoryIndexFrom(String selectedCategory, int initiallySelected) {
        int selectedIndex = initiallySelected;
        for (int i = 0; i < categoryLabels.size(); i++) {
            if (categoryLabels.get(i).equalsIgnoreCase(selectedCategory)) {
                selectedIndex = i;
            }
        }
        return selectedIndex;
    }
}
