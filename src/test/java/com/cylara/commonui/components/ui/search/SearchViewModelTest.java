/*
 * Builds the search view model by hand, without the app's component: Gson with the type adapters,
 * Retrofit clients aimed at the stub servers, then a repository, a data manager and an interactor.
 * It then drives the view model through a stub SearchView. The servers live for the whole class.
 * The single test calls loadData for the featured shows and then makes two searches. After each
 * call it waits on isComplete before reading the view model's fields. Several global singletons
 * (EnvConfig, PreferenceStore, DeviceInfo) are set up first because the objects built after them
 * read them.
 */
package com.cylara.commonui.components.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.commonui.components.ui.search.interactor.SearchInteractorImpl;
import com.cylara.commonui.components.ui.search.router.SearchRouterImpl;
import com.cylara.commonui.components.ui.search.view.SearchView;
import com.cylara.commonui.components.ui.search.viewmodel.SearchViewModel;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.typeadapters.BffColorTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffImageTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffSectionTypeAdapterFactory;
import com.cylara.data.model.api.bff.typeadapters.ItemTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import api.BffApi;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.data.DataManagerImpl;
import app.data2.AlgoliaSearcher;
import app.interactor.InteractorServiceImpl;
import app.prefs.PrefsHelper;
import config.EnvConfig;
import device.DeviceInfo;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/**
 * The search screen's view model over the BFF search feed and the search stand-in (on the fixed
 * ports the app's endpoints name): featured shows, a query's hits, and a query without hits. No
 * analytics are given: the view model reports only a search made again after a reset.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {

    /**
     * Shared by the class; the server URLs are looked up by name through urls().
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /**
     * Every client shares the one Gson instance, so responses deserialize through the registered
     * adapters. The RxJava2 call adapter allows the interface methods to return Rx types.
     */
    private static <T> T api(String url, Gson gson, Class<T> type) {
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    /**
     * Up to 200 rounds of a 25 ms sleep followed by a main-looper idle, about 5 seconds, then an
     * assert that fails with "no answer".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** The screen as the view model sees it: online, a phone. */
    private static final class Screen implements SearchView {
        /**
         * isTablet and isPhone are answered consistently, false and true, so no tablet-only path
         * is taken.
         */
        @Override public boolean isTablet() { return false; }
        @Override public boolean isPhone() { return true; }
        @Override public boolean isNetworkAvailable() { return true; }
        @Override public void onSearchCleared() { }
        @Override public void showResults() { }
        @Override public void showError() { }
        @Override public void scrollToTop() { }
    }

    @Test
    public void showsTheSearchFeedThenHitsAndAnEmptyStateForNoHits() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // EnvConfig, PreferenceStore and DeviceInfo are process-wide singletons; they are filled
        // here before anything that might read them is constructed.
        EnvConfig.getInstance().setContext(context);
        EnvConfig.getInstance().setAppVersion("7.0.0");
        PreferenceStore.init(context);
        DeviceInfo.getInstance().init(context);
        // serializeNulls makes requests write null fields out instead of dropping them. The
        // factories and adapters decode the feed's items, sections, images and colours.
        Gson gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
                .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
                .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
                .create();
        // The three clients point at the servers named bff, user and identity; the user URL is
        // also passed on its own as a plain string.
        FavoritesRepository apiHelper = new FavoritesRepository(api(servers.urls().get("bff"), gson, BffApi.class),
                api(servers.urls().get("user"), gson, FavoriteApi.class), api(servers.urls().get("identity"), gson, IdmApi.class),
                DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        // The preferences helper wraps the store set up by PreferenceStore.init above, so it must
        // run after that call.
        DataManagerImpl dataManager = new DataManagerImpl(apiHelper, new PrefsHelper(PreferenceStore.getPreferences()),
                new MockPageProvider(context, null, gson));

        // The searcher is built from the application context and serves the queries; the routing
        // comes from a plain SearchRouterImpl.
        SearchViewModel viewModel = new SearchViewModel(new SearchInteractorImpl(dataManager, new InteractorServiceImpl()),
                new SearchRouterImpl(), null, new AlgoliaSearcher(context));
        viewModel.attachView(new Screen());

        viewModel.loadData();
        // isComplete is the only completion signal used, for the feed load and for both searches.
        await(viewModel::isComplete);
        // A non-empty show list means the feed answer was fetched and decoded.
        assertFalse(viewModel.getShows().isEmpty());

        viewModel.search("harbor");
        await(viewModel::isComplete);
        // "harbor" gives exactly one hit, a series titled "Harbor Lights", and the count field
        // holds the same number as a string.
        assertEquals(1, viewModel.getHitCount());
        assertEquals("Harbor Lights", viewModel.getHits().get(0).getSeries().getTitle());
        assertEquals("1", viewModel.getHitsCountField().get());
        // After a search with hits, isPageLoading reads false.
        assertFalse(viewModel.isPageLoading());

        // A query expected to match nothing, run on the same view model after the first search.
        viewModel.search("zzzqqq");
        await(viewModel::isComplete);
        assertEquals(0, viewModel.getHitCount());
        assertEquals("0", viewModel.getHitsCountField().get());
        // After a search with no hits, isPageLoading reads true, the opposite of the search above.
        assertTrue(viewModel.isPageLoading());
    }
}
