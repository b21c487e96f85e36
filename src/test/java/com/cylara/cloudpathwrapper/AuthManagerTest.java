/*
 * Exercises AuthManager on top of a PlaybackAuthController that wraps a ProviderSignInModule:
 * provider sign-in, the live-channel geo check, temp pass by genre, and auth kill. Each test calls
 * PreferenceStore.init before building the manager. Callback outcomes are written into lists as
 * short strings and compared in order. The geo check answers asynchronously, so currentChannel
 * polls while idling the main looper, and the temp pass check is a suspend call run through
 * runBlocking.
 */
package com.cylara.cloudpathwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.model.RegCodeObject;
import com.cylara.config.model.AppConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.launchdarkly.android.LDClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import config.EnvConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/** TV-provider sign-in through the auth manager against the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {

    @Test
    public void signInFlowAsksForAProviderUntilOneIsSignedIn() {
        // Initialised before AuthManager is constructed, in every test.
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        ProviderSignInModule signIn = new ProviderSignInModule();
        AuthManager authManager = new AuthManager(RuntimeEnvironment.getApplication(), new PlaybackAuthController(signIn));
        List<String> outcomes = new ArrayList<>();
        AuthManager.AuthCallback callback = new AuthManager.AuthCallback() {
            @Override public void onAuthenticated(AuthMVPD mvpd) { outcomes.add("authenticated " + mvpd.getId()); }
            @Override public void onAuthenticationRequested(List<AuthMVPD> mvpdList) { outcomes.add("requested " + mvpdList.size()); }
            @Override public void onClientlessRequested(RegCodeObject regCode) { outcomes.add("clientless"); }
        };

        // With nobody signed in, the callback receives onAuthenticationRequested with an empty
        // provider list, recorded as "requested 0", and no provider is selected.
        authManager.startAuthentication(callback);
        assertFalse(authManager.isMvpdSelected());

        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId("provider");
        mvpd.setDisplayName("Provider TV");
        // Signing in on the module that the controller wraps is enough for the same manager to
        // report the provider on the next start, with its id and display name.
        signIn.signIn(mvpd);
        authManager.startAuthentication(callback);

        assertEquals(List.of("requested 0", "authenticated provider"), outcomes);
        assertTrue(authManager.isMvpdSelected());
        assertEquals("provider", authManager.getSelectedMvpd().getId());
        assertEquals("Provider TV", authManager.getCurrentMvpdName());
    }

    @Test
    public void liveChannelGeoCheckGivesTheLocalStationInMarketAndAnErrorOutside() throws Exception {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        // StubServers on port 0 is closed by try-with-resources; the geo URL in the app config
        // points at its "geo" endpoint.
        try (StubServers servers = StubServers.start(0)) {
            EnvConfig.getInstance().setContext(RuntimeEnvironment.getApplication());
            EnvConfig.getInstance().setAppConfig(new Gson().fromJson("{\"geoUrl\":\"" + servers.urls().get("geo") + "\"}", AppConfig.class));
            AuthManager authManager = new AuthManager(RuntimeEnvironment.getApplication(), new PlaybackAuthController(new ProviderSignInModule()));

            // The same channel gives different outcomes by service zip: 10001 yields the station,
            // while 90210 yields an error whose text contains out_of_market.
            authManager.setServiceZip("10001");
            assertEquals("station nbc-ny", currentChannel(authManager));

            authManager.setServiceZip("90210");
            String blocked = currentChannel(authManager);
            assertTrue(blocked, blocked.startsWith("error ") && blocked.contains("out_of_market"));
        }
    }

    @Test
    public void tempPassOfTheGenreIsGrantedOnlyWhenTheSignInServiceGrantsIt() throws Exception {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        ProviderSignInModule signIn = new ProviderSignInModule();
        AuthManager authManager = new AuthManager(RuntimeEnvironment.getApplication(), new PlaybackAuthController(signIn));
        // The flag maps a genre to a value; it is cleared in finally so that later tests do not
        // see it.
        LDClient.get().setFlag("temp-pass", JsonParser.parseString("{\"Sports\": \"tp-sports\"}"));
        try {
            // Sports is refused until the sign-in service grants a temp pass, and even then Drama
            // is refused because the flag has no entry for it.
            assertFalse(tempPass(authManager, "Sports"));
            signIn.setTempPassActive(true);
            assertFalse(tempPass(authManager, "Drama"));
            assertTrue(tempPass(authManager, "Sports"));
        } finally {
            LDClient.get().setFlag("temp-pass", null);
        }
    }

    @Test
    public void authKillIsOnForTheFreeNewsChannelOnlyAndProviderChannelsStaySignedIn() {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        AuthManager authManager = new AuthManager(RuntimeEnvironment.getApplication(), new PlaybackAuthController(new ProviderSignInModule()));

        // The free news channel with no call sign has auth kill on, while the provider channel
        // with call sign WNBC does not.
        assertTrue(authManager.isAuthKillOn("nbcnews", null, false).blockingGet());
        assertFalse(authManager.isAuthKillOn("nbc", "WNBC", false).blockingGet());
    }

    /**
     * Bridges the suspend function: the lambda passes runBlocking's continuation as the last
     * argument and returns its result.
     */
    private static boolean tempPass(AuthManager authManager, String genre) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                authManager.isTempPassAvailable("bravo", "Game", "TV-PG", "9000125", genre, "NFL", continuation));
    }

    private static String currentChannel(AuthManager authManager) throws InterruptedException {
        List<String> outcomes = new ArrayList<>();
        authManager.requestCurrentChannel("nbc", "nbc",
                station -> outcomes.add("station " + station.getCallSign()), error -> outcomes.add("error " + error));
        // Polls up to 100 times with 50 ms sleeps (about 5 seconds), idling the main looper so
        // callbacks posted there run; exactly one outcome must arrive.
        for (int i = 0; i < 100 && outcomes.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, outcomes.size());
        return outcomes.get(0);
    }
}
