/*
 * Drives two screens' view models without any activity, over a DataManagerImpl whose Retrofit APIs
 * point at the StubServers started once for the class. The discovery view model is built through
 * the module's generated factories. The watch deep-link view model is built by its module. In
 * both, the router is a RecordingRouter, whose opened list logs every navigation call as a string.
 * Each test compares that whole list, so it checks both where the screen navigates and the order
 * of those calls. The deep-link test finishes each lookup before starting the next, so the list's
 * order follows the order of the calls.
 */
package com.cylara.commonui.components.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule_ProvideAnalyticsFactory;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.discovery.interactor.DiscoveryInteractorImpl;
import com.cylara.commonui.components.ui.discovery.router.DiscoveryRouter;
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;
import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverViewModel;
import com.cylara.commonui.components.ui.watch.di.WatchDeeplinkModule;
import com.cylara.commonui.components.ui.watch.router.WatchDeeplinkRouter;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.VideoStoryItem;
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

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.BffApi;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.adapter2.SlideSelectionListener;
import app.data.DataManager;
import app.data.DataManagerImpl;
import app.interactor.InteractorServiceImpl;
import app.navigation.BaseNavigator;
import app.prefs.PrefsHelper;
import config.EnvConfig;
import device.DeviceInfo;
import player.PlayerManager;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/** Discovery and the watch deep link, wired as the component wires them, over the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    /**
     * Set in startServers before any test runs and closed after the last one. Every api() call
     * reads its URLs from it, so the same servers serve all tests in the class.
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

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Registers the project's item, section, image and colour adapters so BFF JSON decodes into
     * the polymorphic Item and section types. The same instance feeds the Retrofit converters and
     * the hand-decoded story tile, so both decode alike.
     */
    private final Gson gson = new GsonBuilder().serializeNulls()
            .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
            .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
            .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
            .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
            .create();

    /**
     * The name must be a key of servers.urls(), such as bff, user or identity. The RxJava 2 call
     * adapter lets API methods declared with Rx return types be called.
     */
    private <T> T api(String name, Class<T> type) {
        return new Retrofit.Builder().baseUrl(servers.urls().get(name))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    /**
     * EnvConfig, PreferenceStore and DeviceInfo are initialised first because
     * PreferenceStore.getPreferences() and DeviceInfo.getInstance() are read right below. These
     * are process-wide singletons, so the setup also carries over to later tests.
     */
    private DataManager dataManager() {
        Context context = application;
        EnvConfig.getInstance().setContext(context);
        EnvConfig.getInstance().setAppVersion("7.0.0");
        PreferenceStore.init(context);
        DeviceInfo.getInstance().init(context);
        // The repository gets three APIs on three servers, plus the user server's URL again as a
        // plain string.
        FavoritesRepository apiHelper = new FavoritesRepository(api("bff", BffApi.class), api("user", FavoriteApi.class),
                api("identity", IdmApi.class), DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        return new DataManagerImpl(apiHelper, new PrefsHelper(PreferenceStore.getPreferences()), new MockPageProvider(context, null, gson));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 rounds, sleeping 50 ms and then draining the main looper each round, so
        // results posted to the main thread get delivered. After about 5 seconds it returns
        // without failing, and the caller's assertion reports the timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Records where the discovery and watch deep-link screens navigate. */
    static class RecordingRouter extends BaseNavigator implements DiscoveryRouter, WatchDeeplinkRouter {
        /**
         * Entries are appended in call order as a kind prefix plus argument. For example, a story
         * tap at position 0 whose CTA alias is harbor-lights becomes story:harbor-lights@0.
         */
        final List<String> opened = new ArrayList<>();

        @Override
        public void navigateToVideoStory(VideoStoryItem item, CTA cta, int position) {
            // Records the CTA link's URL alias and the position instead of the item, so the
            // assertion shows both the destination and the slot that were used.
            opened.add("story:" + cta.getCtaLink().getUrlAlias() + "@" + position);
        }

        @Override
        public void dismiss() {
            opened.add("dismiss");
        }

        @Override
        public void openLive(String pid) {
            opened.add("live:" + pid);
        }

        @Override
        public void openDetail(String pid) {
            opened.add("detail:" + pid);
        }

        @Override
        public void openHome() {
            opened.add("home");
        }
    }

    @Test
    public void tappingADiscoveryStoryOpensItsShowAndClosesDiscovery() {
        // A single story tile decoded through the Item adapter from the component/data/analytics
        // JSON shape. Its CTA's urlAlias is what the router later records.
        Item story = gson.fromJson("{\"component\": \"VideoStoryTile\", \"data\": {\"videoId\": \"9000101\", \"seriesTitle\": \"Harbor Lights\","
                + " \"cta\": {\"component\": \"CTALink\", \"data\": {\"destinationType\": \"series\", \"urlAlias\": \"harbor-lights\"}}},"
                + " \"analytics\": {\"series\": \"Harbor Lights\", \"brand\": {\"title\": \"NBC\"}}}", Item.class);
        DiscoveryActivityModule module = new DiscoveryActivityModule();
        RecordingRouter router = new RecordingRouter();
        DataManager dataManager = dataManager();
        // Calls the generated factories directly, with lambdas as providers. The view model gets
        // the module's announcer and analytics, but a hand-made interactor, the recording router,
        // and DiscoveryData holding only this story at index 0.
        DiscoveryViewModel viewModel = DiscoveryActivityModule_ProvideViewModelFactory.create(module,
                DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory.create(module),
                // The module's interactor sends watches through Volley, whose queue needs Apache HttpClient on a JVM.
                () -> new DiscoveryInteractorImpl(dataManager, null, new InteractorServiceImpl()),
                () -> router, DiscoveryActivityModule_ProvideAnalyticsFactory.create(module, () -> application),
                PlayerManager::new, () -> new DiscoveryData(List.of(story), 0)).get();
        // bindData runs before the click is sent. No looper idling happens between the click and
        // the assertion, so the tap must reach the router synchronously.
        viewModel.bindData();

        viewModel.storyItemClicks.click(new SlideSelectionListener<>(story, 0));

        // Exactly two calls are expected: the story navigation first, then dismiss.
        assertEquals(List.of("story:harbor-lights@0", "dismiss"), router.opened);
    }

    @Test
    public void watchDeepLinkOpensLiveForALiveEventDetailsForAnEventReplayAndHomeForAnEpisode() throws InterruptedException {
        RecordingRouter router = new RecordingRouter();
        WatchDeeplinkModule module = new WatchDeeplinkModule();
        // Both the interactor and the view model come from the module's own factories; only the
        // router is replaced.
        WatchDeeplinkResolverViewModel viewModel = module.createViewModel(module.createInteractor(dataManager()), router);
        List<String> finished = new ArrayList<>();

        // isSle takes an id and a completion callback that returns kotlin's Unit. The callback
        // records the id so that await can tell this lookup has finished.
        viewModel.isSle("9000402", () -> {
            finished.add("9000402");
            return kotlin.Unit.INSTANCE;
        });
        // Each lookup is awaited before the next starts, so router.opened lists the three outcomes
        // in the order the ids were passed.
        await(() -> finished.size() == 1);
        viewModel.isSle("9000101", () -> {
            finished.add("9000101");
            return kotlin.Unit.INSTANCE;
        });
        await(() -> finished.size() == 2);
        // The stand-in's soccer match at midnight UTC, as its upcoming tile names it.
        String event = "usa-east-" + Instant.now().truncatedTo(ChronoUnit.DAYS).getEpochSecond();
        viewModel.isSle(event, () -> {
            finished.add(event);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> finished.size() == 3);

        // The three ids take three different routes: 9000402 to the detail screen, 9000101 to
        // home, and the computed event id to live.
        assertEquals(List.of("detail:9000402", "home", "live:" + event), router.opened);
    }
}
