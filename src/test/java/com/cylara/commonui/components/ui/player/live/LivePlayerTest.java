/*
 * Runs the live player screen under Robolectric. The main test wires a LivePlayerViewModel from
 * what LivePlayerFragmentModule provides. A local HttpServer serves the player configuration, and
 * stub servers answer for the BFF, user, identity and geo services. The test waits for playback
 * and checks the chosen channel and program, also through the inflated layout binding. The other
 * two tests drive analytics directly: one compares the MobileCore hits before and after a second
 * program start, and the other records mParticle events for an authorized live program.
 */
package com.cylara.commonui.components.ui.player.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylara.android.player_config.model.PlayerConfigEnvironment;
import com.adobe.marketing.mobile.MobileCore;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;
import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics;
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalyticsImpl;
import com.cylara.commonui.components.ui.player.live.announcer.LiveAnnouncer;
import com.cylara.commonui.components.ui.player.live.callback.AdPlaybackEventHandler;
import com.cylara.commonui.components.ui.player.live.callback.ContentPlaybackEventHandler;
import com.cylara.commonui.components.ui.player.live.callback.CysaNix;
import com.cylara.commonui.components.ui.player.live.callback.LivePlayerCallbacksHandler;
import com.cylara.commonui.components.ui.player.live.callback.NextProgramItemFinder;
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule;
import com.cylara.commonui.components.ui.player.live.interactor.LivePlayerInteractor;
import com.cylara.commonui.components.ui.player.live.router.LivePlayerRouter;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;
import com.cylara.config.model.AppConfig;
import com.cylara.cpc.core.PlayerController;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffItemAnalytics;
import com.cylara.data.model.api.bff.BffProgram;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.items.LiveId;
import com.cylara.logic.model.Video;
import com.cylara.data.model.api.bff.typeadapters.BffColorTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffImageTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffSectionTypeAdapterFactory;
import com.cylara.data.model.api.bff.typeadapters.ItemTypeAdapterFactory;
import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mparticle.MParticle;
import com.sun.net.httpserver.HttpServer;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import analytics.MParticleAnalyticsTest.RecordingMParticle;
import analytics.VideoAnalyticsImp;
import api.BffApi;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.data.DataManager;
import app.databinding.LivePlayerFragmentBinding;
import app.resources3.LayoutResources;
import app.data.DataManagerImpl;
import app.endcard.ContextEndCardResources;
import app.interactor.InteractorServiceImpl;
import app.prefs.PlaybackPrefs;
import app.prefs.PrefsHelper;
import auth.LivePlayerAuthHost;
import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import config.EnvConfig;
import device.DeviceInfo;
import l8.EndCardItem;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/**
 * The live screen's view model, with the handlers and data its module builds, plays the channel's
 * program on air now from the BFF stand-in's guide, after the geo check, through the video player
 * (renderer and TV-provider sign-in stand-ins).
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {

    /**
     * Served at /player.json: global settings naming the playmaker module with autoplay on, one
     * live channel whose id matches the entitled resource and the channel id asserted later, and a
     * module entry naming the player class to load.
     */
    private static final String PLAYER_CONFIG = "{"
            + "\"globalConfig\": {\"playerModule\": \"playmaker\", \"isAutoPlay\": true,"
            + " \"comscore\": {}, \"conviva\": {}, \"nielsen\": {\"isEnable\": true}, \"chromecast\": {}},"
            + "\"channels\": [{\"id\": \"nbc-ny\", \"channelType\": \"Live\","
            + " \"live\": {\"url\": \"https://stream.invalid/nbc.m3u8\", \"playerModule\": \"playmaker\"}}],"
            + "\"modules\": [{\"moduleId\": \"playmaker\","
            + " \"className\": \"com.cylara.cpc.player.playmaker.PlaymakerPlayer\", \"specificConfig\": {\"config\": {}}}]}";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms (about 5 s), then idles
     * once more so work queued by the last change also runs; it never fails itself, the caller's
     * asserts do.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same Gson and repository set-up as the home tests, but one Retrofit.Builder is reused;
     * baseUrl is set again before each build so every client targets its own service.
     */
    private DataManager dataManager(StubServers servers) {
        Gson gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
                .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
                .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
                .create();
        Retrofit.Builder retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        FavoritesRepository apiHelper = new FavoritesRepository(
                retrofit.baseUrl(servers.urls().get("bff")).build().create(BffApi.class),
                retrofit.baseUrl(servers.urls().get("user")).build().create(FavoriteApi.class),
                retrofit.baseUrl(servers.urls().get("identity")).build().create(IdmApi.class),
                DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        return new DataManagerImpl(apiHelper, new PrefsHelper(PreferenceStore.getPreferences()), new MockPageProvider(app, null, gson));
    }

    /**
     * The configuration must be loaded before the VideoPlayer is built; loadConfiguration reports
     * completion through the callback, which sets loaded[0], and await waits for it. The
     * one-element array lets the lambda write the flag.
     */
    private VideoPlayer player(HttpServer configServer, AuthManager authManager) throws InterruptedException {
        PlayerController controller = new PlayerController("", "session", null, PlayerConfigEnvironment.Prod);
        boolean[] loaded = {false};
        // Loopback address plus the port the config server was bound to; the EndCardItem receives
        // the same URL twice.
        String configUrl = "http://127.0.0.1:" + configServer.getAddress().getPort() + "/player.json";
        controller.loadConfiguration(app, "app", new EndCardItem(configUrl, configUrl), () -> loaded[0] = true);
        await(() -> loaded[0]);
        VideoPlayer player = new VideoPlayer(app, controller, authManager);
        // A bare FrameLayout serves as the player view, so no screen layout is needed.
        player.setPlayerView(new FrameLayout(app), app);
        return player;
    }

    @Test
    public void liveChannelPlaysItsProgramOnAirNow() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 asks for the system default.
        HttpServer configServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request gets the config as UTF-8 with its exact byte length as the content length;
        // close ends the exchange.
        configServer.createContext("/player.json", exchange -> {
            byte[] body = PLAYER_CONFIG.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        configServer.start();
        // try-with-resources closes the stub servers, and finally stops the config server even
        // when an assertion fails.
        try (StubServers servers = StubServers.start(0)) {
            EnvConfig.getInstance().setContext(app);
            EnvConfig.getInstance().setAppVersion("7.0.0");
            // Only geoUrl is set in the AppConfig, so the geo check goes to the geo stub.
            EnvConfig.getInstance().setAppConfig(new Gson().fromJson("{\"geoUrl\":\"" + servers.urls().get("geo") + "\"}", AppConfig.class));
            PreferenceStore.init(app);
            DeviceInfo.getInstance().init(app);
            // Signs in to a provider and adds the config's channel id to the entitled resources
            // before the auth controller is installed.
            ProviderSignInModule signIn = new ProviderSignInModule();
            AuthMVPD mvpd = new AuthMVPD();
            mvpd.setId("provider");
            signIn.signIn(mvpd);
            signIn.getEntitledResources().add("nbc-ny");
            AuthManager authManager = AppComponent.getInstance().getAuthManager();
            authManager.setAuthController(new PlaybackAuthController(signIn));
            // Both callbacks ignore the outcome; the call just runs the check against the
            // controller installed above.
            authManager.checkAuthentication(new PlaybackAuthService.AuthCallback() {
                @Override public void onAuthenticated(AuthMVPD authMVPD) { }
                @Override public void onNotAuthenticated(String result) { }
            });

            // What LivePlayerFragmentModule provides for a screen opened on the WNBC channel.
            LivePlayerFragmentModule module = new LivePlayerFragmentModule();
            LivePlayerFragment fragment = new LivePlayerFragment();
            String defaultCallSign = module.provideDefaultChannel(app);
            // The call sign is resolved from the "live/..." path, and the test asserts below that
            // it comes out in lowercase.
            String callSign = module.provideCallSign(new PlaybackPrefs(PreferenceStore.getPreferences()), defaultCallSign, "live/wnbc", "");
            LiveId liveId = module.provideLiveId("", callSign);
            LivePlayerInteractor interactor = module.provideLivePlayerInteractor(liveId, defaultCallSign, new InteractorServiceImpl(), dataManager(servers));
            LivePlayerData data = module.provideLivePlayerData(app, interactor, "live/wnbc", "", false, null, liveId, "",
                    defaultCallSign, module.providePageName("live/wnbc", callSign), new PlaybackPrefs(PreferenceStore.getPreferences()));
            LivePlayerEventsSubject events = module.provideLivePlayerEventsSubject();
            LiveGuideEventsSubject guide = module.provideLiveGuideEventsSubject();
            LivePlayerAnalytics analytics = module.provideLivePlayerAnalytics(new LivePlayerAnalyticsImpl(app, module.provideVideoAnalytics()));
            // The handlers share data, events and analytics, so playback events update the same
            // LivePlayerData that the assertions read.
            LivePlayerCallbacksHandler callbacks = module.provideLivePlayerCallbacksHandler(
                    module.provideAdPlaybackCallback(new AdPlaybackEventHandler(data, events, analytics)),
                    module.provideContentLoadCallback(data, events),
                    module.provideContentPlaybackCallback(new ContentPlaybackEventHandler(data, events, analytics,
                            new LivePlayerAuthHost().provideCCControl(), module.provideNextProgramItemFinder(data))),
                    module.providePlaybackStatusEventHandler(data, events, analytics),
                    module.provideWindowAuthEventHandler(data));
            LivePlayerRouter router = module.provideRouter();
            LiveAnnouncer announcer = module.provideLiveAnnouncer(new ContextEndCardResources(app));
            // The same announcer object fills two of the view model's parameters.
            LivePlayerViewModel viewModel = module.provideViewModel(interactor, router, analytics, data, events, guide, callbacks,
                    new VideoAnalyticsImp(), module.provideStillWatchingManager(fragment, router, data, analytics), announcer,
                    announcer, module.provideSleBingeJitter());

            // The view model is bound before the player is attached, then the test waits until
            // isPlaying reads TRUE.
            viewModel.bindData();
            viewModel.attachPlayer(player(configServer, authManager));
            // Boolean.TRUE.equals treats a null or unset value as not playing.
            await(() -> Boolean.TRUE.equals(viewModel.isPlaying().getValue()));

            assertEquals("wnbc", callSign);
            assertEquals(Boolean.TRUE, viewModel.isPlaying().getValue());
            // The guide's current program must carry the requested call sign in upper case, and
            // the title LiveData must match its program title.
            assertEquals("WNBC", data.getCurrentProgram().getValue().getData().getCallSign());
            assertEquals(data.getCurrentProgram().getValue().getData().getProgramTitle(), data.getTitle().getValue());
            // The player is playing the channel id from the served config.
            assertEquals("nbc-ny", data.getVideoPlayerLiveData().getValue().getData().getPlayer().getChannelId());

            // The screen's layout inflates through the app's binding mapper and shows the program.
            LivePlayerFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), LayoutResources.live_player_fragment, null, false);
            // executePendingBindings applies the view model to the layout at once, so the views
            // can be read right away.
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
            assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
            // The controls' name text shows the same program title.
            assertEquals(data.getCurrentProgram().getValue().getData().getProgramTitle(), binding.playerControls.mNameText.getText().toString());
            // The player is released before the servers stop.
            viewModel.releasePlayer();
        } finally {
            // Stops the config server with no delay for open exchanges.
            configServer.stop(0);
        }
    }

    @Test
    public void theNextProgramOnAirSendsNoStreamAuthSuccessOfItsOwn() {
        DeviceInfo.getInstance().init(app);
        LivePlayerAnalyticsImpl analytics = new LivePlayerAnalyticsImpl(app, new VideoAnalyticsImp());
        // The first program start; the last hit recorded so far marks where the second start's
        // hits begin.
        analytics.trackLiveProgramStart(new Gson().fromJson("{\"programTitle\":\"News\"}", BffItemAnalytics.class),
                false, "nbc", "ad", "shelf", false);
        List<MobileCore.Hit> hits = MobileCore.hits();
        MobileCore.Hit last = hits.get(hits.size() - 1);

        analytics.trackLiveProgramStart(new Gson().fromJson("{\"programTitle\":\"Late Show\"}", BffItemAnalytics.class),
                false, "nbc", "ad", "shelf", false);

        hits = MobileCore.hits();
        // Collects the names of the hits recorded after the marker, which come from the second
        // program start.
        List<String> sent = hits.subList(hits.indexOf(last) + 1, hits.size()).stream().map(h -> h.name).collect(Collectors.toList());
        // The second program start must not add a stream auth success hit of its own.
        assertFalse(sent.toString(), sent.contains("Adobe Pass:Stream Auth Success"));
    }

    @Test
    public void anAuthorizedChannelStartsItsGuideProgramWithTheGuideShelfName() {
        DeviceInfo.getInstance().init(app);
        // The recording instance is installed globally and reset to null in finally, so no later
        // test sees it.
        RecordingMParticle mParticle = new RecordingMParticle();
        MParticle.setInstance(mParticle);
        try {
            // The program's analytics carry a machine name and a current video with a title and
            // brand; a plain Gson is enough for this flat JSON.
            BffProgram program = new Gson().fromJson("{\"analytics\":{\"machineName\":\"live-now\","
                    + "\"currentVideo\":{\"programTitle\":\"News\",\"brand\":{\"title\":\"NBC\"}}}}", BffProgram.class);
            // The finder returns this program as the next one for any call sign and never finds a
            // CysaNix.
            ContentPlaybackEventHandler handler = new ContentPlaybackEventHandler(new LivePlayerData(new Video()),
                    new LivePlayerEventsSubject(), new LivePlayerAnalyticsImpl(app, new VideoAnalyticsImp()),
                    new LivePlayerAuthHost().provideCCControl(), new NextProgramItemFinder() {
                        @Override public CysaNix findCysaNix(String callSign, String upcomingTmsId) { return null; }
                        @Override public BffProgram findNextProgram(String callSign) { return program; }
                    });

            // Authorizing the live stream should start the program the finder returns.
            handler.onLiveAuthorized("WNBC", "SH0001", "ad");

            // At least one recorded event must carry the program's machine name under the shelf
            // machine name key.
            assertTrue(mParticle.events.stream().anyMatch(e -> "live-now".equals(e.getInfo().get("Shelf Machine Name"))));
        } finally {
            MParticle.setInstance(null);
        }
    }
}
