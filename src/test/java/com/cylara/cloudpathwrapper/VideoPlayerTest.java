/*
 * Each test starts a local HttpServer that serves player.json and a concurrency endpoint which
 * records every call. player(...) loads that config into a PlayerController, builds an AuthManager
 * on the given sign-in module, and wires a VideoPlayer whose status and content callbacks add
 * short strings to events. The volatile fields change what the server returns and must be set
 * before player(...) is called. Tests then drive playback, broadcasts or the SDK provider and
 * compare events, concurrency calls or forwarded VodUpdates. After each test the server is stopped
 * and both concurrency flags are cleared.
 */
package com.cylara.cloudpathwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.mediarouter.app.MediaRouteButton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.cylara.android.player_config.model.PlayerConfigEnvironment;
import com.cylara.app.endcard.mobile.EndCardMobileFragment;
import com.cylara.app.endcard.mobile.EndCardMobileFragmentTest;
import com.cylara.commonui.R;
import com.cylara.cpc.cloudpathshared.CloudpathError;
import com.cylara.cpc.cloudpathshared.CloudpathShared;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPChromecastSession;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPChromecastState;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorContentType;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorObserver;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPEventType;
import com.cylara.cpc.core.PlayerController;
import com.cylara.cpc.player.cvsdk.DataToPlay;
import com.cylara.cpc.player.cvsdk.VideoPlatformIntegrationProvider;
import com.cylara.lemonade_service.PlayBackUrl;
import com.cylara.logic.analytics.AnalyticsErrorEvent;
import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.launchdarkly.android.LDClient;
import com.sky.core.player.sdk.common.Completable;
import com.sky.core.player.sdk.common.ovp.OVP;
import com.sky.core.player.sdk.common.ovp.PlaybackType;
import com.sky.core.player.sdk.common.ovp.SingleLiveEventPlayoutResponse;
import com.sky.core.player.sdk.data.OvpSessionItem;
import com.sky.core.player.sdk.util.Capabilities;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppInitializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.resources.EndCardVideo;
import app.vod.update.Content;
import app.vod.update.VodUpdate;
import app.vod.validation.ContentEventForwarder;
import app.vod.validation.PlaybackStatusForwarder;
import app.vod.validation.PlayerErrorForwarder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;
import l8.EndCardItem;
import settings.prefs.PreferenceStore;

