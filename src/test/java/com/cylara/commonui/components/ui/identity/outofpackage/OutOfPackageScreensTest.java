/*
 * Robolectric tests of the screens the player opens for a locked episode outside the viewer's
 * package. Most tests start the stub servers in try-with-resources and reset or create a viewer
 * through the auth manager and AppSession. They then start playback from a tile through
 * HomeRouterImpl and take the next activity the player starts as the screen's intent. Each test
 * builds that screen, clicks its buttons and reads the outcome from the next started activity, the
 * player's isPlaying, AppSession or the identity stub's JSON. Results are not ready right after a
 * call, so the helpers poll, idling the main looper between short sleeps. AppSession and
 * AppComponent are shared singletons, so every test sets the sign-in state it needs first.
 */
package com.cylara.commonui.components.ui.identity.outofpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.authentication.dataaccess.model.AuthError;
import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.activity.MvpdAuthActivity;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.base.activity.BaseBindingActivity;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageIntentHelper;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageProviderImageType;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view.NetworkNotIncludedActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel.NetworkNotIncludedViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.viewmodel.OutOfPackageNoCreditsViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;
import com.cylara.logic.model.Video;
import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.model.AuthMVPD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dagger.android.AndroidInjection;

import app.session.AppSession;
import stubs.StubServers;

/**
 * A locked video out of the user's package, played from a tile, opens the out-of-package screens:
 * the sign-in offer for a signed-out user (its words; its sign-up button opens the sign-in screen on sign-up, its close icon closes it);
 * the use-credit screen, whose button (while a credit is left) plays the episode, spends the credit on it at the identity
 * stand-in and lets the next locked episode ask again (every button of both shows a word; it shows the count the stand-in
 * holds now, and a spend the stand-in refuses asks again); else no credits, whose
 * button opens the TV-provider sign-in. Each
 * screen is injected by the app's DI component, as on its creation.
 */
@RunWith(RobolectricTestRunner.class)
public class OutOfPackageScreensTest {

    /**
     * Entitlement "auth" with both logos set; only the view-model test uses it, reading back the
     * guid and the colour logo.
     */
    private static Video lockedVideo() {
        Video video = new Video();
        video.setGuid("9000123");
        video.setEntitlement("auth");
        video.setWhiteBrandLogo("https://img.example/bravo-white.png");
        video.setColorBrandLogo("https://img.example/bravo-color.png");
        return video;
    }

    /** Injects the screen through the app's component and asks its view model factory for the view model. */
    private static <V extends ViewModel> V injectedViewModel(Class<? extends BaseBindingActivity<?, ?>> screenClass,
            Intent intent, Class<V> viewModelClass) throws Exception {
        // get() builds the activity without running onCreate, so injection below is the only setup
        // it receives and no view exists.
        Activity screen = Robolectric.buildActivity(screenClass, intent).get();
        // Fills the activity's injected fields from the app's component, including the factory
        // read below.
        AndroidInjection.inject(screen);
        // viewModelFactory is declared on BaseBindingActivity itself, so it is looked up there; a
        // renamed field makes getDeclaredField throw NoSuchFieldException.
        Field factory = BaseBindingActivity.class.getDeclaredField("viewModelFactory");
        factory.setAccessible(true);
        // The provider is keyed to this screen instance and builds the view model with the
        // injected factory; the assertions in the caller check that it carries the video put in
        // the intent.
        return new ViewModelProvider((AppCompatActivity) screen, (ViewModelProvider.Factory) factory.get(screen))
                .get(viewModelClass);
    }

