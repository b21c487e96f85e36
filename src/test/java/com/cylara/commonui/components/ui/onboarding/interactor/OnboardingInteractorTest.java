/*
 * Builds the onboarding interactor's dependencies by hand and checks the category data it loads.
 * Stub servers are shared by the class. EnvConfig, PreferenceStore and DeviceInfo get the
 * Robolectric application first, because the preferences and the repository are made from them.
 * Each service gets a Retrofit client on its own stub URL, all sharing one Gson with the BFF type
 * adapters. These clients feed a FavoritesRepository, then a DataManagerImpl, then the
 * OnboardingInteractorImpl. The test blocks on the first emission of fetchBrandCategories and
 * checks the parsed section's type and its items.
 */
package com.cylara.commonui.components.ui.onboarding.interactor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.CategoryItem;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.Section;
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

import api.BffApi;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.data.DataManagerImpl;
import app.prefs.PrefsHelper;
import config.EnvConfig;
import device.DeviceInfo;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/** The onboarding categories step's data: the signed-out user's category tiles from the BFF stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingInteractorTest {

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
     * Builds a client for one base URL: the Gson converter parses bodies with the given gson, and
     * the RxJava2 adapter lets API methods return Rx types; Retrofit rejects a base URL whose path
     * does not end in a slash.
     */
    private static <T> T api(String url, Gson gson, Class<T> type) {
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    @Test
    public void loadsTheCategoryTiles() {
        Context context = RuntimeEnvironment.getApplication();
        // The singletons are set up before anything below reads them: preferences come from
        // PreferenceStore, and the repository takes DeviceInfo.
        EnvConfig.getInstance().setContext(context);
        EnvConfig.getInstance().setAppVersion("7.0.0");
        PreferenceStore.init(context);
        DeviceInfo.getInstance().init(context);
        // The factories map BFF sections and items to their subclasses, which is where the
        // asserted ShelfSection and CategoryItem types come from; serializeNulls writes null
        // fields out instead of dropping them.
        Gson gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
                .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
                .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
                .create();
        // The BFF, user and identity APIs each point at their own stub server, and the user URL is
        // also passed on as a plain string.
        FavoritesRepository apiHelper = new FavoritesRepository(api(servers.urls().get("bff"), gson, BffApi.class),
                api(servers.urls().get("user"), gson, FavoriteApi.class), api(servers.urls().get("identity"), gson, IdmApi.class),
                DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        OnboardingInteractor interactor = new OnboardingInteractorImpl(new DataManagerImpl(apiHelper,
                new PrefsHelper(PreferenceStore.getPreferences()), new MockPageProvider(context, null, gson)), null);

        // blockingFirst waits on the test thread for the first emission and rethrows if the stream
        // errors.
        Section categories = interactor.fetchBrandCategories().blockingFirst()
                .getOnboardingSectionData().getOnboardingBrandCategories();

        // instanceof is also false for null, so a missing section fails here.
        assertTrue(categories instanceof ShelfSection);
        assertFalse(((ShelfSection) categories).getData().getItems().isEmpty());
        assertTrue(((ShelfSection) categories).getData().getItems().get(0) instanceof CategoryItem);
    }
}
