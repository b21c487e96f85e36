/*
 * Holds the search screen's state and drives its two data sources. loadData fetches the
 * featured-shows feed through the interactor on an io thread, delivers it on the main thread and
 * appends the shows. search and infinite-scroll loads query the Algolia searcher 20 hits per page:
 * page 0 replaces the hit list and later pages append to it. refreshResults then pushes the list
 * to the adapter and updates the hit-count text. Bindable setters notify the property ids that the
 * fragment observes. attachView must come before loading, searching or updateScroll, because
 * getView throws when no view is attached.
 */
package com.cylara.commonui.components.ui.search.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.algolia.search.saas.AlgoliaException;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageUtils;
import com.cylara.commonui.components.ui.search.adapter.SearchAdapter;
import com.cylara.commonui.components.ui.search.analytics.SearchAnalytics;
import com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler;
import com.cylara.commonui.components.ui.search.interactor.SearchInteractor;
import com.cylara.commonui.components.ui.search.router.SearchRouter;
import com.cylara.commonui.components.ui.search.view.SearchView;
import com.cylara.data.model.api.bff.BffResponse;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.logic.model.AlgoliaHit;
import com.cylara.logic.model.AlgoliaHitMapper;
import com.cylara.logic.model.AlgoliaRootSearch;
import com.cylara.logic.model.AlgoliaVideo;
import com.cylara.logic.model.BffItemMapper;
import com.cylara.logic.model.Video;

import java.util.ArrayList;
import java.util.List;

import app.ui.viewmodel.BaseViewModel;

import utils.ListUtils;
import logging.Logger;
import utils.UiUtils;

import subscriptions.SubscriptionGroup;

import ui.EndlessScrollListener;

import app.data2.AlgoliaSearcher;

import com.cylara.commonui.BR;

import config.AppConfig2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reporting.ErrorReporter;

import app.session.AppSession;

public class SearchViewModel extends BaseViewModel<SearchRouter, SearchInteractor, SearchAnalytics> {

    /**
     * Created lazily by getQueryField, so it can be null until the first query read or write.
     */
    protected ObservableField<String> searchQuery;
    boolean typing;
    boolean editing;
    protected ObservableField<String> hitsCountText = new ObservableField<>();

    /**
     * Latest Algolia response, null before any result; hasMorePages and getHitsCountText both read
     * it.
     */
    @Nullable
    AlgoliaRootSearch searchResponse;
    List<AlgoliaHit> hits = new ArrayList<>();

    /**
     * Set by resetSearch and consumed by the next successful search, which sends one "Search
     * Again" event.
     */
    @SuppressWarnings("FieldCanBeLocal")
    boolean searchAgain;
    private SearchClickHandler clickHandler;
    @SuppressWarnings("FieldCanBeLocal")
    private SearchView view;
    /**
     * Zero-based result page; 0 marks a new search, so setHits replaces rather than appends.
     */
    private int page;
    int pageSize = 20;
    private SearchAdapter adapter;
    protected boolean pageLoading;
    /**
     * Each feed response appends to this list; nothing in this class clears it.
     */
    List<SeriesItem> shows = new ArrayList<>();

    private boolean initialized = false;
    protected boolean complete;
    private final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(true);
    private SubscriptionGroup disposables = new SubscriptionGroup();
    private AlgoliaSearcher searchRepository;
    boolean loadingNextPage;

    public SearchViewModel(SearchInteractor search, SearchRouter router, SearchAnalytics analytics, AlgoliaSearcher searchRepository) {
        super(search, router, analytics);
        this.searchRepository = searchRepository;
    }

    /**
     * The exception is unchecked; callers catch it generically.
     */
    private AlgoliaSearcher getSearchRepository() {
        if (searchRepository == null) {
            throw new IllegalStateException("SearchRepository in SearchViewModel is null");
        }
        return searchRepository;
    }

    private void loadShows() {
        // Offline, an error message is shown and no request is made; online, any earlier error is
        // dismissed before fetching.
        if (!getView().isNetworkAvailable()) {
            showErrorMessage(new Throwable("data is wrong"), this);
        } else {
            dismissError();
            fetchShowsFromInteractor();
        }
    }

    private ObservableField<String> getQueryField() {
        if (searchQuery == null) {
            searchQuery = new ObservableField<>();
        }
        return searchQuery;
    }

