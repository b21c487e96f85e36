/*
 * Builds the brand landing view model by hand and checks what it loads from the stub servers,
 * without launching any screen. The servers start once for the class. api() turns each server URL
 * into a Retrofit client, and those clients feed a FavoritesRepository and a DataManagerImpl. The
 * module's generated factories are then chained as providers around a fragment from
 * FragmentFactory, so its arguments supply the brand name and title. The view model is bound and
 * loaded, and the main looper is polled until sections arrive. The test then checks the page name,
 * the first shelf's title and both primary colours.
 */
package com.cylara.commonui.components.ui.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;

import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.commonui.components.ui.brands.analytics.BrandLandingAnalytics;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideBrandAnalyticsFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideBrandNameFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideBrandNameTitleFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideGradientBackgroundObservableFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideLeadDimensionCalculatorFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.brands.viewmodel.BrandLandingMobileViewModel;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.ShelfSection;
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

import java.util.List;

import api.BffApi;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.data.DataManager;
import app.data.DataManagerImpl;
import app.events.NoOpEventBridge;
import app.interactor.InteractorServiceImpl;
import app.prefs.PrefsHelper;
import config.EnvConfig;
import dagger.internal.InstanceFactory;
import device.DeviceInfo;
import javax.inject.Provider;
import navigation.FragmentFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import service.InteractorService;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/**
 * The brand landing page a network tile opens: the fragment made for the tile's brand, wired by the
 * module's factories as the DI component wires them, loads that brand's page from the BFF stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandLandingPageTest {

    /**
     * Shared by every test in the class: set before any test runs and closed after the last one,
     * so all tests read the same urls() map.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // One start per class, not per test. The argument 0 is passed to StubServers as it stands.
        servers = StubServers.start(0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /**
     * Returns a Retrofit client for one server. The Gson converter lets responses use the custom
     * BFF adapters, and the RxJava2 adapter lets the API interfaces return Rx types. Retrofit
     * rejects a base URL whose path does not end in '/'.
     */
    private static <T> T api(String url, Gson gson, Class<T> type) {
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    @Test
    public void networkTileOpensItsBrandLandingPage() throws InterruptedException {
        // The singletons must be set up before the repository and data manager below are built:
        // DeviceInfo.getInstance() is passed in directly, and PreferenceStore.getPreferences() is
        // read for PrefsHelper.
        Context context = RuntimeEnvironment.getApplication();
        EnvConfig.getInstance().setContext(context);
        EnvConfig.getInstance().setAppVersion("7.0.0");
        PreferenceStore.init(context);
        DeviceInfo.getInstance().init(context);
        // The two factories let Gson pick concrete item and section classes from BFF JSON, and the
        // two adapters read image and colour values. serializeNulls only changes output and has no
        // effect on parsing.
        Gson gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
                .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
                .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
                .create();
        // Each API points at its own key in urls(). The user URL is also passed as a plain string,
        // together with the DeviceInfo singleton and the same Gson.
        FavoritesRepository apiHelper = new FavoritesRepository(api(servers.urls().get("bff"), gson, BffApi.class),
                api(servers.urls().get("user"), gson, FavoriteApi.class), api(servers.urls().get("identity"), gson, IdmApi.class),
                DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        DataManager dataManager = new DataManagerImpl(apiHelper, new PrefsHelper(PreferenceStore.getPreferences()),
                new MockPageProvider(context, null, gson));

        // What the navigators open for the Bravo network tile (AppConfig's fragment factory).
        BrandLandingMobileFragment fragment = (BrandLandingMobileFragment) new FragmentFactory()
                .createBrandFragment("bravo", "Bravo", 0, 0, false);
        // InstanceFactory wraps objects that already exist as Providers. Each generated create()
        // only records its inputs, and nothing is built until get() below resolves the whole chain
        // once.
        BrandLandingFragmentModule module = new BrandLandingFragmentModule();
        Provider<BrandLandingMobileFragment> fragmentProvider = InstanceFactory.create(fragment);
        // The brand name comes from the fragment made above, so the interactor asks the data
        // manager for that fragment's brand.
        Provider<String> brandName = BrandLandingFragmentModule_ProvideBrandNameFactory.create(module, fragmentProvider);
        Provider<Application> application = InstanceFactory.create(RuntimeEnvironment.getApplication());
        Provider<InteractorService> service = InstanceFactory.create(new InteractorServiceImpl());
        // Analytics gets its title through a separate factory that also reads the fragment.
        Provider<BrandLandingAnalytics> analytics = BrandLandingFragmentModule_ProvideBrandAnalyticsFactory.create(module, application,
                BrandLandingFragmentModule_ProvideBrandNameTitleFactory.create(module, fragmentProvider));
        BrandLandingMobileViewModel viewModel = BrandLandingFragmentModule_ProvideViewModelFactory.create(module,
                BrandLandingFragmentModule_ProvideInteractorFactory.create(module, brandName, InstanceFactory.create(dataManager), service),
                BrandLandingFragmentModule_ProvideRouterFactory.create(module), analytics, InstanceFactory.create(new NoOpEventBridge()),
                BrandLandingFragmentModule_ProvideGradientBackgroundObservableFactory.create(module),
                BrandLandingFragmentModule_ProvideLeadDimensionCalculatorFactory.create(module, fragmentProvider)).get();
        // bindData runs before loadData. The assertions read only the LiveData values the view
        // model sets after loading.
        viewModel.bindData();

        viewModel.loadData();
        // Waits at most 100 rounds of 50 ms, about five seconds. The sleep gives the network
        // thread time to answer, and idling the paused main looper runs the tasks it posted. If
        // sections never arrive, the getValue() calls below fail.
        for (int i = 0; i < 100 && viewModel.getBrandSections().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("bravo", viewModel.getPageResult().getValue().getName());
        List<Section> sections = viewModel.getBrandSections().getValue();
        assertNotNull(sections);
        // The first section must be a ShelfSection, or the cast throws ClassCastException.
        assertEquals("Shows", ((ShelfSection) sections.get(0)).getData().getListTitle());
        // Color.parseColor gives a packed ARGB int. The cast unboxes the LiveData value, so a
        // colour still null throws NullPointerException.
        assertEquals(Color.parseColor("#8E44AD"), (int) viewModel.getLightPrimaryColor().getValue());
        assertEquals(Color.parseColor("#4A235A"), (int) viewModel.getDarkPrimaryColor().getValue());
    }
}