    @Test
    public void signedOutThePlayerOpensTheSignInOfferWhichLeadsToSignUp() throws Exception {
        // try-with-resources closes the stubs even when an assertion fails, so the next test can
        // start its own.
        try (StubServers servers = StubServers.start()) {
            // Both the auth manager and the session are signed out, so the player sees a
            // signed-out viewer and opens the sign-in offer instead of a credit screen.
            AppComponent.getInstance().getAuthManager().signOut();
            AppSession.getInstance().signOut();
            Intent intent = screenThePlayerOpens("9000201");
            assertEquals(OutOfPackageNbcAuthActivity.class.getName(), intent.getComponent().getClassName());

            // setup() runs create, start and resume, so the binding and laid-out views exist
            // before they are read.
            OutOfPackageNbcAuthActivity offer = Robolectric.buildActivity(OutOfPackageNbcAuthActivity.class, intent).setup().get();
            assertButtonsShowWords(offer.getBinding().getRoot());
            // This button is the one asserted to lead to sign-up.
            offer.getBinding().contactProviderButton.performClick();
            Intent next = shadowOf(offer).getNextStartedActivity();
            assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
            // The extra is read back as a Serializable AuthData and must carry the SIGN_UP scene.
            assertEquals(AuthScene.SIGN_UP, ((AuthData) next.getSerializableExtra(AuthActivity.EXTRA_AUTH_DATA)).getScene());
            // its words, and a close icon a finger can tap
            assertEquals("Unlock this episode|Sign up for free to watch it with an episode credit|Have a TV provider?|Continue|Sign Up|",
                    words(offer.findViewById(android.R.id.content)));
            View close = offer.getBinding().toolbarBinding.closeButton;
            // getWidth and getHeight are sizes from layout, so this check relies on setup having
            // laid the screen out; both must be at least 48.
            assertTrue(close.getWidth() >= 48 && close.getHeight() >= 48);
            close.performClick();
            // isFinishing turns true once finish() has been called, so the close click must finish
            // the offer.
            assertTrue(offer.isFinishing());
        }
    }

    @Test
    public void aViewerWhoSignsUpFromTheOfferComesBackToTheEpisodesCreditScreen() throws Exception {
        try (StubServers servers = StubServers.start()) {
            AppComponent.getInstance().getAuthManager().signOut();
            AppSession.getInstance().signOut();
            ActivityController<VodPlayerMobileFeatureActivity> player = playFromTile("9000501");
            // The offer is built from the intent the player itself started, so it belongs to this
            // playback.
            ActivityController<OutOfPackageNbcAuthActivity> offer = Robolectric.buildActivity(OutOfPackageNbcAuthActivity.class,
                    screenOpenedBy(player.get())).setup();
            // The player is paused while the offer is in front and resumed only after the offer
            // has finished, as when one activity covers another.
            player.pause();
            offer.get().getBinding().contactProviderButton.performClick();
            assertEquals(AuthActivity.class.getName(), shadowOf(offer.get()).getNextStartedActivity().getComponent().getClassName());
            // the sign-up (its form and Start Watching: AuthScreenTest) makes a new viewer and closes onto the offer
            offer.pause();
            signUp("joy@example.com");
            // The offer finishes here because the viewer signed up while it was paused; a viewer
            // signed in before it opened leaves it open, as the next test shows.
            offer.resume();
            assertTrue(offer.get().isFinishing());
            player.resume();
            // Back in front, the player asks again and, with the new viewer's 3 credits, opens the
            // use-credit screen instead of the offer.
            OutOfPackageUseCreditActivity credit = Robolectric.buildActivity(OutOfPackageUseCreditActivity.class,
                    screenOpenedBy(player.get())).setup().get();
            assertEquals("3", credit.getBinding().creditsText.getText().toString());
            // Pause, click, resume: the click finishes the credit screen, and the player resuming
            // is what lets it play.
            player.pause();
            credit.getBinding().useCreditButton.performClick();
            player.resume();
            // Polls up to about 5 seconds; the assertions below fail if playback never starts.
            await(() -> player.get().isPlaying());
            // isVideoUnlocked is static, so the unlock is recorded for the guid and not for this
            // player instance.
            assertTrue(AppSession.isVideoUnlocked("9000501"));
            assertTrue(player.get().isPlaying());
        }
    }

    @Test
    public void theOfferOpenedForAViewerSignedInAlreadyStaysOpen() throws Exception {
        try (StubServers servers = StubServers.start()) {
            AppComponent.getInstance().getAuthManager().signOut();
            AppSession.getInstance().signOut();
            // the offer as the player's fork screen opens it (PlaybackNavigator.showEpisodeAt), for a viewer signed in when it opens
            Intent intent = screenThePlayerOpens("9000201");
            // Signs up after the intent is taken but before the offer is built, so the offer sees
            // a signed-in viewer from its first resume.
            signUp("lea@example.com");
            OutOfPackageNbcAuthActivity offer = Robolectric.buildActivity(OutOfPackageNbcAuthActivity.class, intent).setup().get();
            assertFalse(offer.isFinishing());
        }
    }