    private void onSearchSuccess() {
        // View calls are guarded because getView throws when no view is attached, and the rest of
        // the success handling still runs.
        try {
            getView().showResults();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        dismissError();
        setComplete(true);
        // show empty state on empty response
        setPageLoading(ListUtils.isEmpty(hits));
        trackSearchAgain();
    }

    private void onSearchError() {
        try {
            getView().showError();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        loadingNextPage = false;
        setComplete(true);
        // show error page on error response
        showErrorMessage(new Throwable("data error"), this);
    }

    @Override
    public void loadData() {
        // Exceptions, including getView's IllegalStateException before attachView, are printed and
        // not rethrown.
        try {
            loadShows();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void bindData() {
    }

    private void scrollToTop() {
        view.scrollToTop();
    }

    protected void handleShowsResponse(BffResponse response) {
        addShowsFromResponse(response);
    }

    protected void handleHits(List<AlgoliaHit> hits) {
        setHits(hits);

    }

    private void performSearch(String query) {
        // Clears pageLoading before each query; onSearchSuccess sets it again from whether hits is
        // empty.
        setPageLoading(false);
        try {
            searchAlgolia(query);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void searchAlgolia(String query) {
        // The query goes out with the current page index, pageSize and whether the device is a
        // phone.
        getSearchRepository().search(query, getView().isPhone(), page, pageSize, new AlgoliaSearcher.SearchCallback() {
            @Override
            public void onFailure(final AlgoliaException e) {
                onSearchError();
            }

            @Override
            public void onResult(final AlgoliaRootSearch rootSearch) {
                loadingNextPage = false;
                //called after data received
                searchResponse = rootSearch;
                // A null response keeps the existing hits but still takes the success path, so
                // pageLoading then reflects the old list.
                if (searchResponse != null) {
                    //handle specific hits depending on subclass interface
                    handleHits(searchResponse.getHits());
                }
                onSearchSuccess();
            }
        });
    }

    private void addShowsFromResponse(BffResponse response) {
        if (response == null) {
            return;
        }
        shows.addAll(BffItemMapper.getShowsFromResponse(response));
    }

    private boolean hasMorePages() {
        // True while the response reports pages beyond the current one: with 3 pages, page 1 gives
        // 3 > 2, true; page 2 gives false.
        return searchResponse != null && searchResponse.getNbPages() > page + 1;
    }

    private void resetPage() {
        page = 0;
    }

    private void flagSearchAgain() {
        searchAgain = true;
    }

    private void updateInfiniteScroll() {
        try {
            // Infinite scroll is enabled on tablets and disabled otherwise; without a view the
            // listener is left as it was.
            if (getView().isTablet()) {
                scrollListener.enable();
            } else {
                scrollListener.disable();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void trackSearchAgain() {
        if (searchAgain) {
            searchAgain = false;
            getParams().trackSearchEvent(getQuery(), "Search Again", getHitsCountText());
        }
    }

    public void refreshResults() {
        // The adapter stays optional until setAdapter is called; the count text and the hits
        // notification update regardless.
        if (adapter != null) {
            adapter.setItems(hits);
            // Only a new search scrolls back to the top, 200 ms later, so appended pages keep the
            // user's position.
            if (isFirstPage()) {
                UiUtils.postDelayed(200, this::scrollToTop);
            }
        }

        hitsCountText.set(getHitsCountText());
        notifyPropertyChanged(BR.hits);
    }

    /**
     * Returns to page 0 before querying so the result replaces earlier hits, and marks the search
     * incomplete until a result or error arrives.
     */
    public void search(final String string) {
        getQueryField().set(string);
        resetPage();
        notifyPropertyChanged(BR.query);
        setComplete(false);
        performSearch(string);
    }

    public void showLoadingState() {
        isLoading.setValue(true);
    }

    private void fetchShowsFromInteractor() {
        // Both outcomes mark loading complete; on error the throwable is reported and the shows
        // list stays as it was.
        disposables.add(getInteractor().fetchSearchFeed()
                .runOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            handleShowsResponse(response);
                            notifyPropertyChanged(BR.shows);
                            setComplete(true);
                        },
                        throwable -> {
                            ErrorReporter.report(throwable);
                            setComplete(true);
                        }));
    }

    public void setEditing(boolean isEditing) {
        editing = isEditing;
    }

    protected void setComplete(boolean complete) {
        this.complete = complete;
        notifyPropertyChanged(BR.complete);
    }

    public void setHits(List<AlgoliaHit> hits) {
        // The first page adopts the given list itself as hits; later pages append into the current
        // list.
        if (isFirstPage()) { // new search
            this.hits = hits;
        } else { // scroll, query is same
            this.hits.addAll(hits);
        }
        refreshResults();
    }

    public void setAdapter(SearchAdapter adapter) {
        this.adapter = adapter;
    }

    public void setClickHandler(SearchClickHandler searchClickHandler) {
        clickHandler = searchClickHandler;
        notifyPropertyChanged(BR.clickHandler);
    }

    public void setQuery(String query) {
        getQueryField().set(query);
        notifyPropertyChanged(BR.query);
    }

    public void clearQuery() {
        setQuery("");
    }

    public void attachView(SearchView view) {
        this.view = view;
    }

    public void setTyping(boolean isTyping) {
        this.typing = isTyping;
        notifyPropertyChanged(BR.typing);
    }

    protected void setPageLoading(boolean isLoading) {
        this.pageLoading = isLoading;
        notifyPropertyChanged(BR.pageLoading);
    }

    public void resetSearch() {
        // Flags the next search as a repeat, empties the query, returns to page 0 and ends typing
        // before hiding the keyboard through the view. A failing view call is logged, and
        // emptyState is still set.
        flagSearchAgain();
        clearQuery();
        resetPage();
        setTyping(false);

        try {
            getView().onSearchCleared();
        } catch (Exception exception) {
            Logger.error(this, exception, exception.getMessage());
        }

        emptyState.setValue(true);
    }

    @Nullable
    public AlgoliaRootSearch getSearchResponse() {
        return searchResponse;
    }

    public float getProgress(@Nullable AlgoliaVideo video) {
        return 0f;
    }

    @Bindable
    public List<SeriesItem> getShows() {
        return shows;
    }

    @Bindable
    public List<AlgoliaHit> getHits() {
        return hits;
    }

    public boolean isVideoLocked(@Nullable AlgoliaVideo video) {
        return false;
    }

    public LiveData<Boolean> getLoadingState() {
        return isLoading;
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    @Bindable
    public SearchClickHandler getClickHandler() {
        return clickHandler;
    }

    public String getHitsCountText() {
        // Counts above 100 show as "100+": 250 gives "100+", 100 gives "100", and with no response
        // the text is "0".
        return searchResponse != null ? searchResponse.getNbHits() > 100 ? "100+" : String.valueOf(searchResponse.getNbHits()) : "0";
    }

    public ObservableField<String> getHitsCountField(){
        return hitsCountText;
    }

    @Bindable
    public String getQuery() {
        return getQueryField().get();
    }

    public SearchView getView() {
        if (view == null) {
            throw new IllegalStateException("SearchView is null");
        }
        return view;
    }

    @Bindable
    public boolean isTyping() {
        return typing;
    }

    @Bindable
    public boolean isPageLoading() {
        return pageLoading;
    }

    public int getHitCount() {
        if (getHits() != null) {
            return getHits().size();
        }
        return 0;
    }

    public void updateScroll() {
        updateInfiniteScroll();
    }

    public boolean isOutOfPackage(Video video) {
        return OutOfPackageUtils.isOutOfPackage(video.getResourceId(),
                video.isWatched(),
                video.isLocked());
    }

    @Bindable
    public boolean isComplete() {
        return complete;
    }

    @Bindable
    public boolean isEditing() {
        return editing;
    }

    protected boolean isFirstPage() {
        return page == 0;
    }

    /**
     * @param hit Algolia hit that could be locked
     * @return true if is locked
     */
    public boolean isHitLocked(AlgoliaHit hit) {
        // A hit is locked in two cases: an episode whose video is locked while the user is signed
        // out, or when AppConfig2.isForcedLock says so. That call gets the brand title, which is
        // empty when the hit has no video or brand, and treats signed-in and subscribed users
        // alike.
        boolean isEpisode = hit.isTypeEpisode();
        boolean locked = AlgoliaHitMapper.getVideoFromHit(hit).isLocked();
        boolean userLoggedIn = AppComponent.getInstance().getAuthManager().isSignedIn();
        boolean isSubscriber = AppSession.getInstance().isSubscribed();
        String brandTitle = hit.getVideo() != null && hit.getVideo().getBrand() != null ? hit.getVideo().getBrand().getTitle() : "";
        boolean isLockedForVod = isEpisode && locked && !userLoggedIn;
        boolean isLockedForTitle = AppConfig2.isForcedLock(brandTitle, isEpisode, locked, userLoggedIn || isSubscriber);
        return isLockedForVod || isLockedForTitle;
    }

    // Pagination in search
    public EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(int inPage, int totalItemsCount, RecyclerView view) {
            // Loads only while the last response reports further pages. The listener's page number
            // is shifted down by one, so inPage 2 sets page 1 and the results append, while 0
            // stays 0. The search reuses the current query.
            if (hasMorePages()) {
                loadingNextPage = true;
                if (inPage > 0) {
                    page = inPage - 1;
                } else {
                    page = inPage;
                }
                performSearch(getQueryField().get());
            }
        }
    };
}