/**
 * Videos played through the video player and its controller, with the player config served over
 * HTTP and the TV-provider sign-in stand-in: on demand on the Sky module (SDK session stand-in),
 * live on the Playmaker module (renderer stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * ${base}, ${cast} and ${nielsen} are replaced on every request, so the concurrency baseUrl
     * points at this server; nbc is a live channel on the playmaker module, and bravo is VOD on
     * the sky module.
     */
    private static final String PLAYER_CONFIG = "{"
            + "\"globalConfig\": {\"playerModule\": \"playmaker\", \"isAutoPlay\": true,"
            + " \"comscore\": {}, \"conviva\": {}, \"nielsen\": ${nielsen}, \"chromecast\": ${cast},"
            + " \"concurrency\": {\"enableConcurrency\": true, \"baseUrl\": \"${base}/concurrency/\", \"appId\": \"app\","
            + " \"heartbeatInterval\": 1}},"
            + "\"channels\": [{\"id\": \"nbc\", \"channelType\": \"Live\","
            + " \"live\": {\"url\": \"https://stream.invalid/nbc.m3u8\", \"playerModule\": \"playmaker\"}},"
            + " {\"id\": \"bravo\", \"channelType\": \"VOD\","
            + " \"vod\": {\"url\": \"https://stream.invalid/bravo.m3u8\", \"playerModule\": \"sky\"}}],"
            + "\"modules\": [{\"moduleId\": \"playmaker\","
            + " \"className\": \"com.cylara.cpc.player.playmaker.PlaymakerPlayer\", \"specificConfig\": {\"config\": {}}},"
            + " {\"moduleId\": \"sky\","
            + " \"className\": \"com.cylara.cpc.player.cvsdk.SkyPlayer\", \"specificConfig\": {\"config\": {}}}]}";

    /**
     * Created anew for each test on a free local port.
     */
    private HttpServer server;
    private AuthManager authManager;
    private final List<String> events = new ArrayList<>();
    /**
     * Synchronized because the server's handler thread adds to it while the test thread reads it.
     */
    private final List<String> concurrencyCalls = Collections.synchronizedList(new ArrayList<>());
    /**
     * The concurrency handler uses this status for any path ending in /session1, which is the
     * heartbeat.
     */
    private volatile int heartbeatStatus = 200;
    /**
     * Substituted for ${cast}; the end-card test enables cast here.
     */
    private volatile String castConfig = "{}";
    /**
     * Substituted for ${nielsen}; one test turns it off.
     */
    private volatile String nielsenConfig = "{\"isEnable\": true}";

    @Before
    public void serveConfig() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server address when
        // URLs are built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/player.json", exchange -> {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The volatile fields are read at request time, so changes made before player(...)
            // show up in the served config.
            byte[] body = PLAYER_CONFIG.replace("${base}", base).replace("${cast}", castConfig)
                    .replace("${nielsen}", nielsenConfig).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/concurrency/", exchange -> {
            // Records the method and path, for example "POST /concurrency/provider/user1".
            String path = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            concurrencyCalls.add(path);
            // Opening a session for user1 returns the session path "/sessions/session1"; every
            // other call gets an empty body.
            byte[] body = (path.endsWith("/user1") ? "/sessions/session1" : "").getBytes(StandardCharsets.UTF_8);
            // Heartbeats get heartbeatStatus (410 in the refusal test) and everything else gets
            // 200; length -1 tells HttpServer that no body follows, so writing the empty array
            // sends nothing.
            exchange.sendResponseHeaders(path.endsWith("/session1") ? heartbeatStatus : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clears the flags that monitoredProvidersPlayer sets, so they do not reach other tests.
        LDClient.get().setFlag("concurrency-monitoring", null);
        LDClient.get().setFlag("concurrency-monitoring-heartbeat", null);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps (about 5 seconds), idling the main looper each time;
     * it does not fail on timeout, so callers assert afterwards. The final idle runs anything
     * posted after the condition turned true.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VideoPlayer player(ProviderSignInModule signIn) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        PlayerController controller = new PlayerController("", "session", null, PlayerConfigEnvironment.Prod);
        // A one-element array so the lambda can set it.
        boolean[] loaded = {false};
        String configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/player.json";
        // The config URL goes into both places the EndCardItem takes.
        controller.loadConfiguration(app, "app", new EndCardItem(configUrl, configUrl),
                () -> loaded[0] = true);
        await(() -> loaded[0]);
        // Later steps use the loaded config, so the test stops here if it never arrived.
        assertTrue("player config loaded", loaded[0]);

        authManager = new AuthManager(app, new PlaybackAuthController(signIn));
        // Runs before the VideoPlayer is built so the provider state is already resolved; the
        // callback ignores the result.
        authManager.checkAuthentication(new PlaybackAuthService.AuthCallback() {
            @Override public void onAuthenticated(AuthMVPD authMVPD) { }
            @Override public void onNotAuthenticated(String result) { }
        });
        VideoPlayer player = new VideoPlayer(app, controller, authManager);
        player.setPlayerView(new FrameLayout(app), app);
        // Only playing, paused and error are recorded, so the lists compared later hold nothing
        // else.
        player.setPlaybackStatusCallback(new VideoPlayer.PlaybackStatusCallback() {
            @Override public void onPlaying() { events.add("playing"); }
            @Override public void onPaused() { events.add("paused"); }
            @Override public void onError(String screenName, AnalyticsErrorEvent category) { events.add("error"); }
            @Override public void onCaptionsOn(String language) { }
            @Override public void onCaptionsOff() { }
        });
        player.setContentCallback(new VideoPlayer.ContentPlaybackCallback() {
            @Override public void onSleAuthorized() { }
            @Override public void onLiveAuthorized(String channelId, String tmsId, String externalAdId) { }
            @Override public void onProgress(int currentSeconds, long totalSeconds) { }
            @Override public void onEndCard() { }
            @Override public void onBufferingEnded() { }
            // The only content callback that records, adding "ended".
            @Override public void onContentEnded() { events.add("ended"); }
            @Override public void onBufferingStarted() { }
            @Override public void onContentPlaying() { }
            @Override public void onCastPlaying() { }
            @Override public void onNewProgram(String channelId, String tmsId, String externalAdId,
                    Function1<VideoPlayerData2, Unit> authorizeProgram) { }
        });
        return player;
    }

    /**
     * Signs in a provider with id "provider" and adds the given ids as entitled resources; with
     * none, the nbc live channel is refused.
     */
    private static ProviderSignInModule signedIn(String... entitled) {
        ProviderSignInModule signIn = new ProviderSignInModule();
        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId("provider");
        signIn.signIn(mvpd);
        signIn.getEntitledResources().addAll(List.of(entitled));
        return signIn;
    }

    /**
     * The nbc live channel with call sign WNBC, matching the live entry in PLAYER_CONFIG.
     */
    private static LiveVideoPlayerData nbcLive() {
        return new LiveVideoPlayerData("nbc", "nbc", "SH0001", true, null,
                new LiveContentData(new LiveProgram("SH0001"), null), null, false, BoundaryType.USER,
                "WNBC", "NBC", "Live news", "TV-PG", null, null);
    }

    @Test
    public void onDemandVideoPlaysToTheEnd() throws Exception {
        VideoPlayer player = player(signedIn("bravo"));

        // bravo is the VOD channel served on the sky module.
        player.authorizeAndPlayDefault(new VideoPlayerData("bravo", "bravo", null, "9000123", "EP0001", true, true,
                false, false, null, null, "VOD", "Bravo", "Episode 1", null, null, 3, null, null, "TV-14"),
                Collections.emptyList());
        await(() -> events.contains("playing"));
        // After playback starts, four more seconds on the main looper must carry the video to its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(List.of("playing", "ended"), events);
    }

    @Test
    public void onDemandVideoPlaysWithNielsenOffInThePlayerConfig() throws Exception {
        // Served as the ${nielsen} value on the next config request.
        nielsenConfig = "{\"isEnable\": false}";
        VideoPlayer player = player(signedIn("bravo"));

        player.authorizeAndPlayDefault(new VideoPlayerData("bravo", "bravo", null, "9000127", "EP0004", true, true,
                false, false, null, null, "VOD", "Bravo", "Episode 4", null, null, 30, null, null, "TV-14"),
                Collections.emptyList());
        await(() -> events.contains("playing"));

        // Only "playing" is expected, because the test does not idle past the start.
        assertEquals(List.of("playing"), events);
    }

    @Test
    public void onDemandVideoSeeksToTheSecondsItIsHanded() throws Exception {
        VideoPlayer player = player(signedIn("bravo"));
        player.authorizeAndPlayDefault(new VideoPlayerData("bravo", "bravo", null, "9000126", "EP0003", true, true,
                false, false, null, null, "VOD", "Bravo", "Episode 3", null, null, 60, null, null, "TV-14"),
                Collections.emptyList());
        await(() -> events.contains("playing"));
        // Paused first, so the position read back is the sought value and not one that playback
        // has moved on.
        player.pause();

        player.seekToTime(42);

        assertEquals(42, player.getCurrentPositionSeconds());
    }

    @Test
    public void onDemandPlaybackBecomesVodUpdates() throws Exception {
        VideoPlayer player = player(signedIn("bravo"));
        PublishSubject<VodUpdate> updates = PublishSubject.create();
        List<VodUpdate> received = new ArrayList<>();
        updates.subscribe(received::add);
        // The forwarders replace the callbacks set in player(...), so updates go to the subject
        // instead of events.
        player.setContentCallback(new ContentEventForwarder(updates));
        player.setPlaybackStatusCallback(new PlaybackStatusForwarder(updates));

        player.authorizeAndPlayDefault(new VideoPlayerData("bravo", "bravo", null, "9000124", "EP0002", true, true,
                false, false, null, null, "VOD", "Bravo", "Episode 2", null, null, 2, null, null, "TV-14"),
                Collections.emptyList());
        await(() -> received.contains(VodUpdate.ContentPlayback.PlaybackStarted.INSTANCE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(received.contains(VodUpdate.ContentPlayback.PlaybackStatus.PlaybackPlaying.INSTANCE));
        // Started must come before ended; indexOf returns -1 when an update is missing.
        assertTrue(received.indexOf(VodUpdate.ContentPlayback.PlaybackStarted.INSTANCE)
                < received.indexOf(VodUpdate.ContentPlayback.PlaybackEnded.INSTANCE));
    }

    @Test
    public void entitledLiveChannelPlaysThenPauses() throws Exception {
        VideoPlayer player = player(signedIn("nbc"));

        player.authorizeAndPlayDefault(nbcLive(), Collections.emptyList());
        await(() -> events.contains("playing"));
        player.pause();
        await(() -> events.contains("paused"));

        assertEquals(List.of("playing", "paused"), events);
    }

    private VideoPlayer monitoredProvidersPlayer() throws InterruptedException {
        // Both flags are on, so the concurrency session and its heartbeats both run.
        LDClient.get().setFlag("concurrency-monitoring", true);
        LDClient.get().setFlag("concurrency-monitoring-heartbeat", true);
        ProviderSignInModule signIn = signedIn("nbc");
        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId("provider");
        mvpd.setUpStreamUserId("user1");
        mvpd.setConcurrencyFlow(1);
        // Signs in again with the same id, now carrying upstream user id user1, so the concurrency
        // paths become /provider/user1.
        signIn.signIn(mvpd);
        return player(signIn);
    }

    @Test
    public void liveChannelOfAMonitoredProviderKeepsAConcurrencySessionWhilePlaying() throws Exception {
        VideoPlayer player = monitoredProvidersPlayer();

        player.authorizeAndPlayDefault(nbcLive(), Collections.emptyList());
        // Opening the session returns session1, and then the heartbeat posts to it.
        await(() -> concurrencyCalls.contains("POST /concurrency/provider/user1/session1"));
        // Stopping playback must terminate the session.
        player.stop();
        await(() -> concurrencyCalls.contains("POST /concurrency/provider/user1/session1/terminate"));

        // Only the first three calls are compared, because further heartbeats may arrive before
        // the stop.
        assertEquals(List.of("POST /concurrency/provider/user1", "POST /concurrency/provider/user1/session1",
                "POST /concurrency/provider/user1/session1/terminate"), new ArrayList<>(concurrencyCalls).subList(0, 3));
    }

    @Test
    public void refusedConcurrencyHeartbeatEndsTheSessionAndOpensANewOne() throws Exception {
        // The heartbeat is answered with 410, so after one refused heartbeat the session must be
        // terminated and a new one opened.
        heartbeatStatus = 410;
        VideoPlayer player = monitoredProvidersPlayer();

        player.authorizeAndPlayDefault(nbcLive(), Collections.emptyList());
        // Waits for four calls; subList throws if fewer arrived.
        await(() -> concurrencyCalls.size() >= 4);
        player.stop();

        assertEquals(List.of("POST /concurrency/provider/user1", "POST /concurrency/provider/user1/session1",
                "POST /concurrency/provider/user1/session1/terminate", "POST /concurrency/provider/user1"),
                new ArrayList<>(concurrencyCalls).subList(0, 4));
    }

    @Test
    public void castBroadcastsBecomeTheCastStateOfThePlayer() throws Exception {
        VideoPlayer player = player(signedIn());
        // Records every UI callback by name; only onCastSessionStarting is expected across the
        // three broadcasts.
        player.setUiCallback((VideoPlayer.PlayerUiCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {VideoPlayer.PlayerUiCallback.class}, (proxy, method, args) -> {
                    events.add(method.getName());
                    return null;
                }));
        Application app = RuntimeEnvironment.getApplication();

        // A starting cast session turns isCasting on in the AuthManager, and the ended session
        // turns it off again.
        CloudpathShared.sendBroadcastWithEvent(app, CPEventType.CPChromecastSession, CPChromecastSession.CPChromecastStateSessionStarting, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(authManager.isCasting());
        // A broadcast saying no device is available makes the player report cast as unavailable.
        CloudpathShared.sendBroadcastWithEvent(app, CPEventType.CPChromecastState, CPChromecastState.CPChromecastStateNoDeviceAvailable, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isChromecastAvailable());
        CloudpathShared.sendBroadcastWithEvent(app, CPEventType.CPChromecastSession, CPChromecastSession.CPChromecastStateSessionEnded, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(authManager.isCasting());
        assertEquals(List.of("onCastSessionStarting"), events);
    }

    @Test
    public void castListeningStopsWithCastOffInThePlayerConfig() throws Exception {
        VideoPlayer player = player(signedIn("nbc"));

        // With cast set to "{}" in the config, the test has no assertion and passes as long as
        // stopCastListening does not throw.
        player.stopCastListening();
    }

    @Test
    public void providerRefusalFromThePlayerShowsItsErrorWithItsDescription() throws Exception {
        VideoPlayer player = player(signedIn());
        List<Object> shown = new ArrayList<>();
        player.setUiCallback((VideoPlayer.PlayerUiCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {VideoPlayer.PlayerUiCallback.class}, (proxy, method, args) -> {
                    // Keeps the arguments of showError in order.
                    if (method.getName().equals("showError")) shown.addAll(Arrays.asList(args));
                    return null;
                }));

        // An authorization error broadcast must reach the UI as showError(null, its description,
        // its observer name) and the status callback as onError.
        CloudpathShared.sendBroadcastWithEvent(RuntimeEnvironment.getApplication(), CPEventType.CPErrorObserver,
                CPErrorObserver.CloudPathErrorAuthorization, new CloudpathError(CPErrorObserver.CloudPathErrorAuthorization,
                        "Not authorized for this video", "", "", "", "9000123", CPErrorContentType.Unknown));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(null, "Not authorized for this video", "CloudPathErrorAuthorization"), shown);
        assertEquals(List.of("error"), events);
    }

    /** Play services as a device that has them reports them (Robolectric's has none). */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowPlayServices {
        /**
         * Reports play services as available, so the cast button is built.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    @Config(shadows = ShadowPlayServices.class)
    public void endCardHoldsTheCastButtonWhenThePlayerConfigEnablesCast() throws Exception {
        // Cast is enabled with a receiver app id, and player(...) loads this config before the end
        // card is created.
        castConfig = "{\"isEnable\": true, \"appId\": \"receiver\"}";
        player(signedIn());
        EndCardMobileFragmentTest.PlayerActivity host = Robolectric.buildActivity(EndCardMobileFragmentTest.PlayerActivity.class).setup().get();
        EndCardMobileFragment endCard = EndCardMobileFragment.newInstance();
        endCard.setEndCardItem(new EndCardVideo(null, null, "9000101", null));
        // commitNow so the end card's view exists before the lookup.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.endCardContainer, endCard).commitNow();

        ViewGroup castView = endCard.requireView().findViewById(R.id.chromeCast);
        assertTrue(castView.findViewById(R.id.media_route_button) instanceof MediaRouteButton);
    }

    @Test
    public void unentitledLiveChannelIsRefused() throws Exception {
        VideoPlayer player = player(signedIn());

        player.authorizeAndPlayDefault(nbcLive(), Collections.emptyList());
        // Waits for the first event; a refusal must give only "error", with no "playing" before
        // it.
        await(() -> !events.isEmpty());

        assertEquals(List.of("error"), events);
        assertFalse(player.isPlayerPlaying());
    }

    @Test
    public void refusedLiveChannelBecomesVodUpdateError() throws Exception {
        VideoPlayer player = player(signedIn());
        PublishSubject<VodUpdate> updates = PublishSubject.create();
        List<VodUpdate> received = new ArrayList<>();
        updates.subscribe(received::add);
        // Every method of this Content proxy returns null, so it only works where no primitive
        // return value is read.
        Content vod = (Content) Proxy.newProxyInstance(Content.class.getClassLoader(),
                new Class<?>[] {Content.class}, (proxy, method, args) -> null);
        // The forwarder turns the player's error into a VodUpdate about this content.
        player.setUiCallback(new PlayerErrorForwarder(updates, vod));

        player.authorizeAndPlayDefault(nbcLive(), Collections.emptyList());
        await(() -> !received.isEmpty());

        // The list itself is the failure message.
        assertTrue(String.valueOf(received), received.stream().anyMatch(u -> u instanceof VodUpdate.ContentLoad.Error));
    }

    @Test
    public void playerConfigTheServerDoesNotHaveLeavesTheControllerWithoutOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors that RxJava cannot deliver, so any that occur appear in crashes instead
        // of being thrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Initialises with null, then waits until AppInitializer.get() returns non-null; finally
        // restores the application.
        AppInitializer.initialize(null);
        try {
            PlayerController controller = new PlayerController("", "session", null, PlayerConfigEnvironment.Prod);
            // The server has no context for /missing.json, so HttpServer answers 404.
            String configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.json";
            controller.loadConfiguration(app, "app", new EndCardItem(configUrl, configUrl), () -> { });
            await(() -> AppInitializer.get() != null);

            assertEquals(List.of(), crashes);
            // A failed load leaves the controller with no config and reports no Rx error.
            assertNull(controller.getConfig());
        } finally {
            RxJavaPlugins.reset();
            AppInitializer.initialize(app);
        }
    }

    @Test
    public void dvrSingleLiveEventWithoutTheSeekablePathPlaysItsCdnUrl() {
        String url = "https://stream.invalid/event/master.m3u8";
        // A single live event whose one CDN entry has the same URL as the main URL, with the last
        // flag set to true.
        VideoPlatformIntegrationProvider.INSTANCE.setDataToPlay(new DataToPlay("HLS", "sle1", PlaybackType.SingleLiveEvent,
                url, List.of(new PlayBackUrl("AKAMAI", url)), null, null, null, null, true));
        VideoPlatformIntegrationProvider.INSTANCE.setDrmUrl("");
        List<SingleLiveEventPlayoutResponse> responses = new ArrayList<>();
        // Success responses are recorded and errors ignored, so a failure leaves the list empty
        // and get(0) throws.
        VideoPlatformIntegrationProvider.INSTANCE.getEventPlayoutData(new OvpSessionItem("sle1"), null, null, false, false,
                new Completable<>(r -> { responses.add(r); return Unit.INSTANCE; }, e -> Unit.INSTANCE), new Capabilities());
        shadowOf(Looper.getMainLooper()).idle();

        // The stream must be the CDN URL itself, wrapped as OVP.Session.Original.
        assertEquals(new OVP.Session.Original(url), responses.get(0).getStreams());
    }
}