    @Test
    public void noCreditsAndNetworkNotIncludedScreensGetTheVideo() throws Exception {
        // A bare activity serves only as the context the intent helper needs; this test starts no
        // player and no stub server.
        AppCompatActivity player = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OutOfPackageViewModel<?, ?, ?> noCredits = injectedViewModel(OutOfPackageNoCreditsActivity.class,
                OutOfPackageIntentHelper.getIntent(player, OutOfPackageNoCreditsActivity.class, lockedVideo(),
                        OutOfPackageProviderImageType.COLOR), OutOfPackageNoCreditsViewModel.class);
        OutOfPackageViewModel<?, ?, ?> notIncluded = injectedViewModel(NetworkNotIncludedActivity.class,
                OutOfPackageIntentHelper.getIntent(player, NetworkNotIncludedActivity.class, lockedVideo(),
                        OutOfPackageProviderImageType.COLOR), NetworkNotIncludedViewModel.class);
        // The video travels through the intent into the view model's data unchanged.
        assertEquals("9000123", noCredits.getData().getVideo().getGuid());
        // The colour logo is picked because COLOR was passed to the intent helper.
        assertEquals("https://img.example/bravo-color.png", notIncluded.getData().getTvProviderLogo());
    }

    /** Every button shown under [root] (not a check box, whose words stand beside it) shows a word. */
    public static void assertButtonsShowWords(android.view.View root) {
        // CompoundButton extends Button and is excluded; isShown is false when the view or any
        // ancestor is not visible, so hidden buttons may stay blank.
        if (root instanceof android.widget.Button && !(root instanceof android.widget.CompoundButton) && root.isShown()) {
            assertFalse(root.toString(), ((android.widget.Button) root).getText().toString().trim().isEmpty());
        }
        // Recurses depth first, so every descendant is checked, not just direct children.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                assertButtonsShowWords(((android.view.ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Plays the episode from a tile as the home screen does and gives the screen the player's checks open. */
    public static Intent screenThePlayerOpens(String mpxGuid) throws Exception {
        // Returns whatever screenOpenedBy returns, including null when the player starts nothing
        // in time.
        return screenOpenedBy(playFromTile(mpxGuid).get());
    }

    private static ActivityController<VodPlayerMobileFeatureActivity> playFromTile(String mpxGuid) {
        // This activity plays the home screen the router is attached to; the router starts the
        // player from it.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeRouterImpl router = new HomeRouterImpl();
        router.attachActivity(home);
        // Only the guid differs between calls; every other argument is the same in each test.
        router.playVideo(mpxGuid, "Harbor Lights", 2, 1, null, null, null, null, null, null, null, true);
        // The player is built from the intent the router started; it may start its follow-up
        // screen later, which screenOpenedBy waits for.
        return Robolectric.buildActivity(VodPlayerMobileFeatureActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    private static Intent screenOpenedBy(Activity player) throws Exception {
        Intent next = null;
        // Up to 500 rounds of 10 ms, about 5 seconds; each idle runs posted main-thread work,
        // where the player starts its next activity.
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so a later call yields the
            // next one or null.
            next = shadowOf(player).getNextStartedActivity();
            Thread.sleep(10);
        }
        // Null when nothing was started before the rounds ran out.
        return next;
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // Returns silently when time runs out; callers assert the same condition afterwards, so a
        // timeout still fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Signs a new viewer up (the identity stand-in gives 3 credits), without a TV provider. */
    public static AppSession signUp(String mail) throws Exception {
        // Signing the auth manager out first drops any TV provider an earlier test left, so the
        // new viewer has none.
        AppComponent.getInstance().getAuthManager().signOut();
        AppSession session = AppSession.getInstance();
        // A one-element array lets the listener set a flag that await's lambda can read, since
        // captured locals must be effectively final.
        boolean[] signedUp = new boolean[1];
        // Only onSignUpComplete sets the flag; an error callback leaves it false, so await runs
        // out after about 5 seconds and signUp returns anyway.
        session.signUp(mail, "secret1", "Kim", "Lee", "1991", null, null, new AppSession.AuthListener() {
            @Override public void onSignInComplete(String idpType, String idpName) { }
            @Override public void onSignInError(AuthError authError) { }
            @Override public void onSignUpComplete(UserInfo userInfo) { signedUp[0] = true; }
            @Override public void onSignUpError(AuthError authError) { }
            @Override public void onSignUpFailed() { }
            @Override public void onProfileConverted() { }
        });
        await(() -> signedUp[0]);
        // Every new viewer starts with the token-used flag false, the state the credit tests read
        // after a click.
        session.getAuthData().setTokenUsed(false);
        return session;
    }

    /** The words shown under [root]. */
    private static String words(View root) {
        // A group yields its children's words concatenated in child order, so the assertions also
        // fix the layout order.
        if (root instanceof ViewGroup) {
            StringBuilder words = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                words.append(words(((ViewGroup) root).getChildAt(i)));
            }
            return words.toString();
        }
        // Buttons are TextViews too, so their labels appear; for example a shown label "Continue"
        // gives "Continue|", while hidden or empty views give "".
        return root instanceof TextView && root.isShown() && ((TextView) root).length() > 0 ? ((TextView) root).getText() + "|" : "";
    }

    @Test
    public void aCreditPlaysTheEpisodeIsSpentOnceAndTheNextLockedEpisodeAsksAgain() throws Exception {
        try (StubServers servers = StubServers.start()) {
            AppSession session = signUp("ana@example.com");
            ActivityController<VodPlayerMobileFeatureActivity> player = playFromTile("9000501");
            // With 3 credits the player's intent is built straight as the use-credit screen.
            Intent offer = screenOpenedBy(player.get());
            player.pause();
            OutOfPackageUseCreditActivity screen = Robolectric.buildActivity(OutOfPackageUseCreditActivity.class, offer).setup().get();
            assertEquals("You are about to use|one episode credit|Episode credits available|3|Use Credit|Sign In with TV Provider|",
                    words(screen.findViewById(android.R.id.content)));
            // Clicked while the player is paused, so playback starts only after the resume below.
            screen.getBinding().useCreditButton.performClick();
            assertTrue(screen.isFinishing());
            player.resume();
            await(() -> player.get().isPlaying());
            assertTrue(player.get().isPlaying());
            // After playback starts the token-used flag is false again, unlike right after the
            // click in the last test.
            assertFalse(session.getAuthData().isTokenUsed());
            // The user record is fetched from the identity stub by this id with a plain GET and
            // parsed as JSON.
            String id = session.getAuthData().getUserTrialInfo().getIdmID();
            JsonObject held;
            try (InputStream in = new URL(servers.identity.url() + "/json/users/" + id).openStream()) {
                held = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            // One spend takes the sign-up's 3 credits to 2 and records the guid exactly once.
            assertEquals(2, held.get("episodeCount").getAsInt());
            assertEquals("[\"9000501\"]", held.get("episodeArray").toString());

            // Playing the unlocked guid again plays straight away and starts no further screen.
            VodPlayerMobileFeatureActivity again = playFromTile("9000501").get();
            await(again::isPlaying);
            assertTrue(again.isPlaying());
            assertNull(shadowOf(again).getNextStartedActivity());

            // A different locked guid asks again, and the screen shows the 2 credits left.
            Intent next = screenThePlayerOpens("9000201");
            assertEquals(OutOfPackageUseCreditActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("2", Robolectric.buildActivity(OutOfPackageUseCreditActivity.class, next).setup().get()
                    .getBinding().creditsText.getText().toString());
        }
    }

    /** Another device spends one of the viewer's credits at the identity stand-in. */
    private static void spendElsewhere(StubServers servers, AppSession session) throws Exception {
        // The body is a JSON list with one increment of -1 on episodeCount, so the stub's count
        // drops by one while the app's copy stays unchanged.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new URL(servers.identity.url() + "/json/users/"
                + session.getAuthData().getUserTrialInfo().getIdmID()).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write("[{\"operation\":\"increment\",\"field\":\"episodeCount\",\"value\":-1}]".getBytes(StandardCharsets.UTF_8));
        // The stub must accept the change, or the counts the callers expect would be wrong.
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void theCreditScreenShowsTheCountTheIdentityServiceHoldsNow() throws Exception {
        try (StubServers servers = StubServers.start()) {
            AppSession session = signUp("noor@example.com");
            spendElsewhere(servers, session);
            // The screen is built from the intent the player started, and its count view is read
            // from the binding.
            TextView count = Robolectric.buildActivity(OutOfPackageUseCreditActivity.class, screenThePlayerOpens("9000501"))
                    .setup().get().getBinding().creditsText;
            // Must reach 2: the sign-up's 3 minus the one spent above, which the app can only show
            // if it fetches the count from the stub.
            await(() -> "2".equals(count.getText().toString()));
            assertEquals("2", count.getText().toString());
        }
    }

    @Test
    public void aCreditTheIdentityServiceRefusesAsksAgainAndTheNextUseCreditPlays() throws Exception {
        try (StubServers servers = StubServers.start()) {
            AppSession session = signUp("omar@example.com");
            // The first outside spend happens before the screen opens, so it shows 2.
            spendElsewhere(servers, session);
            ActivityController<VodPlayerMobileFeatureActivity> player = playFromTile("9000501");
            OutOfPackageUseCreditActivity credit = Robolectric.buildActivity(OutOfPackageUseCreditActivity.class,
                    screenOpenedBy(player.get())).setup().get();
            await(() -> "2".equals(credit.getBinding().creditsText.getText().toString()));
            // one more spent elsewhere while the screen is open: the profile revision the app holds is stale, the spend refused
            spendElsewhere(servers, session);
            player.pause();
            credit.getBinding().useCreditButton.performClick();
            player.resume();
            // The refused spend makes the player open the credit screen again instead of playing.
            Intent again = screenOpenedBy(player.get());
            assertEquals(OutOfPackageUseCreditActivity.class.getName(), again.getComponent().getClassName());
            // Playback must not start after a refused spend.
            assertFalse(player.get().isPlaying());
            OutOfPackageUseCreditActivity asked = Robolectric.buildActivity(OutOfPackageUseCreditActivity.class, again).setup().get();
            // 3 credits minus two outside spends: the new screen must show 1.
            await(() -> "1".equals(asked.getBinding().creditsText.getText().toString()));
            player.pause();
            // With a fresh count this spend goes through and the player plays.
            asked.getBinding().useCreditButton.performClick();
            player.resume();
            await(() -> player.get().isPlaying());
            assertTrue(player.get().isPlaying());
            assertTrue(AppSession.isVideoUnlocked("9000501"));
        }
    }

    @Test
    public void playerOpensUseCreditWhichSpendsACreditWhileOneIsLeftAndNoCreditsOnceNoneWhichOffersTheTvProvider() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // no TV provider, whatever an earlier test left signed in
            AppSession session = signUp("kim@example.com");

            // Sets the trial info locally with 2 credits and no episodes; the player's choice here
            // rests on this count, so it opens use-credit.
            session.getAuthData().setUserTrialInfo(new UserInfo("idm-1", "kim@example.com", 2, Collections.emptyList(),
                    null, null, null, null));
            Intent useCredit = screenThePlayerOpens("9000201");
            assertEquals(OutOfPackageUseCreditActivity.class.getName(), useCredit.getComponent().getClassName());
            OutOfPackageUseCreditActivity screen = Robolectric.buildActivity(OutOfPackageUseCreditActivity.class, useCredit).setup().get();
            assertButtonsShowWords(screen.getBinding().getRoot());
            screen.getBinding().useCreditButton.performClick();
            // Right after the click the token-used flag is true.
            assertTrue(session.getAuthData().isTokenUsed());
            assertTrue(screen.isFinishing());

            // Cleared so the flag from this click does not carry into the second play.
            session.getAuthData().setTokenUsed(false);

            // A count of 0 makes the same play open the no-credits screen.
            session.getAuthData().setUserTrialInfo(new UserInfo("idm-1", "kim@example.com", 0, Collections.emptyList(),
                    null, null, null, null));
            Intent noCredits = screenThePlayerOpens("9000201");
            assertEquals(OutOfPackageNoCreditsActivity.class.getName(), noCredits.getComponent().getClassName());
            OutOfPackageNoCreditsActivity none = Robolectric.buildActivity(OutOfPackageNoCreditsActivity.class, noCredits).setup().get();
            assertEquals("You have no episode credits left|Sign In with TV Provider|", words(none.findViewById(android.R.id.content)));
            // Installs a controller with one provider, the setup under which the TV-provider
            // button starts MvpdAuthActivity.
            ProviderSignInModule signIn = new ProviderSignInModule();
            signIn.getProviders().add(new AuthMVPD());
            AppComponent.getInstance().getAuthManager().setAuthController(new PlaybackAuthController(signIn));
            none.getBinding().tvProviderButton.performClick();
            assertEquals(MvpdAuthActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
