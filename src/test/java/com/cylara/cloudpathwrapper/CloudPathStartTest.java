/*
 * Checks what MobileApplication's start-up leaves in the shared AppComponent: an AuthManager whose
 * auth params appear once the main looper runs the config load, and an "auth" module that
 * authorizes live channels according to its entitled resources. A dynamic proxy records which
 * PlaybackAuthListener methods fire for an entitled channel and an unentitled one. The test also
 * checks that ConvivaSingleton holds the very conviva object from the loaded global config.
 */
package com.cylara.cloudpathwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylara.cpc.conviva.ConvivaSingleton;
import com.cylara.nbcapp.MobileApplication;
import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.model.PlaybackAuthPayload;
import com.cylara.playback_auth_base.module.PlayerModuleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import stubs.StubServers;

/**
 * The application's start-up work (the manifest's application, created before the test) loads the
 * player config from its stand-in once the main thread runs; the sign-in module the config names
 * then authorizes the app's live channels through the app's AuthManager, entitled ones only, and the
 * analytics the config names are set up.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPathStartTest {

    @Test
    public void afterStartTheAuthManagerAuthorizesEntitledLiveChannels() throws Exception {
        // The test relies on Robolectric having created the manifest's MobileApplication rather
        // than a plain Application.
        assertEquals(MobileApplication.class, RuntimeEnvironment.getApplication().getClass());
        try (StubServers servers = StubServers.start()) {
            // AppComponent is process-wide, so the AuthManager here is the one start-up wired.
            AuthManager authManager = AppComponent.getInstance().getAuthManager();
            authManager.setAuthController(null); // the one an earlier test's start left
            // Waits at most 500 rounds of idling and a 10 ms sleep, about 5 seconds, for
            // getAuthParams to become non-null.
            for (int i = 0; i < 500 && authManager.getAuthParams() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            // The cast holds only when the loaded config names ProviderSignInModule as the "auth"
            // module.
            ProviderSignInModule signIn = (ProviderSignInModule) PlayerModuleManager.getInstance(null).getModule("auth");
            AuthMVPD mvpd = new AuthMVPD();
            mvpd.setId("provider");
            signIn.signIn(mvpd);
            // Only "nbc" is entitled, so the bravo request below is expected to be refused.
            signIn.getEntitledResources().add("nbc");
            // Both callbacks are empty; the check runs only for its effect on AuthManager before
            // any authorize call.
            authManager.checkAuthentication(new PlaybackAuthService.AuthCallback() {
                @Override public void onAuthenticated(AuthMVPD authMVPD) { }
                @Override public void onNotAuthenticated(String result) { }
            });

            List<String> outcomes = new ArrayList<>();
            // The proxy implements every listener method by recording the method name and
            // returning null, so an unexpected callback also shows up in the list.
            PlaybackAuthController.PlaybackAuthListener listener = (PlaybackAuthController.PlaybackAuthListener)
                    Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {PlaybackAuthController.PlaybackAuthListener.class},
                            (proxy, method, args) -> {
                                outcomes.add(method.getName());
                                return null;
                            });
            // The nbc/WNBC call is expected to give onPlaybackAuthorized and the bravo/BRAVO call
            // onAuthzError. Each call gives one callback before returning, since nothing is idled
            // in between.
            authManager.authorize(live("nbc", "WNBC"), listener);
            authManager.authorize(live("bravo", "BRAVO"), listener);

            assertEquals(List.of("onPlaybackAuthorized", "onAuthzError"), outcomes);
            // The same load set up the analytics the config names: Conviva from its conviva block.
            assertSame(AppComponent.getInstance().getConfigProvider().getConfig().getGlobalConfig().getConviva(),
                    ConvivaSingleton.getInstance().getConvivaConfig());
        }
    }

    /**
     * Builds a live payload in which the channel id fills both the first and sixth arguments;
     * every other field is fixed.
     */
    private static PlaybackAuthPayload live(String channel, String callSign) {
        return new PlaybackAuthPayload(channel, callSign, "SH0001", "android", null, channel, null, true, true, null,
                false, false, false, null, null, null, null, null);
    }
}
