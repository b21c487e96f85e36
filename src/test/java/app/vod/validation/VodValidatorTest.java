/*
 * Checks VodValidatorImpl's two entry points using videos built as dynamic proxies of the Content
 * interface. The synchronous validate stops a locked episode at the fork-screen step. After the
 * fork-screen flag is stored, the suspending validateWithActivation stops it at the
 * provider-picker step. Once the AuthManager holds a controller over a signed-in
 * ProviderSignInModule, the same episode passes. AppComponent and PreferenceStore are initialised
 * before the validator is built.
 */
package app.vod.validation;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.cylara.app.feature.vodplayer.domain.exception.VodForkScreenNeededException;
import com.cylara.app.feature.vodplayer.domain.exception.VodMvpdPickerNeededException;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Map;

import app.vod.update.Content;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import settings.prefs.PreferenceStore;

/**
 * The access checks a video passes before it plays: without a TV provider a locked episode first
 * asks for the fork screen, then for the provider picker; once the sign-in stand-in has a provider
 * signed in it plays. An unlocked clip always plays.
 */
@RunWith(RobolectricTestRunner.class)
public class VodValidatorTest {

    /**
     * Each Content method is answered by its name from the map. A method not in the map returns
     * false if it returns a primitive boolean, and an empty string otherwise. isFullEpisode is
     * always the opposite of clip.
     */
    private static Content video(boolean locked, boolean clip) {
        Map<String, Object> values = Map.of("getGuid", "9000123", "getChannelId", "bravo",
                "getResourceId", "bravo", "getLocked", locked, "isClip", clip, "isFullEpisode", !clip,
                "isLive", false, "isSleContent", false, "isFer", false, "getGenre", "Drama");
        return (Content) Proxy.newProxyInstance(Content.class.getClassLoader(), new Class<?>[] {Content.class},
                (proxy, method, args) -> values.getOrDefault(method.getName(),
                        method.getReturnType() == boolean.class ? Boolean.FALSE : ""));
    }

    /**
     * Runs the suspending method to completion on the test thread through Kotlin's runBlocking,
     * passing its continuation along. Whatever it throws reaches the caller, which is how
     * assertThrows sees it.
     */
    private static void validateWithActivation(VodValidatorImpl validator, Content vod) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> validator.validateWithActivation(vod, continuation));
    }

    @Test
    public void lockedEpisodeNeedsAProviderUntilOneIsSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        AppComponent.getInstance().init(app, null);
        VodValidatorImpl validator = new VodValidatorImpl();
        Content episode = video(true, false);

        // An unlocked clip passes validate without throwing.
        validator.validate(video(false, true));
        assertThrows(VodForkScreenNeededException.class, () -> validator.validate(episode));
        // Marks the fork screen as already shown, which moves the same locked episode on to the
        // next check.
        PreferenceStore.setForkScreenShownFirstTimeVod(true);
        assertThrows(VodMvpdPickerNeededException.class, () -> validateWithActivation(validator, episode));

        ProviderSignInModule signIn = new ProviderSignInModule();
        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId("provider");
        signIn.signIn(mvpd);
        // The controller wraps the module that now has a provider signed in, and
        // checkAuthentication runs after it. Its callbacks stay empty because the outcome is
        // checked only through the validator.
        AppComponent.getInstance().getAuthManager().setAuthController(new PlaybackAuthController(signIn));
        AppComponent.getInstance().getAuthManager().checkAuthentication(new PlaybackAuthService.AuthCallback() {
            @Override public void onAuthenticated(AuthMVPD authMVPD) { }
            @Override public void onNotAuthenticated(String result) { }
        });
        // No exception this time: the locked episode passes once a provider is signed in.
        validateWithActivation(validator, episode);
    }
}
