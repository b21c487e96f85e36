package com.cylara.cloudpathwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.model.RegCodeObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import settings.prefs.PreferenceStore;

/** TV-provider sign-in through the auth manager against the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {

    @Test
    public void signInFlowAsksForAProviderUntilOneIsSignedIn() {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        ProviderSignInModule signIn = new ProviderSignInModule();
        AuthManager authManager = new AuthManager(RuntimeEnvironment.getApplication(), new PlaybackAuthController(signIn));
        List<String> outcomes = new ArrayList<>();
        AuthManager.AuthCallback callback = new AuthManager.AuthCallback() {
            @Override public void onAuthenticated(AuthMVPD mvpd) { outcomes.add("authenticated " + mvpd.getId()); }
            @Override public void onAuthenticationRequested(List<AuthMVPD> mvpdList) { outcomes.add("requested " + mvpdList.size()); }
            @Override public void onClientlessRequested(RegCodeObject regCode) { outcomes.add("clientless"); }
        };

        authManager.startAuthentication(callback);
        assertFalse(authManager.isMvpdSelected());

        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId("provider");
        signIn.signIn(mvpd);
        authManager.startAuthentication(callback);

        assertEquals(List.of("requested 0", "authenticated provider"), outcomes);
        assertTrue(authManager.isMvpdSelected());
        assertEquals("provider", authManager.getSelectedMvpd().getId());
    }
}
