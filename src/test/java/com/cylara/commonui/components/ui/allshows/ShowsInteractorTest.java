/*
 * Checks ShowsInteractorImpl's three loads end to end against the servers started for the class.
 * Each Rx result is awaited with blockingGet, so the test runs straight through. The ShowsData
 * from the first load is passed as an argument to the brand load and the paginated load. The
 * main-thread scheduler is swapped for trampoline during the test and restored at its end.
 */
package com.cylara.commonui.components.ui.allshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cylara.commonui.components.ui.allshows.interactor.ShowsInteractorImpl;
import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.GridSection;
import com.cylara.data.model.api.bff.Page;
import com.cylara.data.model.api.bff.shows.ShowsData;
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

import java.util.HashMap;
import java.util.Map;

import api.BffApi;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.data.DataManagerImpl;
import app.interactor.InteractorServiceImpl;
import app.prefs.PrefsHelper;
import app.session.AppSession;
import config.EnvConfig;
import device.DeviceInfo;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/** The all-shows page through ShowsInteractorImpl over DataManagerImpl against the BFF stand-in: categories, a brand's categories, a page of the grid. */
@RunWith(RobolectricTestRunner.class)
public class ShowsInteractorTest {

    /**
     * Started once before the class's tests and closed after them; the test reads the bff, user
     * and identity URLs from it.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /**
     * Takes the Gson as a parameter so the Retrofit converters decode with the project's BFF type
     * adapters.
     */
    private static <T> T api(String url, Gson gson, Class<T> type) {
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    @Test
    public void loadsCategoriesBrandCategoriesAndAPageOfTheGrid() {
        Context context = RuntimeEnvironment.getApplication();
        EnvConfig.getInstance().setContext(context);
        EnvConfig.getInstance().setAppVersion("7.0.0");
        PreferenceStore.init(context);
        // Signs a session in before any load; the third argument is a callback that ignores what
        // it receives.
        AppSession.getInstance().signIn("viewer@example.com", "user-1", time -> { });
        DeviceInfo.getInstance().init(context);
        // Work scheduled on the Android main thread runs at once on the calling thread, with no
        // looper needed. The hook is cleared with RxAndroidPlugins.reset at the end of the test.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Gson gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
                .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
                .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
                .create();
        FavoritesRepository apiHelper = new FavoritesRepository(api(servers.urls().get("bff"), gson, BffApi.class),
                api(servers.urls().get("user"), gson, FavoriteApi.class), api(servers.urls().get("identity"), gson, IdmApi.class),
                DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        ShowsInteractorImpl interactor = new ShowsInteractorImpl(new DataManagerImpl(apiHelper,
                new PrefsHelper(PreferenceStore.getPreferences()), new MockPageProvider(context, null, gson)), new InteractorServiceImpl());

        // Expects one selectable group section and a grid under the category key All. The key set
        // is the failure message, so a missing All shows which keys came back.
        ShowsData shows = interactor.loadShows().blockingGet();
        assertEquals(1, shows.getLinksSelectableGroupSections().size());
        GridSection all = shows.getShowsForCategories().get("All");
        assertNotNull(shows.getShowsForCategories().keySet().toString(), all);
        assertFalse(all.getGridData().getItems().isEmpty());

        // Loads the bravo brand, starting from the earlier ShowsData. Its All grid must have
        // strictly fewer tiles than the unfiltered All grid.
        ShowsData bravo = interactor.loadShowsByGroup("bravo", shows, false).blockingGet();
        GridSection bravoAll = bravo.getShowsForCategories().get("All");
        assertNotNull(bravoAll);
        assertTrue(bravoAll.getGridData().getItems().size() < all.getGridData().getItems().size());

        // Variables for the paginated query. minimumTiles is passed as the string 2, and exactly
        // two tiles are expected back in a GridSection.
        Map<String, Object> variables = new HashMap<>();
        variables.put("name", "paginatedAllShows");
        variables.put("minimumTiles", "2");
        ShowsData more = interactor.loadPaginatedShows(Page.PageQuery.PAGINATED_COMPONENT.toString(), variables,
                BffRequest.Variables.SectionType.UNDEFINED.toString(), shows, false).blockingGet();
        assertTrue(more.getSection() instanceof GridSection);
        assertEquals(2, ((GridSection) more.getSection()).getGridData().getItems().size());
        RxAndroidPlugins.reset();
    }
}
