/*
 * Drives the AppSession singleton through one account's sign-up, sign-out and sign-in against the
 * identity server, which is started once for the class. Each call gets its own Listener, which
 * records which callback fired. await pumps the main looper until that happens, and the assertions
 * then read both the listener and the session. Order matters: PreferenceStore and EnvConfig get
 * the application, and an AppConfig with idmBaseUrl pointing at the stub, before
 * AppSession.getInstance is called.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cylara.authentication.dataaccess.model.AuthError;
import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.config.model.AppConfig;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.EnvConfig;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/** E-mail sign-up, sign-out and sign-in through the session against the identity stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppSessionTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // One port for every test that signs in: the session builds its identity client once.
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
        // Clears the AppConfig this class installed on the EnvConfig singleton, so no later class
        // sees a config pointing at the closed server.
        EnvConfig.getInstance().setAppConfig(null);
    }

    /**
     * Implements both callback interfaces, so one object can go to signUp or signIn. outcome stays
     * null until a completion or error callback fires, and that is what await waits on.
     * onSessionStart only sets its flag and leaves outcome alone.
     */
    private static final class Listener implements AppSession.AuthListener, AppSession.SessionListener {
        String outcome;
        AuthError error;
        boolean sessionStarted;

        @Override public void onSignInComplete(String idpType, String idpName) { outcome = "signedIn"; }
        @Override public void onSignInError(AuthError authError) { outcome = "signInError"; error = authError; }
        @Override public void onSignUpComplete(UserInfo userInfo) { outcome = "signedUp"; }
        @Override public void onSignUpError(AuthError authError) { outcome = "signUpError"; error = authError; }
        @Override public void onSignUpFailed() { outcome = "signUpFailed"; }
        @Override public void onProfileConverted() { }
        @Override public void onSessionStart() { sessionStarted = true; }
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s. On timeout it
     * returns with outcome still null, and the next assertEquals fails.
     */
    private static void await(Listener listener) throws InterruptedException {
        for (int i = 0; i < 500 && listener.outcome == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void signsUpSignsOutAndSignsInAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        EnvConfig env = EnvConfig.getInstance();
        env.setContext(app);
        env.setAppConfig(new Gson().fromJson("{\"idmBaseUrl\":\"" + servers.urls().get("identity") + "\"}", AppConfig.class));
        AppSession session = AppSession.getInstance();

        Listener signUp = new Listener();
        // One call is expected to report both the sign-up result and the session start to the same
        // listener.
        session.signUp("sam@example.com", "secret1", "Sam", "Lee", "1990", null, null, signUp);
        await(signUp);
        assertEquals("signedUp", signUp.outcome);
        assertTrue(signUp.sessionStarted);
        assertTrue(session.isSignedIn());
        assertEquals("sam@example.com", session.getMail());
        assertNotNull(session.getUserId());
        // A freshly signed-up account is expected to have credits.
        assertTrue(session.hasCredits());

        session.signOut();
        assertFalse(session.isSignedIn());

        Listener wrong = new Listener();
        session.signIn("sam@example.com", "wrong-password", wrong);
        await(wrong);
        assertEquals("signInError", wrong.outcome);
        // A wrong password must reach onSignInError with code 401 and leave the session signed
        // out.
        assertEquals(401, wrong.error.getCode());
        assertFalse(session.isSignedIn());

        Listener signIn = new Listener();
        session.signIn("sam@example.com", "secret1", signIn);
        await(signIn);
        assertEquals("signedIn", signIn.outcome);
        assertTrue(session.isSignedIn());
        assertEquals("NBC Login", session.getAuthData().getSignInType());
    }
}
