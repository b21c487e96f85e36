/*
 * Builds ShowsViewModel by hand from the real interactor, router and analytics, over a
 * DataManagerImpl whose APIs point at the class's StubServers. bindData and then refreshData start
 * the load. The test polls showItems while draining the main looper, then checks the view model's
 * observable fields. Finally it inflates shows_fragment, attaches the view model to the generated
 * binding, and applies the pending bindings. This lets the three RecyclerViews' adapter counts be
 * compared with the view model's lists.
 */
package com.cylara.commonui.components.ui.allshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.allshows.analytics.ShowsAnalyticsImpl;
import com.cylara.commonui.components.ui.allshows.interactor.ShowsInteractorImpl;
import com.cylara.commonui.components.ui.allshows.router.ShowsRouterImpl;
import com.cylara.commonui.components.ui.allshows.viewmodel.ShowsViewModel;
import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.SeriesItem;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.BffApi;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.data.DataManagerImpl;
import app.deeplink.DeeplinkChoice;
import app.interactor.InteractorServiceImpl;
import app.prefs.PrefsHelper;
import config.EnvConfig;
import databinding.ShowsFragmentBinding;
import device.DeviceInfo;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/**
 * The Shows tab: ShowsViewModel loads the brand strip, picks the first brand and its default category, and lists all shows
 * in the screen's grid.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowsViewModelTest {

    /**
     * Started once for the class and closed after its tests; only the bff, user and identity URLs
     * are read from it.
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
    public void showsTabListsAllShows() throws InterruptedException {
        // EnvConfig, PreferenceStore and DeviceInfo are set up before the repository and
        // PrefsHelper, which read PreferenceStore.getPreferences() and DeviceInfo.getInstance()
        // during construction.
        Context context = RuntimeEnvironment.getApplication();
        EnvConfig.getInstance().setContext(context);
        EnvConfig.getInstance().setAppVersion("7.0.0");
        PreferenceStore.init(context);
        DeviceInfo.getInstance().init(context);
        Gson gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
                .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
                .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
                .create();
        FavoritesRepository apiHelper = new FavoritesRepository(api(servers.urls().get("bff"), gson, BffApi.class),
                api(servers.urls().get("user"), gson, FavoriteApi.class), api(servers.urls().get("identity"), gson, IdmApi.class),
                DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        // A single InteractorServiceImpl is passed to both the interactor and the view model, so
        // both share that instance.
        InteractorServiceImpl service = new InteractorServiceImpl();
        ShowsViewModel viewModel = new ShowsViewModel(new ShowsInteractorImpl(new DataManagerImpl(apiHelper,
                new PrefsHelper(PreferenceStore.getPreferences()), new MockPageProvider(context, null, gson)), service),
                new ShowsRouterImpl(), new ShowsAnalyticsImpl(RuntimeEnvironment.getApplication()), service, new DeeplinkChoice());
        // bindData runs before refreshData, so the view model is bound before the load starts.
        viewModel.bindData();

        viewModel.refreshData();
        // Up to 100 rounds of 50 ms, about 5 seconds. Each round drains the main looper so results
        // posted there reach showItems. A timeout is not an error here; the asserts below report
        // it.
        for (int i = 0; i < 100 && viewModel.showItems.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(viewModel.brandTiles.isEmpty());
        // After loading, the first brand tile must be the selected brand and the category must
        // default to All. The first item must be a SeriesItem, and the loading flag must be
        // cleared.
        assertEquals(viewModel.brandTiles.get(0), viewModel.selectedBrand.getValue());
        assertEquals("All", viewModel.selectedCategory.get());
        assertFalse(viewModel.showItems.isEmpty());
        assertTrue(viewModel.showItems.get(0) instanceof SeriesItem);
        assertFalse(viewModel.showsLoading.get());

        // The screen's lists, bound to the view model as ShowsFragment's layout binds them.
        ShowsFragmentBinding binding = new ShowsFragmentBinding(null, LayoutInflater.from(
                Robolectric.buildActivity(AppCompatActivity.class).setup().get()).inflate(R.layout.shows_fragment, null));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Each adapter's count must match its list: the brand strip matches brandTiles, the
        // category strip matches categoryLabels, and the grid matches showItems.
        assertEquals(viewModel.brandTiles.size(), binding.showsGrid.getAdapter().getItemCount());
        assertEquals(viewModel.categoryLabels.size(), binding.showsList.getAdapter().getItemCount());
        assertEquals(viewModel.showItems.size(), binding.gridView.getAdapter().getItemCount());
    }
}
